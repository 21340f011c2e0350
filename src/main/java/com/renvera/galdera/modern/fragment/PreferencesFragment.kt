/*
 * Shows the settings menu, where each row of the inflated layout opens one sub-settings fragment.
 * Clicks go through startFragment, which swaps the chosen fragment into the activity's
 * main_fragment_properties container and pushes that swap onto the back stack, so Back returns to
 * this menu. onResume resets the toolbar title each time this screen becomes visible again,
 * including after popping back from a sub-screen.
 */
package com.renvera.galdera.modern.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.renvera.galdera.R
import com.renvera.galdera.activities.SettingsActivity

/**
 * A simple [Fragment] subclass.
 * Use the [PreferencesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PreferencesFragment : Fragment() {

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment PreferencesFragment.
         */
        @JvmStatic
        fun newInstance(): PreferencesFragment {
            return PreferencesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.preference_fragment, container, false)
    }

    /**
     * The cast assumes the host is SettingsActivity, and any other host throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as SettingsActivity).setToolbarTitle(resources.getString(R.string.menu_settings))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row lookup uses !!, so a layout missing any of these seven ids throws here.
        view.findViewById<LinearLayout>(R.id.llMainPref)!!.setOnClickListener {
            startFragment(MainPreferencesFragment())
        }
        view.findViewById<LinearLayout>(R.id.llInputPref)!!.setOnClickListener {
            startFragment(InputPasFragment.newInstance())
        }
        view.findViewById<LinearLayout>(R.id.llNavPref)!!.setOnClickListener {
            startFragment(NavPreferencesFragment.newInstance())
        }
        view.findViewById<LinearLayout>(R.id.llNotifPref)!!.setOnClickListener {
            startFragment(NotifyPreferencesFragment.newInstance())
        }
        view.findViewById<LinearLayout>(R.id.llDataPref)!!.setOnClickListener {
            startFragment(DataPreferencesFragment.newInstance())
        }
        view.findViewById<LinearLayout>(R.id.llInfoPref)!!.setOnClickListener {
            startFragment(AboutAppPreferencesFragment.newInstance())
        }
        view.findViewById<LinearLayout>(R.id.llHelpPref)!!.setOnClickListener {
            startFragment(HelpPreferencesFragment.newInstance())
        }
    }

    private fun startFragment(fragment: Fragment) {
        // If the fragment is detached, activity is null and the click does nothing.
        activity?.apply {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.main_fragment_properties, fragment)
            // The back-stack entry is named after the fragment's class, for example
            // "NavPreferencesFragment", so popBackStack can target it by that name.
            transaction.addToBackStack(fragment.javaClass.simpleName)
            transaction.commit()
        }
    }
}
