/*
 * Hosts the notifications fragment under a custom toolbar. onCreate applies the activity
 * parameters and the app theme, inflates the layout, looks up the toolbar and its title view, and
 * places a new NotificationsFragment in the container. onPostCreate then sets a white left-arrow
 * navigation icon whose click opens the sliding activity. setToolbarTitle writes into the title
 * view found in onCreate, so it works only after onCreate has run.
 */
package com.renvera.galdera.modern.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.fragment.NotificationsFragment
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import kotlin.jvm.JvmStatic

class NotificationsActivity : BaseActivity() {
    /**
     * Set in onCreate and used only there, to apply the theme and read the settings.
     */
    private var mApp: LTApplication? = null
    private var mToolbar: Toolbar? = null
    private var mTitleToolbar: TextView? = null
    private var mSettings: LTSettings? = null

    companion object {
        @JvmStatic
        fun newInstance(context: Context?): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }

        /**
         * JvmField exposes the id as a plain static field, so Java callers can read it without
         * going through the companion.
         */
        @JvmField
        val FRAGMENT_CONTAINER = R.id.main_fragment_notifications
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this@NotificationsActivity)
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        mApp = application as LTApplication
        // Called after super.onCreate but before setContentView, so the layout is inflated with
        // this theme.
        mApp!!.setTheme(this)
        mSettings = mApp!!.getSettings() as LTSettings?
        setContentView(R.layout.activity_notification)
        mToolbar = findViewById<View>(R.id.toolbar) as Toolbar?
        mTitleToolbar = findViewById<View>(R.id.toolbar_text_name) as TextView?

        startFragment(NotificationsFragment.newInstance())
    }

    private fun startFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().run {
            // replace, rather than add, means that on recreation a fresh fragment takes the place
            // of any fragment the manager restored.
            replace(FRAGMENT_CONTAINER, fragment)
            commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // getDrawable may return null; in that case the toolbar ends up with no navigation icon.
        val upArrow = ContextCompat.getDrawable(this@NotificationsActivity, R.drawable.ic_arrow_left)
        upArrow?.setColorFilter(
            ContextCompat.getColor(this@NotificationsActivity, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )

        // Safe to dereference here because onPostCreate runs after onCreate has assigned the
        // toolbar. It still throws if the layout has no toolbar view.
        mToolbar!!.navigationIcon = upArrow
        mToolbar!!.setNavigationOnClickListener {
            // Opens the sliding activity without finishing this one, so this screen stays in the
            // back stack.
            startActivity(SlidingActivity.newInstance(this@NotificationsActivity))
        }
    }

    /**
     * Returns 0 instead of the container id, because this activity places its fragment through
     * startFragment itself.
     */
    override fun getContainerId(): Int {
        return 0
    }

    fun setToolbarTitle(title: String?) {
        // Throws if the layout has no view with that id, or if this is called before onCreate.
        mTitleToolbar!!.text = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
