package com.renvera.galdera.modern.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.interfaces.ObjectsReceiver
import com.renvera.galdera.modern.activity.BaseActivity

/**
 * Base of the app's screens in fragments: the application, settings and database, the screens it
 * opens in its activity's container, the local broadcasts of getIntentFilter while it is started,
 * and the results of dialogs (onFragmentResult, onReceivingObjects).
 */
abstract class BaseFragment : com.v2soft.AndLib.ui.fragments.BaseFragment(), ObjectsReceiver,
    LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Looked up on each access; requireContext throws while the fragment is not attached.
     */
    val app: LTApplication
        get() = requireContext().applicationContext as LTApplication

    val settings: LTSettings
        get() = LTSettings.getInstance(app)

    val dbHelperNew: DbHelperNew
        get() = DbHelperNew.getInstance(app)

    /**
     * Unregister only what onStart registered, since getIntentFilter may return null.
     */
    private var receiverRegistered = false

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onBroadcastReceive(context, intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Asked again on every start, so a filter may change between starts.
        getIntentFilter()?.let {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, it)
            receiverRegistered = true
        }
    }

    override fun onStop() {
        if (receiverRegistered) {
            // Before super.onStop, so no broadcast arrives once the fragment is stopped.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
            receiverRegistered = false
        }
        super.onStop()
    }

    /**
     * Shows fragment in the activity's container, on the back stack when toBackStack.
     */
    open fun startFragment(fragment: BaseFragment, toBackStack: Boolean) {
        val transaction = parentFragmentManager.beginTransaction()
        // The host activity must be a BaseActivity, or the cast throws.
        transaction.replace((requireActivity() as BaseActivity).containerId, fragment)
        // Back-stack entries are named by the fragment's simple class name.
        if (toBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        // commit runs later, not at once, and throws if the activity state is already saved.
        transaction.commit()
    }

    /**
     * The local broadcasts this screen listens to while it is started, null for none.
     */
    open fun getIntentFilter(): IntentFilter? = null

    open fun onBroadcastReceive(context: Context, intent: Intent) {
    }

    /**
     * The user went back from this screen (the back key of its input field).
     */
    open fun onClickBack() {
    }

    /**
     * A loader that loads nothing, for screens that start the loader only to keep its id.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> = Loader(requireContext())

    /**
     * Left empty because the base loader delivers no cursor.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }
}
