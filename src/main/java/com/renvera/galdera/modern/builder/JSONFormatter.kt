/*
 * Turns booleans, epoch-millisecond dates and marker strings into string values through stateless
 * companion functions. Booleans become SharedStrings.ONE or SharedStrings.ZERO. A date of 0 means
 * no date: it becomes a fixed early bound when beginTerm is true and a fixed late bound otherwise,
 * while real dates go through TaskHelper's task format. formatDate and formatMarker return null
 * instead of a placeholder.
 */
package com.renvera.galdera.modern.builder

import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.utils.SharedStrings
import com.renvera.galdera.utils.UtilsNew
import org.joda.time.format.DateTimeFormat
import java.util.Date

class JSONFormatter {

    // NULL заменяется на 9000 год.
    companion object {

        fun addBoolean(value: Boolean) : String {
            return if(value) {
                SharedStrings.ONE
            } else {
                SharedStrings.ZERO
            }
        }

        /**
         * Only 0L counts as missing, so a negative value is formatted as a real date before 1970.
         */
        fun addDate(value: Long, beginTerm : Boolean): String {
            return if(value == 0L) {
                getDateTerm(null, beginTerm)
            } else {
                getDateTerm(Date(value), beginTerm)
            }
        }

        /**
         * Unlike the overload with beginTerm, a 0 value here always maps to the late bound.
         */
        fun addDate(value: Long) : String {
            return if (value == 0L)  {
                getDateTerm(null)
            } else {
                getDateTerm(Date(value))
            }
        }

        private fun getDateTerm(value: Date?, beginTerm: Boolean): String {
            return if(value != null) {
                TaskHelper.getTaskFormat().format(value)
            } else if(beginTerm) {
                "01.01.1900 00:00:00"
            } else {
                "01.01.9000 23:59:59"
            }
        }

        private fun getDateTerm(value: Date?): String {
            return if(value == null) {
                "01.01.9000 23:59:59"
            } else {
                TaskHelper.getTaskFormat().format(value)
            }
        }

        fun formatDate(date: Date?): String? {
            if (date == null) {
                return null
            }
            // The millis pass through UtilsNew.convertLocalToUTC before printing, unlike addDate,
            // which formats the Date directly.
            val millis = UtilsNew.convertLocalToUTC(date.time)
            val formatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss")
            return formatter.print(millis)
        }

        fun formatMarker(marker: String?): String? {
            // The fixed marker is matched ignoring case, so any casing of it yields null just like
            // an empty value.
            return if(marker.isNullOrEmpty() || marker.equals("0F9F5BEE-ED84-4E73-A7F3-3136EE5AF672", true)) {
                null
            } else {
                marker
            }
        }
    }
}
