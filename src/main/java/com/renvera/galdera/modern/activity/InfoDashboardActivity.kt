/*
 * Shows a screen whose toolbar carries a white-tinted left arrow that triggers the back action,
 * plus a title that callers set through setToolbarTitle. onCreate looks up the toolbar views that
 * onPostCreate and setToolbarTitle later dereference.
 */
package com.renvera.galdera.modern.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication

class InfoDashboardActivity : AppCompatActivity() {
    private var mApp: LTApplication? = null
    private var mToolbar: Toolbar? = null
    private var mTitleToolbar: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_dashboard)

        // The cast throws if the running application is not an LTApplication.
        mApp = this.application as LTApplication
        mApp!!.setTheme(this)
        mToolbar = findViewById(R.id.toolbar_tool)
        mTitleToolbar = findViewById(R.id.toolbar_text_name)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left)
        // SRC_ATOP tints only the icon's opaque pixels white, keeping its shape.
        drawable?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        mToolbar!!.navigationIcon = drawable

        mToolbar!!.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    fun setToolbarTitle(title: String?) {
        // Throws if called before onCreate has found the title view.
        mTitleToolbar!!.text = title
    }
}
