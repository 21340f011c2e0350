/*
 * Builds two rows: an autonomy-mode switch bound to LTSettings, and a sync action whose summary
 * shows the last sync time.
 */
package com.renvera.galdera.modern.fragment

import android.text.format.DateUtils
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings of the data: working without the server (no sync runs), and a sync started by hand
 * with the time of the last one.
 */
class DataPreferencesFragment : BasePreferencesFragment() {

    override val titleRes = R.string.settings_data

    override fun createRows(): List<Row> {
        // Declared before it is assigned so the row's own action can call update on it once the
        // sync has finished.
        lateinit var syncRow: Row
        syncRow = ActionRow(R.string.settings_sync_now, ::lastSyncText) {
            lifecycleScope.launch {
                // The sync runs on the IO dispatcher, and the coroutine resumes on the main thread
                // for the update.
                withContext(Dispatchers.IO) { SynchronizationNew(app!!, settings!!.userProfile as GaldeRaUser).startSync() }
                // lifecycleScope is cancelled with the fragment, and then this refresh does not
                // run.
                syncRow.update()
            }
        }
        return listOf(
            SwitchRow(R.string.settings_autonomy_mode, { settings!!.isAutonomyMode }) { settings!!.isAutonomyMode = it },
            syncRow,
        )
    }

    private fun lastSyncText(): String {
        val time = settings!!.timeLastSync
        // -1 is read as "never synced"; any other value is formatted as a date with its time.
        return if (time == -1L) getString(R.string.settings_never_synced)
        else DateUtils.formatDateTime(requireContext(), time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
    }

    companion object {
        @JvmStatic
        fun newInstance() = DataPreferencesFragment()
    }
}
