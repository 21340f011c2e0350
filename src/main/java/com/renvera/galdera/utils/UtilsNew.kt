/*
 * Static helpers for a task app: time-zone and day arithmetic, parsing of dates, identifiers and
 * checklists, lookups of employee names and tasks through DbHelperNew, time-of-day greetings, and
 * round avatar images built from photo files. The avatar path runs getPhotoBitmapFromFolder into
 * createCachedPhotoFile, which writes a small cached copy, and then into getCircleBitmap, which
 * crops and rounds the bitmap. Those image steps and getName are suspend functions and move their
 * work to Dispatchers.IO. The other helpers are independent of one another and share no state.
 */
package com.renvera.galdera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Task
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TimeHelper

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.sql.SQLException
import java.sql.Timestamp
import java.text.ParseException
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalTime

class UtilsNew {
    /**
     * All helpers sit in the companion object, so callers use UtilsNew.name without an instance,
     * and no member keeps state between calls.
     */
    companion object {

        fun isNullOrEmpty(string: String?): Boolean {
            return string == null || string.isEmpty()
        }

        fun convertLocalToUTC(eventTime: Long): Long {
            // Passing strict = false makes Joda adjust a local time that falls into a
            // daylight-saving gap instead of throwing.
            return DateTimeZone.getDefault().convertLocalToUTC(eventTime, false)
        }

        fun convertUTCToLocal(eventTime: Long): Long {
            return DateTimeZone.getDefault().convertUTCToLocal(eventTime)
        }

        /**
         * The output can be shorter than the input: any string that UUID.fromString rejects is
         * dropped silently, while duplicates are kept.
         */
        fun convertStringsToUUIDs(strings: List<String>): List<UUID> {
            val result = ArrayList<UUID>(strings.size)
            for (strUUID in strings) {
                try {
                    // "CURRENT_USER", in any letter case, is replaced by one fixed UUID rather
                    // than being parsed.
                    val uuid: UUID = if (strUUID.equals("CURRENT_USER", ignoreCase = true))
                        UUID.fromString("62153549-9817-431b-b2ee-981338ad626d")
                    else
                        UUID.fromString(strUUID)
                    result.add(uuid)
                } catch (e: Exception) {
                }
            }
            return result
        }

        /**
         * Recurses through the whole view tree and sets every descendant, but never changes the
         * enabled state of the viewGroup passed in.
         */
        private fun enableDisableViewGroup(viewGroup: ViewGroup, enabled: Boolean) {
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val view = viewGroup.getChildAt(i)
                view.isEnabled = enabled
                if (view is ViewGroup) {
                    enableDisableViewGroup(view, enabled)
                }
            }
        }

        fun equalsOne(value: Int?): Boolean {
            return value != null && value == 1
        }

        fun equalsOne(value: String?): Boolean {
            return SharedStrings.ONE == value
        }

        fun parseDate(value: String?): Date? {
            // These two exact strings are treated as "no date" and give null without being parsed;
            // any other text that Task.SDF can't parse also gives null.
            return if (value == "01.01.1900 00:00:00" || value == "01.01.9000 23:59:59") {
                null
            } else try {
                Task.SDF.parse(value)
            } catch (e: ParseException) {
                null
            }
        }

        /**
         * Checks the cached employee list first, matching the email case-sensitively. It then
         * falls back to a database lookup, and finally to the email itself when no name is found.
         */
        suspend fun getName(context: Context, userEmail: String): String {
            for (empl in DbHelperNew.getInstance(context).getListEmployeesForNavNew())
                if (empl.email.equals(userEmail)) return empl.name!!
            var name: String? = ""
            try {
                name = DbHelperNew.getInstance(context).getEmployeeNameByEmail(userEmail)
            } catch (e: SQLException) {
            }
            return if (name.isNullOrEmpty()) userEmail else name
        }

        /**
         * Adds the elapsed in-work time, in seconds, to factOld. Example: factOld = 3600 with work
         * started two hours ago gives 3600 + 7200 = 10800.
         */
        fun getFactTiming(factOld: Int, bInWork: Boolean, inWorkTime: Long): Int {
            var fact = factOld
            if (bInWork) {
                val currentTime = TimeHelper.currentTimeMillisWithoutTimeZone()
                val date = (currentTime - inWorkTime) / 1000
                if (date > 0)
                    // Past 28800 seconds (eight hours) the result is recomputed as days × 28800
                    // plus whole eight-hour blocks of factOld. Example: three days and factOld =
                    // 3600 gives (3 + 1 / 8) × 28800 = (3 + 0) × 28800 = 86400.
                    if (date > 28800) {
                        val daysPeriod = getPeriodDays(inWorkTime, currentTime)
                        // A span over eight hours that still counts as zero whole days is raised
                        // to one day.
                        fact = ((if (daysPeriod <= 0) 1 else daysPeriod) +
                                Duration(factOld * 1000L).toStandardHours().hours / 8) * 28800
                    } else fact += date.toInt()
            }
            return fact
        }

        /**
         * Counts whole days between the two instants after both are shifted from local time to
         * UTC, so a span of 23 hours gives 0.
         */
        fun getPeriodDays(startDay: Long, endDay: Long): Int {
            val start = DateTime(convertLocalToUTC(startDay))
            val end = DateTime(convertLocalToUTC(endDay))
            return Days.daysBetween(start, end).days
        }

        /**
         * Joins the names with "..", so ["a", "b", "c"] becomes "a..b..c"; an empty list gives "".
         */
        fun getPerformersString(users: List<String>): String {
            val result = StringBuilder()
            for ((i, value) in users.withIndex()) {
                result.append(value)
                if (i < users.lastIndex) result.append("..")
            }
            return result.toString()
        }

        fun getTaskFromUid(context: Context, taskUid: String): LTask? {
            Utils.writeToFullLog("DB Functions getRawTaskSelection start 16", context)
            // The uid is uppercased before the query, and only the first returned row is mapped to
            // an LTask.
            val list = DbHelperNew.getInstance(context).getRawTaskSelection(GaldeRaProviderMetaData.SelectionKeeper.equals(
                StringBuilder(),
                "uid",
                taskUid.uppercase()
            ), null)
            return if (list.isNotEmpty()) list[0].toLTask() else null
        }

        /**
         * Integer division truncates to whole seconds, so any span from 86399000 to 86399999 ms
         * counts as a whole day.
         */
        fun isWholeDayTask(beginTerm: Long, endTerm: Long): Boolean {
            return 86399L == ((endTerm - beginTerm) / 1000)
        }

        fun setTimeTo(millis: Long, startOfDay: Boolean): Long {
            // 01.01.1900 and 0 stand for an unset date, so the current time is used instead
            val timeOfDay = if (millis == -2208988800000L || millis == 0L)
                DateTime(System.currentTimeMillis(), DateTimeZone.UTC).millisOfDay()
            else
                DateTime(millis, DateTimeZone.UTC).millisOfDay()
            // Keeps the UTC calendar day and sets the time to 00:00:00.000 or 23:59:59.999.
            // Example: millis = 1000000 gives 0 or 86399999, and an unset date gives the bounds of
            // today in UTC.
            return if (startOfDay) timeOfDay.withMinimumValue().millis
            else timeOfDay.withMaximumValue().millis
        }

        /**
         * "report.pdf" becomes "report copy <timestamp>.pdf", with the timestamp in
         * java.sql.Timestamp text form. A name without a dot gets an empty base and an empty
         * extension, so the result is " copy <timestamp>.".
         */
        fun getCopiedFileName(name: String): String {
            val extension = name.substringAfterLast(".", "")
            val baseName = name.substringBeforeLast(".", "")
            val newTime = " copy " + Timestamp(System.currentTimeMillis())
            return "$baseName$newTime.$extension"
        }

        /**
         * Uses the device's local hour: 4–11, 12–16 and 17–22 get their own strings, and 23
         * together with 0–3 falls to the night string.
         */
        fun getWish(context: Context): String {
            val now = LocalTime.now()
            val hour = now.hourOfDay
            return when {
                hour in 4..11 -> context.getString(R.string.good_morning)
                hour in 12..16 -> context.getString(R.string.productive_day)
                hour in 17..22 -> context.getString(R.string.good_evening)
                else -> context.getString(R.string.goodnight)
            }
        }

        /**
         * Uses the same hour ranges as getWish, so the background image and the greeting always
         * refer to the same part of the day.
         */
        fun getTimePic(context: Context): Int {
            val now = LocalTime.now()
            val hour = now.hourOfDay
            return when {
                hour in 4..11 -> R.drawable.ic_bg_task_morning
                hour in 12..16 -> R.drawable.ic_bg_task_afternoon
                hour in 17..22 -> R.drawable.ic_bg_task_evening
                else -> R.drawable.ic_bg_task_night
            }
        }

        /**
         * Items are separated by a blank line, and an item counts as checked when its first line
         * is "1". Example: "1\nA\n\n0\nB" gives "1/2", and an empty string gives "0/0".
         */
        fun checklistCount(checkList: String): String {
            // Bare \n line breaks are turned into \r\n only when the text has no \r\n at all, so
            // mixed line endings are left untouched.
            val checkList = if(checkList.contains("\r\n"))
                checkList
            else
                checkList.replace("\n", "\r\n")
            val checkListImplodes = checkList.split(Regex("\r\n\r\n")).dropLastWhile {it.isEmpty()}.toTypedArray()
            val count = checkListImplodes.size
            var countChecked = 0
            for (iter2 in checkListImplodes)
                if (iter2.startsWith("1\r\n")) countChecked++
            return "$countChecked/$count"
        }

        /**
         * Returns null when the main file is missing or when any step throws. The cache file is
         * read only when it exists; otherwise it is written first, and the avatar is still decoded
         * from the main file.
         */
        suspend fun getPhotoBitmapFromFolder(mApp: LTApplication, fileName: String?): RoundedBitmapDrawable? {
            return withContext(Dispatchers.IO) {
                try {
                    val pathCachedPhoto = mApp.appFolder.toString() + "/cache_" + fileName
                    val fCachedPhoto = File(pathCachedPhoto)
                    if (fCachedPhoto.exists())
                        // A cached file decoded to null makes getCircleBitmap throw, which the
                        // outer catch turns into a null result.
                        return@withContext getCircleBitmap(BitmapFactory.decodeFile(fCachedPhoto.absolutePath), mApp)
                    val mainFile = File((mApp.appFolder.toString() + "/" + fileName))
                    if (!mainFile.exists()) return@withContext null
                    try {
                        createCachedPhotoFile(mainFile, fCachedPhoto.absolutePath, 200, 200)
                        getCircleBitmap(Utils.customDecodeFile(mainFile, 200, 200), mApp)
                    } catch (e: Exception) {
                        // caching or decoding failed, try the original file once more
                        getCircleBitmap(Utils.customDecodeFile(mainFile, 200, 200), mApp)
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * Crops the centre square, its side the shorter edge, and makes a mutable RGB_565 copy. A
         * corner radius of half the side turns that square into a circle.
         */
        private suspend fun getCircleBitmap(bitmap: Bitmap, context: Context): RoundedBitmapDrawable {
            return withContext(Dispatchers.IO) {
                // Example: a 300×200 bitmap is cropped starting at x = 150 − 100 = 50 to a 200×200
                // square.
                val createBitmap = if (bitmap.width >= bitmap.height) {
                    Bitmap.createBitmap(
                            bitmap,
                            bitmap.width / 2 - bitmap.height / 2,
                            0,
                            bitmap.height,
                            bitmap.height
                    )!!
                } else {
                    Bitmap.createBitmap(
                            bitmap,
                            0,
                            bitmap.height / 2 - bitmap.width / 2,
                            bitmap.width,
                            bitmap.width
                    )!!
                }
                val roundedBitmap = createBitmap.copy(Bitmap.Config.RGB_565, true)
                val roundedBD = RoundedBitmapDrawableFactory.create(context.resources, roundedBitmap)
                roundedBD.cornerRadius = Math.max(roundedBitmap.width, roundedBitmap.height) / 2.0f
                roundedBD.setAntiAlias(true)
                roundedBD
            }
        }

        /**
         * Writes the cache only when the cropped square is wider than 100 px, scaling it to
         * 100×100 and saving it as a JPEG at quality 100. With a smaller square nothing is
         * written, so every call decodes the main file again.
         */
        private suspend fun createCachedPhotoFile(mainFile: File, pathCachedPhoto: String, w: Int, h: Int) {
            withContext(Dispatchers.IO) {
                val scaledBitmap = Utils.customDecodeFile(mainFile, w, h)
                if (scaledBitmap != null) {
                    val createBitmap = if (scaledBitmap.width >= scaledBitmap.height) {
                        Bitmap.createBitmap(
                                scaledBitmap,
                                scaledBitmap.width / 2 - scaledBitmap.height / 2,
                                0,
                                scaledBitmap.height,
                                scaledBitmap.height
                        )
                    } else {
                        Bitmap.createBitmap(
                                scaledBitmap,
                                0,
                                scaledBitmap.height / 2 - scaledBitmap.width / 2,
                                scaledBitmap.width,
                                scaledBitmap.width
                        )
                    }
                    if (createBitmap != null && createBitmap.width > 100) {
                        val scaledBitmap1 = Bitmap.createScaledBitmap(createBitmap, 100, 100, false)
                        var os: OutputStream? = null
                        try {
                            val fCachedPhoto = File(pathCachedPhoto)
                            fCachedPhoto.createNewFile()
                            os = BufferedOutputStream(FileOutputStream(fCachedPhoto))
                            scaledBitmap1.compress(Bitmap.CompressFormat.JPEG, 100, os)
                        } catch (e: Exception) {
                        } finally {
                            try {
                                // Closes the stream in finally, so the file handle is released
                                // even when writing or compressing fails.
                                os!!.close()
                            } catch (e13: IOException) {
                                e13.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Keeps the notifications created today, in input order, and drops repeats by equals.
         * contains scans the list for each item, so the cost grows with the square of the list
         * size.
         */
        fun showNewNotifications(context: Context?, newNotifications: List<LNotifications>): List<LNotifications> {
            val result: MutableList<LNotifications> = ArrayList()

            for (notifs in newNotifications) {
                if (TimeHelper.getInstance().isToday(notifs.dateCreate) && !result.contains(notifs))
                    result.add(notifs)
            }

            return result
        }

    }
}
