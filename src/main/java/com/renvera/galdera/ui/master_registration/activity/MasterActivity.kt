/*
 * Runs a registration flow of pages in a ViewPager2 filled by MasterViewPagerFragmentStateAdapter,
 * with a TabLayout serving only as position dots. Swiping and tab taps are both disabled, so the
 * page changes only through slideToPosition, which pages call, and through the back button. A
 * MasterViewModel scoped to this activity is shared with the pages, and its teamMode flag decides
 * where back goes from page 2.
 */
package com.renvera.galdera.ui.master_registration.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.renvera.galdera.R
import com.renvera.galdera.adapters.MasterViewPagerFragmentStateAdapter
import com.renvera.galdera.anim.ZoomOutPageTransformer
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MasterActivity : FragmentActivity() {
    private lateinit var sharedViewModel: MasterViewModel
    private lateinit var fragmentPagerAdapter: MasterViewPagerFragmentStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.master_activity)

        // set view pager from layout as master view pager adapter
        fragmentPagerAdapter = MasterViewPagerFragmentStateAdapter(this)
        findViewById<ViewPager2>(R.id.vpMainMaster)!!.adapter = fragmentPagerAdapter
        findViewById<ViewPager2>(R.id.vpMainMaster)!!.setPageTransformer(ZoomOutPageTransformer())

        // get the view model shared with the pages
        sharedViewModel = ViewModelProvider(this).get(MasterViewModel::class.java)

        // tie tab layout and view pager together
        TabLayoutMediator(findViewById<TabLayout>(R.id.masterDots)!!, findViewById<ViewPager2>(R.id.vpMainMaster)!!) { _, _ -> }.attach()

        // The mediator attaches its own tab-selected listener; clearing it and disabling every
        // touchable tab view leaves the dots display-only, and the empty mediator lambda gives
        // tabs no text.
        findViewById<TabLayout>(R.id.masterDots)!!.clearOnTabSelectedListeners()
        for (v in findViewById<TabLayout>(R.id.masterDots)!!.touchables) {
            v.isEnabled = false
        }

        // With swiping off, pages advance only when a page calls slideToPosition after its own
        // checks.
        findViewById<ViewPager2>(R.id.vpMainMaster)!!.isUserInputEnabled = false
    }

    override fun onBackPressed() {
        // On page 0 the default back behaviour runs instead of sliding.
        if (findViewById<ViewPager2>(R.id.vpMainMaster)!!.currentItem > 0) slideToPosition(getPrevPosition())
        else super.onBackPressed()
    }

    /**
     * From page 2 with teamMode false this returns 0, skipping page 1; with teamMode true it
     * returns 1, and from page 3 it returns 2; teamMode.value!! throws if teamMode was never set.
     */
    private fun getPrevPosition(): Int {
        if (findViewById<ViewPager2>(R.id.vpMainMaster)!!.currentItem == 2) {
            if (!sharedViewModel.teamMode.value!!) return 0
        }
        return findViewById<ViewPager2>(R.id.vpMainMaster)!!.currentItem - 1
    }

    fun slideToPosition(position: Int) {
        findViewById<ViewPager2>(R.id.vpMainMaster)!!.setCurrentItem(position, true)
    }
}
