/*
 * Checks the account screen of the rule's signed-in user against the local sync server. Each check
 * opens a new activity after changing the server or local state, because the screen reads that
 * state when it is created. The name and phone change is checked in the local database, on the
 * server and on screen. The user switch first sends a task stored only on the device. The password
 * checks use the activity's view model to open the profile, then enter the fields through the
 * views.
 */
package com.renvera.galdera.ui.account

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AlertDialog
import com.renvera.galdera.R
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.ui.SignedInAccount
import com.renvera.galdera.ui.account.activity.AccountActivity
import com.renvera.galdera.ui.account.viewModel.AccountViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The account screen of a signed-in user: licence and storage, the profile's name and phone, the password. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    @get:Rule
    val account = SignedInAccount()

    /**
     * Builds a new activity through resume on every call, so it reads the licence and profile as
     * they stand at that moment.
     */
    private fun open() = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    private fun AccountActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * ViewModelProvider on the activity returns the instance the activity already holds, so calls
     * on it act on the shown screen.
     */
    private fun AccountActivity.viewModel() = ViewModelProvider(this).get(AccountViewModel::class.java)

    /**
     * The profile panel counts as closed only once it is GONE; until then waitFor keeps idling the
     * main looper.
     */
    private fun AccountActivity.waitForProfileClosed() =
        account.waitFor { findViewById<View>(R.id.profile_container)!!.takeIf { it.visibility == View.GONE } }

    @Test
    fun showsTheLicenceAndItsBuyButton() {
        val free = open()
        assertEquals("License: Free", free.text(R.id.acc_license_text))
        assertEquals("0.0 MB (0.0%)", free.text(R.id.acc_license_server_size))
        assertEquals("Buy", free.text(R.id.acc_license_button))
        free.findViewById<View>(R.id.acc_license_button)!!.performClick()
        assertEquals(BuyActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)

        // Thirty days in milliseconds is 2 592 000 000, more than an Int holds, so the Long
        // literal keeps the product from overflowing.
        val end = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        val day = SimpleDateFormat("dd.MM.yyyy").format(end)
        // An empty key and zero seats lead to the trial text; the key with five seats below leads
        // to the paid layout. Each change needs verify so the profile picks up the new licence.
        account.server.setLicense(account.login, "", 0, end)
        account.verify()
        assertEquals("Trial until $day", open().text(R.id.acc_license_text))

        account.server.setLicense(account.login, "KEY-5", 5, end)
        account.verify()
        val paid = open()
        // The regex allows any day count; the failure message shows the actual text.
        assertTrue(paid.text(R.id.acc_license_text), paid.text(R.id.acc_license_text).matches(Regex("$day \\(\\d+ days left\\)")))
        assertEquals("5", paid.text(R.id.acc_cont_emps))
        assertEquals("Extend", paid.text(R.id.acc_license_button))
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.acc_license_main_user)!!.visibility)
    }

    @Test
    fun savesTheEditedNameAndPhone() {
        account.sync() // the user's own contact card, kept by the server since the registration
        val activity = open()
        // Waits until the view model has loaded its data (a non-empty language value) before the
        // profile is opened.
        account.waitFor { activity.viewModel().language.value?.takeIf { it.isNotEmpty() } }
        activity.viewModel().profileClick()
        activity.findViewById<TextView>(R.id.profile_name_edit)!!.text = "Anna Petrova"
        activity.findViewById<TextView>(R.id.profile_phone)!!.text = "+7 900 123"
        activity.findViewById<View>(R.id.profile_save)!!.performClick()
        activity.waitForProfileClosed()

        val emp = runBlocking { account.db.getListEmps() }.single { it.login == account.login }
        assertEquals("Anna Petrova", emp.title)
        // The saved phone carries a time zone suffix after the typed number, and the server copy
        // below must hold that same string.
        assertTrue(emp.phone!!.startsWith("+7 900 123 (TimeZone: "))
        val stored = account.server.storedObjects(account.login, "emps").single()
        assertEquals("Anna Petrova", stored.get("Title").asString)
        assertEquals(emp.phone, stored.get("Phone").asString)
        assertEquals("Anna Petrova", activity.text(R.id.profile_name))
        val reopened = open()
        // A new screen shows an empty name until its data has loaded, so the test waits for
        // non-empty text.
        assertEquals("Anna Petrova", account.waitFor { reopened.text(R.id.profile_name).takeIf { it != "" } })
    }

    @Test
    fun changeUserSendsWhatTheServerLacksFirst() {
        // The task goes only into the local database; the server learns of it only through the
        // sync that the user switch runs.
        val task = TaskHelper.createNewTaskWithParams(account.login, account.login, 0L, null, null, null, null).apply { name = "Unsent" }
        runBlocking { account.db.insertLTask(task.toLTaskEntity()) }
        val activity = open()
        activity.viewModel().changeUser()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        account.waitFor { activity.takeIf { it.isFinishing } }
        // The server's UIDs are upper-cased before the comparison. Exactly one task must be stored
        // there.
        assertEquals(listOf(task.uid), account.server.storedObjects(account.login, "tasks").map { it.get("UID").asString.uppercase() })
        assertEquals("", account.settings.userName)
    }

    /**
     * Opens the profile, switches it to the password form and fills the old password and the new
     * one twice before saving.
     */
    private fun changePassword(activity: AccountActivity, old: String, new: String) {
        activity.viewModel().profileClick()
        activity.findViewById<View>(R.id.tv_profile_change_password)!!.performClick()
        activity.findViewById<TextView>(R.id.account_old_password)!!.text = old
        activity.findViewById<TextView>(R.id.account_new_password)!!.text = new
        activity.findViewById<TextView>(R.id.account_new_password_again)!!.text = new
        activity.findViewById<View>(R.id.profile_save)!!.performClick()
    }

    @Test
    fun changesThePasswordOnTheServer() {
        val activity = open()
        changePassword(activity, account.password, "newsecret12")
        activity.waitForProfileClosed()
        assertEquals("Пароль изменен", ShadowToast.getTextOfLatestToast())
        assertEquals("newsecret12", account.settings.userProfile.password)
        // Error code 0 on verify means the server accepts the new password now kept in the
        // settings.
        assertEquals(0, account.verify().errorCode)
    }

    @Test
    fun aWrongOldPasswordChangesNothing() {
        val activity = open()
        changePassword(activity, "wrongsecret", "newsecret12")
        // The rejection toast appears asynchronously, so waitFor polls until one exists. The panel
        // stays open, and the old password still verifies.
        assertEquals("Неверный пароль", account.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.profile_container)!!.visibility)
        assertEquals(account.password, account.settings.userProfile.password)
        assertEquals(0, account.verify().errorCode)
    }
}
