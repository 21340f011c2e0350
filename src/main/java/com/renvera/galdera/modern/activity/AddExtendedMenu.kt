/*
 * Shows a floating menu dialog with entries for adding a task, project, category or marker, and an
 * employee entry for the director. The menu is the activity's only UI: when the menu is dismissed,
 * the activity finishes. onCreate starts a background query for the category and marker counts and
 * builds the menu without waiting for it. The category and marker clicks then use those counts to
 * open either the add dialog or a license dialog. While the activity is resumed, a local broadcast
 * receiver waits for "ACTION_ADD_NEW_EMP" and shows a confirmation that ends the activity.
 */
package com.renvera.galdera.modern.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.dialog.AddCategoryDialog
import com.renvera.galdera.modern.dialog.AddEmpDialog
import com.renvera.galdera.modern.dialog.AddMarkerDialog
import com.renvera.galdera.modern.dialog.AddProjectDialog
import com.renvera.galdera.modern.dialog.LicenseLTDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddExtendedMenu : FragmentActivity() {

    /**
     * hide() keeps this dialog alive so the activity stays open under a follow-up dialog, while
     * dismiss() runs the dismiss listener, which calls finish().
     */
    private var extendedMenuAlert: AlertDialog? = null

    private var newTask: LinearLayout? = null
    private var newProject: LinearLayout? = null
    private var newCategory: LinearLayout? = null
    private var newEmp: LinearLayout? = null
    private var newMarker: LinearLayout? = null
    private lateinit var v: View
    private lateinit var settings: LTSettings
    /**
     * A value of -1 means the IO coroutine in onCreate has not stored a count yet. The click
     * handlers treat that as still loading.
     */
    private var empCount = -1
    private var markersCount = -1
    private var categoriesCount = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = LTSettings.getInstance()
        // The counts are read on the IO dispatcher, and displayDialog runs right after, so a click
        // can arrive before any count is set.
        lifecycleScope.launch(Dispatchers.IO) {
            empCount = DbHelperNew.getInstance(applicationContext).getEmployeeCount()
            markersCount = DbHelperNew.getInstance(applicationContext).getMarkersCount()
            categoriesCount = DbHelperNew.getInstance(applicationContext).getCategoriesCount()
        }

        displayDialog()
    }

    override fun onPause() {
        // Registered again by the next onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("ACTION_ADD_NEW_EMP"))
    }

    override fun finish() {
        super.finish()
        // Replaces the exit transition with a fade-out and no enter animation.
        overridePendingTransition(0, R.anim.abc_fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        extendedMenuAlert?.dismiss()
        extendedMenuAlert = null
    }

    private fun displayDialog() {
        val menuContext: Context = this
        val inflater = LayoutInflater.from(menuContext)
        v = inflater.inflate(R.layout.add_extended_menu_dialog, null)
        val alertBuilder = AlertDialog.Builder(menuContext).setCancelable(true).setView(v)
        newTask = v.findViewById(R.id.ll_new_task)
        newProject = v.findViewById(R.id.ll_new_project)
        newCategory = v.findViewById(R.id.ll_new_category)
        newMarker = v.findViewById(R.id.ll_new_color)
        newEmp = v.findViewById(R.id.ll_new_emp)
        // The employee entry gets its listener and is made visible only when the director email
        // equals the current user name. Otherwise it keeps the layout's own visibility.
        if (settings.verifyEmailDirector == settings.userName) {
            newEmp!!.visibility = View.VISIBLE
            newEmp!!.setOnClickListener {
                // The menu is hidden, not dismissed, so the dismiss listener does not finish the
                // activity that hosts the next dialog.
                extendedMenuAlert!!.hide()
                // only license types 3 and 4 may add employees
                if (settings.licenseType != 3 && settings.licenseType != 4) {
                    // For example, licenseType 0 opens the team-work license dialog instead of the
                    // employee form.
                    LicenseLTDialog(applicationContext, this).getTeamWorkDialog().showDialog(supportFragmentManager)
                } else {
                    AddEmpDialog.newInstance(this).showDialog(supportFragmentManager)
                }
            }
        }
        newTask!!.setOnClickListener {
            // Dismissing fires the listener set below, so this activity finishes as the task
            // activity starts.
            extendedMenuAlert!!.dismiss()
            val intent = Intent(this, AddNewTaskDialogActivity::class.java)
            startActivity(intent)
        }
        newProject!!.setOnClickListener {
            extendedMenuAlert!!.hide()
            AddProjectDialog.newInstance().showDialog(supportFragmentManager)
        }
        newCategory!!.setOnClickListener {
            // license types 0 and 1 are limited to three categories
            if ((settings.licenseType == 0 || settings.licenseType == 1)
                    && categoriesCount == -1) {
                Toast.makeText(applicationContext, R.string.data_loading, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            extendedMenuAlert!!.hide()
            // For example, licenseType 0 with 3 categories opens the license dialog, and with 2 it
            // opens the add dialog.
            if ((settings.licenseType == 0 || settings.licenseType == 1)
                    && categoriesCount >= 3) {
                val licenseDialog = LicenseLTDialog(applicationContext, this).getCategoryDialog()
                licenseDialog.showDialog(supportFragmentManager)
            } else {
                AddCategoryDialog.newInstance(this).showDialog(supportFragmentManager)
            }
        }
        newMarker!!.setOnClickListener {
            // license types 0 and 1 are limited to three markers
            if ((settings.licenseType == 0 || settings.licenseType == 1)
                    && markersCount == -1) {
                Toast.makeText(applicationContext, R.string.data_loading, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            extendedMenuAlert!!.hide()
            // For example, licenseType 1 with 3 markers opens the license dialog, and with 2 it
            // opens the add dialog.
            if ((settings.licenseType == 0 || settings.licenseType == 1)
                    && markersCount >= 3) {
                val licenseDialog = LicenseLTDialog(applicationContext, this).getMarkerDialog()
                licenseDialog.showDialog(supportFragmentManager)
            } else {
                AddMarkerDialog.newInstance(this).showDialog(supportFragmentManager)
            }
        }
        extendedMenuAlert = alertBuilder.create()
        extendedMenuAlert!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        extendedMenuAlert!!.show()
        // Because the builder is cancelable, a back press or an outside tap also dismisses the
        // menu and finishes the activity.
        extendedMenuAlert!!.setOnDismissListener {
            finish()
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads the new employee's address from the "EMAIL_EXTRA" extra and puts it in the
            // success message.
            val builder = AlertDialog.Builder(this@AddExtendedMenu)
                    .setTitle(getString(R.string.add_new_user_message_success))
                    .setMessage(getString(R.string.add_new_user_message3, intent.getStringExtra("EMAIL_EXTRA")))
                    .setCancelable(false)
                    .setNegativeButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        // Pressing OK on the confirmation closes the whole menu activity.
                        finish()
                    }
            val alertDialog = builder.create()
            // The confirmation is skipped if the activity is already finishing.
            if (!isFinishing) {
                alertDialog.show()
            }
        }
    }
}
