/*
 * Holds a settings JSON object as Gson maps it, with each @SerializedName key filling the Kotlin
 * property beside it. Twelve settings are declared first, then a second group of twelve whose keys
 * add a usn_ prefix, one partner per setting, in the same order.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, so numbers and flags in this payload stay as text, and this class
 * converts nothing. Being a data class, two responses with equal strings compare equal, and copy()
 * can replace single fields.
 */
data class SettingsResponse(
    @SerializedName("add_task_to_begin")
    val addTaskToBegin: String,
    @SerializedName("cal_number_of_first_week")
    val calNumberOfFirstWeek: String,
    @SerializedName("cal_show_week_number")
    val calShowWeekNumber: String,

    @SerializedName("nav_show_tags")
    val navShowTags: String,
    @SerializedName("nav_show_overdue")
    val navShowOverdue: String,
    @SerializedName("nav_show_summary")
    val navShowSummary: String,
    @SerializedName("nav_show_emps")
    val navShowEmps: String,
    @SerializedName("nav_show_markers")
    val navShowMarkers: String,

    @SerializedName("language")
    val language: String,
    @SerializedName("stopwatch")
    val stopwatch: String,
    @SerializedName("cal_work_time")
    val calWorkTime: String,
    @SerializedName("reminders_in_n_minutes")
    val remindersInNMinutes: String,


    @SerializedName("usn_add_task_to_begin")
    val usnAddTaskToBegin: String,
    @SerializedName("usn_cal_number_of_first_week")
    val usnCalNumberOfFirstWeek: String,
    @SerializedName("usn_cal_show_week_number")
    val usnCalShowWeekNumber: String,

    @SerializedName("usn_nav_show_tags")
    val usnNavShowTags: String,
    @SerializedName("usn_nav_show_overdue")
    val usnNavShowOverdue: String,
    @SerializedName("usn_nav_show_summary")
    val usnNavShowSummary: String,
    @SerializedName("usn_nav_show_emps")
    val usnNavShowEmps: String,
    @SerializedName("usn_nav_show_markers")
    val usnNavShowMarkers: String,

    @SerializedName("usn_language")
    val usnLanguage: String,
    @SerializedName("usn_stopwatch")
    val usnStopwatch: String,
    @SerializedName("usn_cal_work_time")
    val usnCalWorkTime: String,
    @SerializedName("usn_reminders_in_n_minutes")
    val usnRemindersInNMinutes: String,

)
