/*
 * Supplies the pages of the master registration ViewPager2 flow, building a new fragment for each
 * position in order: the first page, then team, then projects, then the last page.
 */
package com.renvera.galdera.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvera.galdera.ui.master_registration.fragment.PageAddTeamFragment
import com.renvera.galdera.ui.master_registration.fragment.PageLastFragment
import com.renvera.galdera.ui.master_registration.fragment.PageOneFragment
import com.renvera.galdera.ui.master_registration.fragment.PageProjectsFragment

class MasterViewPagerFragmentStateAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // This count must match the positions handled in createFragment.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 3 falls back to the first page.
        return when(position){
            0 -> PageOneFragment.newInstance()
            1 -> PageAddTeamFragment.newInstance()
            2 -> PageProjectsFragment.newInstance()
            3 -> PageLastFragment.newInstance()
            else -> PageOneFragment.newInstance()
        }
    }
}
