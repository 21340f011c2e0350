package com.renvera.galdera.modern.fragment

import android.view.ViewGroup
import com.renvera.galdera.R
import com.renvera.galdera.databinding.DrawerHeaderBinding
import com.renvera.galdera.databinding.ItemDrawerBinding
import com.renvera.galdera.day_calendar.DailyPlannerActivity
import com.renvera.galdera.modern.activity.NotificationsActivity
import com.renvera.galdera.ui.account.activity.AccountActivity
import com.renvera.galdera.ui.productivity.InfoDashboardActivity

/**
 * The header's photo and name open the account screen, its productivity button the dashboard, its
 * notifications button the notifications; an entry added to the menu opens the daily planner.
 */
internal fun MenuFragment.openScreensFromMenu(header: DrawerHeaderBinding, menu: ViewGroup) {
    header.rlImageAndTextContainerDrawerHeader.setOnClickListener {
        startActivity(AccountActivity.newInstance(requireContext()))
    }
    header.rlIconProductivityButton.setOnClickListener {
        startActivity(InfoDashboardActivity.newInstance(requireContext()))
    }
    header.rlNotificationMenuMessages.setOnClickListener {
        startActivity(NotificationsActivity.newInstance(requireContext()))
    }
    // Inflated with attach set to true, so the entry goes at the end of menu; every call adds one
    // more.
    ItemDrawerBinding.inflate(layoutInflater, menu, true).apply {
        title.setText(R.string.calendar_name)
        root.setOnClickListener { startActivity(DailyPlannerActivity.newInstance(requireContext())) }
    }
}
