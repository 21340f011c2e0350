/*
 * Shows a loading layout while a coroutine on the IO dispatcher sets up the express panel,
 * refreshes the sync token and runs a synchronization for the stored user profile. It then opens
 * the sliding activity and finishes itself. The completion callback runs once the job ends,
 * whether it succeeded or threw, so the screen moves on even when setup fails.
 */
package com.renvera.galdera.modern.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.instance_sync.SyncUtils
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import com.renvera.galdera.modern.loader.SetupManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingScreenActivity : AppCompatActivity() {
    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, LoadingScreenActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever the helper applies is in place before the
        // activity's own creation begins.
        PreCreateActivityParamsHelper.setActivityParams(this@LoadingScreenActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_screen_activity)

        // The empty handler absorbs any exception from the block. For example, a null user profile
        // makes the !! throw, and the handler drops that error with no message.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            (application as LTApplication).apply {
                SetupManager(this).setExpressPanel()
                SyncUtils.updateToken(applicationContext, false)
                // Starts only after the express panel setup and the token update, because the
                // three calls run in order on the same coroutine.
                SynchronizationNew(
                    applicationContext,
                    LTSettings.getInstance(applicationContext).userProfile!! as GaldeRaUser
                ).startSync()
            }
        }.invokeOnCompletion {
            // Reached on success, failure or cancellation alike, because invokeOnCompletion fires
            // for every way the job can end.
            startActivity(SlidingActivity.newInstance(this))
            finish()
        }
    }
}
