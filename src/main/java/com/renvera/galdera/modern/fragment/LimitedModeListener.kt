/*
 * Handles the dialog's OK click by sending the user to buy. With 10 or fewer employees it opens
 * BuyActivity; with 11 or more it opens the browser.
 */
package com.renvera.galdera.modern.fragment

import android.content.Intent
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.dialog.LTDialogEventListener
import com.renvera.galdera.utils.Utils

class LimitedModeListener(private val fragment: TasksFragment) : LTDialogEventListener {
    override fun okClicked() {
        // Small teams buy in-app, larger ones are sent to the web store
        if (fragment.empCount <= 10) {
            // NEW_TASK is required when starting an activity from a non-activity context.
            fragment.app.startActivity(
                Intent(fragment.app, BuyActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            Utils.openBrowserToBuy(
                365,
                LTSettings.getInstance(),
                fragment.app
            )
        }
    }
}
