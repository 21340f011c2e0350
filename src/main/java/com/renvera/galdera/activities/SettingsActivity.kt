package com.renvera.galdera.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.renvera.galdera.R
import com.renvera.galdera.modern.activity.BaseActivity
import com.renvera.galdera.modern.fragment.PreferencesFragment
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper

/**
 * The settings screen: a toolbar whose title the shown preference screen sets, and the container
 * main_fragment_properties the preference screens replace each other in.
 */
class SettingsActivity : BaseActivity() {

    private var mTitleToolbar: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        // The title goes in toolbar_text_name through setToolbarTitle, so the action bar's own
        // title is hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up acts as Back here rather than opening a parent activity.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        mTitleToolbar = findViewById(R.id.toolbar_text_name)
        // The list of the settings screens; each opens over it in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_properties, PreferencesFragment.newInstance())
                .commit()
        }
    }

    /**
     * Must be the container used in onCreate, where the preference screens replace each other.
     */
    override fun getContainerId(): Int = R.id.main_fragment_properties

    fun setToolbarTitle(title: String) {
        mTitleToolbar?.text = title
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }
}
