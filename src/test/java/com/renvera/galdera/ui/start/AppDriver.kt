package com.renvera.galdera.ui.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the app under Robolectric as its host would: the launcher activity of the manifest first,
 * then each activity the app starts on top (the one below paused), results handed back to the
 * activity that asked for them, finished activities taken off. Services the app starts are run
 * when runServices is set.
 */
class AppDriver(private val app: Application, private val runServices: Boolean = false) {

    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val parent: Activity?) {
        var resumed = true
    }

    private val stack = ArrayList<Entry>()
    private val services = HashMap<String, Service>()
    private var toastsSeen = 0

    /** The toasts shown since the last call. */
    val newToasts = ArrayList<String>()

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    init {
        // a device with a working connection
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)): Activity? {
        if (intent.component == null) {
            intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        }
        start(intent, null)
        settle()
        return top
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, parent: Activity?) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { close(it) }
            stack.clear()
        }
        stack.lastOrNull()?.takeIf { it.resumed }?.let { it.controller.pause().stop(); it.resumed = false }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Entry(Robolectric.buildActivity(type, intent).setup(), intent, parent)
    }

    private fun close(entry: Entry) {
        if (entry.controller.get().isDestroyed) return
        if (entry.resumed) entry.controller.pause().stop()
        entry.resumed = false
        entry.controller.destroy()
    }

    /** One thing the app asked for: an activity to start, a finished one to take off, a service. */
    private fun step(): Boolean {
        val next = shadowOf(app).nextStartedActivity
        if (next != null) {
            val asker = stack.lastOrNull { !it.controller.get().isFinishing }?.controller?.get()
            val forResult = asker?.let { shadowOf(it).peekNextStartedActivityForResult() }?.takeIf { it.intent === next }
            if (forResult != null) shadowOf(asker).nextStartedActivityForResult
            // intents for other apps (the permission request, a browser) go nowhere here
            if (next.component?.packageName == app.packageName) start(next, asker.takeIf { forResult != null })
            return true
        }
        val finished = stack.lastOrNull { it.controller.get().isFinishing }
        if (finished != null) {
            stack.remove(finished)
            close(finished)
            val activity = finished.controller.get()
            finished.parent?.takeIf { !it.isFinishing }?.let {
                shadowOf(it).receiveResult(finished.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            stack.lastOrNull()?.takeIf { !it.resumed }?.let {
                it.controller.restart().resume(); it.resumed = true
            }
            return true
        }
        val service = shadowOf(app).nextStartedService
        if (service != null && runServices) {
            val name = service.component!!.className
            val running = services.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<Service>, service).create().get()
            }
            running.onStartCommand(service, 0, 1)
            return true
        }
        return service != null
    }

    /**
     * Runs the main looper and the app's requests until nothing has happened for quietMs (the
     * app's background work posts back to the main looper), or maxMs have passed.
     */
    fun settle(quietMs: Long = 1000, maxMs: Long = 60_000) {
        val end = System.currentTimeMillis() + maxMs
        var quietUntil = System.currentTimeMillis() + quietMs
        while (System.currentTimeMillis() < minOf(end, quietUntil)) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idle()
            if (busy || step()) {
                quietUntil = System.currentTimeMillis() + quietMs
            } else {
                // the app's clock goes on with the real one: delayed posts and frames (layout) run
                Thread.sleep(20)
                looper.idleFor(Duration.ofMillis(20))
            }
        }
        val toasts = shadowOf(app).shownToasts
        while (toastsSeen < toasts.size) {
            val shadow = Shadow.extract<ShadowToast>(toasts[toastsSeen++])
            newToasts += ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadow) as String? ?: ""
        }
    }

    /** The dialogs showing, the last shown last. */
    val dialogs: List<Dialog> get() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The shown view with this id name (else with this text or content description), in the
     * dialogs first, then in the top activity.
     */
    fun find(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = dialogs.reversed().mapNotNull { it.window?.decorView } + listOfNotNull(top?.window?.decorView)
        return roots.firstNotNullOfOrNull { root -> findShown(root) { id != 0 && it.id == id } }
            ?: roots.firstNotNullOfOrNull { root ->
                findShown(root) { (it as? TextView)?.text?.toString() == name || it.contentDescription?.toString() == name }
            }
    }

    private fun findShown(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findShown(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun click(idName: String) {
        (find(idName) ?: error("no shown view $idName")).performClick()
        settle()
    }

    fun type(idName: String, text: String) {
        ((find(idName) ?: error("no shown view $idName")) as TextView).text = text
        settle()
    }

    fun back() {
        val dialog = dialogs.lastOrNull()
        if (dialog != null) dialog.onBackPressed() else top?.onBackPressed()
        settle()
    }
}
