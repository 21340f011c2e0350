/*
 * Sends a verification request for the current user, built from a stored session id or else the
 * user's name and password plus device and app info, and copies the reply into this object's
 * fields, the shared LTSettings and the employee table. The flow is execute, then createRequest
 * with putSession, then parseResponse, which hands off to saveEmployees and saveSettings. Employee
 * data is rewritten only when the server's list differs from the stored one by name or email. The
 * offer visibility flag is worked out from the stored offer values before they are overwritten
 * with the new ones.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context
import android.os.Build
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.utils.Utils
import com.google.gson.JsonObject
import com.galdera.data.entities.EmployeeEntity
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class VerifyUser(
    val context: Context,
    val user: GaldeRaUser
) {

    /**
     * These fields keep their defaults until a non-null reply is parsed, so after a network
     * failure errorCode stays 0 and errorString stays "Login Error".
     */
    var inviteInfo: InviteInfoResponse? = null
        private set
    var errorCode: Int = 0
        private set
    var errorString: String = "Login Error"
        private set
    var needFullReset: Boolean = false
        private set

    val settings: LTSettings = LTSettings.getInstance()
    val dbHelperNew = DbHelperNew.getInstance(context)

    /**
     * Runs the call synchronously, so it must not run on the main thread. It returns null when the
     * body is null or anything is thrown, and any throwable is logged and swallowed.
     */
    fun execute(): VerifyUserResponse? {

        val request = createRequest()
        var verifyResponse: VerifyUserResponse?

        try {
            verifyResponse = NetworkService.JSONApi.verifyUser(request).execute().body()
            if (verifyResponse != null) {
                parseResponse(verifyResponse)
            }
        } catch (e: Throwable) {
            Utils.writeToFullLog("VerifyUser - error: ${e.message}", context)
            verifyResponse = null
        }

        return verifyResponse
    }

    private fun parseResponse(response: VerifyUserResponse) {

        errorCode = response.errorCode
        errorString = response.errorString
        inviteInfo = response.inviteInfo

        // Only these three error codes lead to employees and settings being saved; any other code
        // just records the code, text and invite info.
        if (errorCode == 0 || errorCode == 6 || errorCode == 15) {
            if (response.employees.isNotEmpty()) {
                // The comparison is order-sensitive, so a reordered but otherwise equal list still
                // counts as changed and is saved again.
                val employeesOld = DbHelperNew.getInstance(context).getAllEmployees()
                if (!compareEmployees(employeesOld, response.employees)) {
                    saveEmployees(response.employees)
                }
            }
            saveSettings(response, settings)
        }
    }

    private fun createRequest(): JsonObject {

        val request = JsonObject()

        putSession(request)
        request.addProperty("system_name", "android")
        request.addProperty("system_version", Build.VERSION.RELEASE)
        request.addProperty("device", Build.MODEL)
        request.addProperty("app_version", (context.applicationContext as LTApplication).applicationBuildVersion)

        return request
    }

    private fun putSession(jsonRequest: JsonObject) {

        val sessionUUID = LTSettings.getInstance().sessionUUID

        // A stored session id takes priority; the name and password are sent only when there is no
        // session and the user is valid. If neither holds, the request carries only device and app
        // fields.
        if (!sessionUUID.isNullOrEmpty()) {
            jsonRequest.addProperty("str_uid_session", LTSettings.getInstance().sessionUUID)
            Utils.writeToFullLog("VerifyUser - session", context)
        } else if(user.isValid()) {
            jsonRequest.addProperty("name", user.name)
            jsonRequest.addProperty("password", user.password)
            Utils.writeToFullLog("VerifyUser - name, pass", context)
        }
    }

    private fun saveSettings (response: VerifyUserResponse, ltSettings: LTSettings) {

        try {

            // Only the date part is kept from the "d.MM.yyyy HH:mm:ss" text. A parse failure lands
            // in the catch, which hides the offer.
            val startDate = DateTimeFormat.forPattern("d.MM.yyyy HH:mm:ss").parseLocalDate(response.offerDateBegin)
            val endDate = DateTimeFormat.forPattern("d.MM.yyyy HH:mm:ss").parseLocalDate(response.offerDateEnd)

            val curDate = LocalDate()

            // Both ends are inclusive, so the offer shows on its first and last day.
            if (curDate >= startDate && curDate <= endDate) { //Текущая дата в диапазоне начала и окончания действия предложения

                // If nothing changed (same dates, link and text), offerHide keeps its earlier
                // value, so an offer already hidden stays hidden. The comparison must run before
                // the stored values are overwritten below.
                if (!ltSettings.offerDateBegin.equals(response.offerDateBegin) || !ltSettings.offerDateEnd.equals(response.offerDateEnd)) { //Новое значение offer_date_begin или offer_date_end. Показываем предложение
                    ltSettings.offerHide = false
                } else {
                    // The link and text prefer the Russian version and fall back to English when
                    // the Russian string is empty, the same rule used when storing them.
                    if (!ltSettings.offerLink.equals(if (response.offerLinkRu.isEmpty()) response.offerLinkEn else response.offerLinkRu)) { // Новая ссылка. Показываем предложение
                        ltSettings.offerHide = false
                    } else {
                        if (!ltSettings.offerText.equals(if (response.offerTextRu.isEmpty()) response.offerTextEn else response.offerTextRu)) { // Новый текст предложения. Показываем предложение
                            ltSettings.offerHide = false
                        }
                    }
                }
            } else {
                ltSettings.offerHide = true //Текущая дата вне диапазона, скрываем предложение
            }
        } catch (exception: Exception) {
            ltSettings.offerHide = true
        }

        // These are stored even when parsing failed, so the next reply is compared against this
        // one.
        ltSettings.offerDateBegin = response.offerDateBegin
        ltSettings.offerDateEnd = response.offerDateEnd
        ltSettings.offerLink = if (response.offerLinkRu.isEmpty()) response.offerLinkEn else response.offerLinkRu
        ltSettings.offerText = if (response.offerTextRu.isEmpty()) response.offerTextEn else response.offerTextRu

        ltSettings.verifyBytes = response.countBytes
        ltSettings.verifyEndDate = response.endDate
        ltSettings.verifyUserId = response.userId
        ltSettings.addins = response.addins.lowercase(Locale.ROOT)
        ltSettings.showChrono = ltSettings.isShowChrono && response.addins.contains("b32674b-c991-42bd-b8e6-a0e7a4650c2c")
        ltSettings.verifyOrgName = response.orgInfo.nameOrg

        // The organization's director is used when it has an email; otherwise the invite's
        // director is taken.
        if (response.orgInfo.emailDirector.isNotEmpty()) {
            ltSettings.verifyEmailDirector = response.orgInfo.emailDirector
            ltSettings.verifyNameDirector = response.orgInfo.nameDirector
        } else {
            ltSettings.verifyEmailDirector = response.inviteInfo.emailDirector
            ltSettings.verifyNameDirector = response.inviteInfo.nameDirector
        }

        ltSettings.verifyKey = response.license.key
        // An empty count string becomes 0, and "5" becomes 5.
        ltSettings.verifyCount = if (response.license.count.isEmpty()) 0 else Integer.parseInt(response.license.count)
        ltSettings.verifyAvailableBytes = response.availableBytes

        // When settings are not flagged to be put, a pending loading screen resets to defaults;
        // otherwise the server values are packed as JSON for Utils.setSettingsIfNeed. When they
        // are flagged, only the loading-screen case resets to defaults.
        if (!ltSettings.isNeedToPutSettings) {
            if (ltSettings.isNeedToShowLoadingScreen) {
                Utils.setDefaultSetting()
            } else {
                val settings = JsonObject()

                // Each setting is paired with a usn_ entry of the same name, and both go into the
                // same JSON object.
                settings.addProperty("add_task_to_begin", response.settings.addTaskToBegin)
                settings.addProperty("cal_number_of_first_week", response.settings.calNumberOfFirstWeek)
                settings.addProperty("cal_show_week_number", response.settings.calShowWeekNumber)
                settings.addProperty("nav_show_tags", response.settings.navShowTags)
                settings.addProperty("nav_show_overdue", response.settings.navShowOverdue)
                settings.addProperty("nav_show_summary", response.settings.navShowSummary)
                settings.addProperty("nav_show_emps", response.settings.navShowEmps)
                settings.addProperty("nav_show_markers", response.settings.navShowMarkers)
                settings.addProperty("stopwatch", response.settings.stopwatch)
                settings.addProperty("cal_work_time", response.settings.calWorkTime)
                settings.addProperty("reminders_in_n_minutes", response.settings.remindersInNMinutes)
                settings.addProperty("usn_add_task_to_begin", response.settings.usnAddTaskToBegin)
                settings.addProperty("usn_cal_number_of_first_week", response.settings.usnCalNumberOfFirstWeek)
                settings.addProperty("usn_cal_show_week_number", response.settings.usnCalShowWeekNumber)
                settings.addProperty("usn_nav_show_tags", response.settings.usnNavShowTags)
                settings.addProperty("usn_nav_show_overdue", response.settings.usnNavShowOverdue)
                settings.addProperty("usn_nav_show_summary", response.settings.usnNavShowSummary)
                settings.addProperty("usn_nav_show_emps", response.settings.usnNavShowEmps)
                settings.addProperty("usn_nav_show_markers", response.settings.usnNavShowMarkers)
                settings.addProperty("usn_stopwatch", response.settings.usnStopwatch)
                settings.addProperty("usn_cal_work_time", response.settings.usnCalWorkTime)
                settings.addProperty("usn_reminders_in_n_minutes", response.settings.usnRemindersInNMinutes)

                Utils.setSettingsIfNeed(settings.toString())
            }
        } else {
            if (ltSettings.isNeedToShowLoadingScreen) {
                Utils.setDefaultSetting()
            }
        }
    }

    /**
     * Checks size first, then name and email at each index. For example, old [A, B] against new
     * [B, A] fails at index 0 and returns false.
     */
    private fun compareEmployees(listOne: List<EmployeeEntity>, listTwo: List<EmployeeEntity>): Boolean {

        if (listOne.size != listTwo.size) {
            return false
        }

        var i = 0

        for (employee in listOne) {
            if (employee.name != listTwo[i].name) {
                return false
            } else if (employee.email != listTwo[i].email) {
                return false
            }
            i++
        }

        return true
    }

    private fun saveEmployees(employees: List<EmployeeEntity>) {

        // Employees with invite "1" are collected as currently invited. Any other employee whose
        // email matches someone invited in the previous pass is recorded as having accepted. A
        // match against several earlier entries adds that employee once per match.
        for (employee in employees) {
            if (employee.invite == "1") {
                LTSettings.allInvitedUsers.add(employee)
            } else {
                for (empWas in LTSettings.allInvitedUsersWas) {
                    if (empWas.email == employee.email) {
                        LTSettings.allInvitedAcceptedUsers.add(employee) //Ранее приглашённый пользователь принял приглашение
                    }
                }
            }
        }

        // The whole table is replaced rather than merged, so the stored list always mirrors the
        // latest reply.
        dbHelperNew.deleteAllEmployees()
        dbHelperNew.insertEmployees(employees)

        // This order makes this pass's invitees the "was" list for the next pass and leaves
        // allInvitedUsers empty. Clearing allInvitedUsers before the copy would lose them.
        LTSettings.allInvitedUsersWas.clear()
        LTSettings.allInvitedUsersWas.addAll(LTSettings.allInvitedUsers)
        LTSettings.allInvitedUsers.clear()
    }
}
