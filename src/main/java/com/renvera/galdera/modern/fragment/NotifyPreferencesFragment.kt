/*
 * Builds the notification settings as rows for the base preferences list: a switch bound to
 * settings.isNotifyForMe, a morning and an evening DailyNotificationRow, and a ReminderRow. A
 * daily row reads its on/off flag and its time from settings, shows both as its text, and on a tap
 * opens a dialog whose OK button writes them back, schedules the daily notification when it is on,
 * and redraws the row. The reminder row is a spinner over a fixed list of minute values; a new
 * choice is stored as a server setting, and then the reminders are set again and a sync runs in
 * the fragment's lifecycle scope. Times of day are kept as minutes since midnight.
 */
package com.renvera.galdera.modern.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.databinding.CustomPreferenceNotifyBinding
import com.renvera.galdera.databinding.DialogNotificationSettingsBinding
import com.renvera.galdera.databinding.PreNotifySpinnerBinding
import com.renvera.galdera.modern.helper.NotifyHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings of notifications: those of the user's own tasks, the morning and the evening one (on
 * or off, and when), and how long before a task's begin its reminder comes.
 */
class NotifyPreferencesFragment : BasePreferencesFragment() {

    override val titleRes = R.string.info_notifications_title

    override fun createRows(): List<Row> = listOf(
        SwitchRow(R.string.settings_notify_for_me, { settings!!.isNotifyForMe }) { settings!!.isNotifyForMe = it },
        DailyNotificationRow(R.string.settings_notify_morning, R.string.notify_morning_description, true),
        DailyNotificationRow(R.string.settings_notify_evening, R.string.notify_evening_description, false),
        ReminderRow(),
    )

    /**
     * Formats minutes since midnight as hours and two-digit minutes, e.g. 545 gives 545 / 60 = 9
     * and 545 % 60 = 5, so "9:05"; the hour is not padded.
     */
    private fun timeText(minutesOfDay: Int) = String.format("%d:%02d", minutesOfDay / 60, minutesOfDay % 60)

    /** The morning or the evening notification; a tap opens its dialog (dialog_notification_settings). */
    inner class DailyNotificationRow(title: Int, private val description: Int, private val morning: Boolean) : Row(title) {
        // The id that save() hands to createDailyNotification when this row's notification is
        // switched on.
        private val notificationId =
            if (morning) R.id.NOTIFICATION_MORNING_NOTIFICATION else R.id.NOTIFICATION_EVENING_NOTIFICATION

        private fun isOn() = if (morning) settings!!.isNotifyMorning else settings!!.isNotifyEvening

        private fun time() = if (morning) settings!!.notifyMorningTime else settings!!.notifyEveningTime

        override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
            CustomPreferenceNotifyBinding.inflate(inflater, parent, false).root

        // The view is read as nullable, so this does nothing while the row has no view yet.
        override fun update() {
            (view as TextView?)?.text = getString(title) + "\n" +
                    if (isOn()) timeText(time()) else getString(R.string.settings_off)
        }

        override fun onClick() {
            val binding = DialogNotificationSettingsBinding.inflate(layoutInflater)
            binding.tvSwitchName.setText(title)
            binding.tvSwitchDescription.setText(description)
            binding.switch1.isChecked = isOn()
            binding.timePicker.setIs24HourView(true)
            // The stored time is split back into the picker's hour and minute, e.g. 1290 gives 21
            // and 30.
            binding.timePicker.hour = time() / 60
            binding.timePicker.minute = time() % 60
            binding.tvNotifyTime.text = timeText(time())
            // Keeps the label in step with the picker while the user scrolls it; nothing is stored
            // before OK.
            binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
                binding.tvNotifyTime.text = timeText(hour * 60 + minute)
            }
            binding.btnPositive.setText(android.R.string.ok)
            // The dialog has no builder buttons; show() returns it so the layout's own OK button
            // can dismiss it, and closing it any other way saves nothing.
            val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).show()
            binding.btnPositive.setOnClickListener {
                // Saving before update() lets the row text show the new flag and time.
                save(binding.switch1.isChecked, binding.timePicker.hour * 60 + binding.timePicker.minute)
                update()
                dialog.dismiss()
            }
        }

        private fun save(on: Boolean, minutesOfDay: Int) {
            val settings = settings!!
            if (morning) {
                settings.isNotifyMorning = on
                settings.notifyMorningTime = minutesOfDay
            } else {
                settings.isNotifyEvening = on
                settings.notifyEveningTime = minutesOfDay
            }
            // Only switching on schedules the notification; when it is off, only the flag is
            // stored here.
            if (on) NotifyHelper.getInstance(app!!).createDailyNotification(notificationId)
        }
    }

    /**
     * How many minutes before a task's begin its reminder comes (a server option): the reminders
     * are set again, and a sync puts the option to the server.
     */
    inner class ReminderRow : Row(R.string.settings_reminder_before) {
        /**
         * Spinner positions map one to one onto these values, and 0 is shown as the task's begin.
         */
        private val minutes = intArrayOf(0, 5, 10, 15, 30, 60)

        /**
         * A missing or non-numeric server value reads as 0.
         */
        private fun current() = settings!!.getServerSetting(LTSettings.REMINDERS_IN_N_MINUTES)?.toIntOrNull() ?: 0

        override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
            val binding = PreNotifySpinnerBinding.inflate(inflater, parent, false)
            binding.addTaskFooter.addView(TextView(inflater.context).apply { setText(title) })
            val labels = minutes.map {
                if (it == 0) getString(R.string.settings_reminder_at_begin) else getString(R.string.settings_reminder_minutes, it)
            }
            binding.spPreNotify.adapter =
                ArrayAdapter(inflater.context, android.R.layout.simple_spinner_dropdown_item, labels)
            // indexOf gives -1 for a value not in the list; coerceAtLeast turns that into position
            // 0.
            binding.spPreNotify.setSelection(minutes.indexOf(current()).coerceAtLeast(0))
            binding.spPreNotify.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Skips the callback the spinner sends for the value already stored, so it is
                    // not written or synced again.
                    if (minutes[position] == current()) return
                    putServerSetting(LTSettings.REMINDERS_IN_N_MINUTES, minutes[position].toString())
                    // The launch is tied to the fragment's lifecycle: applyReminderChange runs on
                    // the main thread, then the sync on the IO dispatcher.
                    lifecycleScope.launch {
                        applyReminderChange(this@NotifyPreferencesFragment)
                        withContext(Dispatchers.IO) { startSyncForUser(this@NotifyPreferencesFragment) }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            return binding.root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = NotifyPreferencesFragment()
    }
}
