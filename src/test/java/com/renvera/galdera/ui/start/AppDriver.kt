package com.renvera.galdera.ui.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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

    /** A thread of the app's background work (coroutines, executors, server calls and answers) is running. */
    private fun backgroundBusy() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && stack.any { frame ->
            listOf("com.renvera.", "com.galdera.", "kotlinx.coroutines.", "okhttp3.", "retrofit2.", "androidx.work.")
                .any { frame.className.startsWith(it) }
        }
    }

    /**
     * Runs the main looper and the app's requests until nothing has happened for quietMs (the
     * app's background work posts back to the main looper) while no background work runs, or
     * maxMs have passed.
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
                if (backgroundBusy()) quietUntil = System.currentTimeMillis() + quietMs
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

    private val roots get() = dialogs.reversed().mapNotNull { it.window?.decorView } + listOfNotNull(top?.window?.decorView)

    /**
     * The shown view with this id name (the app's, else Android's; else with this text or content
     * description), in the dialogs first, then in the top activity.
     */
    fun find(name: String): View? {
        val ids = listOf(app.packageName, "android").map { app.resources.getIdentifier(name, "id", it) }.filter { it != 0 }
        return ids.firstNotNullOfOrNull { id -> roots.firstNotNullOfOrNull { root -> findShown(root) { it.id == id } } }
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

    /**
     * The visible items of the shown toolbars' menus (the options menu, its overflow included),
     * the options menu prepared again first as the overflow's opening does.
     */
    fun menuItems(): List<MenuItem> {
        top?.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return roots.flatMap { toolbars(it) }.flatMap { toolbar ->
            (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible }
        }
    }

    private fun toolbars(view: View): List<Toolbar> = when {
        !view.isShown -> emptyList()
        view is Toolbar -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { toolbars(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A tap: on the nearest view up from the found one that takes clicks, or on the row of an
     * AdapterView that holds it (the row picked); else on the options menu's item with this title.
     */
    fun click(idName: String) {
        val found = find(idName)
        val target = found?.let { generateSequence(it) { view -> view.parent as? View } }
            ?.firstOrNull { it.isClickable || it.hasOnClickListeners() || it.parent is AdapterView<*> } ?: found
        val list = target?.parent as? AdapterView<*>
        when {
            found == null ->
                ((menuItems().firstOrNull { it.title?.toString() == idName } ?: error("no shown view $idName")) as MenuItemImpl).invoke()
            list != null && !target.isClickable && !target.hasOnClickListeners() ->
                list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
            else -> target!!.performClick()
        }
        settle()
    }

    /** A long press on the nearest view up from the found one that takes long clicks. */
    fun longClick(idName: String) {
        val found = find(idName) ?: error("no shown view $idName")
        (generateSequence(found) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: found).performLongClick()
        settle()
    }

    /**
     * A finger's swipe of a RecyclerView row that ends: the list's ItemTouchHelper callback gets
     * onSwiped, if its swipe flags for the row take that direction.
     */
    fun swipe(idName: String, direction: String) {
        val found = find(idName) ?: error("no shown view $idName")
        val row = generateSequence(found) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } ?: error("not in a list row")
        val list = row.parent as RecyclerView
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.firstOrNull { it is ItemTouchHelper }
            ?: error("the list takes no swipe")
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
            as ItemTouchHelper.Callback
        val holder = list.getChildViewHolder(row)
        val dir = mapOf("left" to ItemTouchHelper.LEFT, "right" to ItemTouchHelper.RIGHT)[direction] ?: error("left or right")
        // the swipe flags are the movement flags' second byte
        if ((callback.convertToAbsoluteDirection(callback.getMovementFlags(list, holder), list.layoutDirection) shr 8) and dir != 0) {
            callback.onSwiped(holder, dir)
        }
        settle()
    }

    /** A finished pull of the shown pull-to-refresh: its listener called. */
    fun refresh() {
        val layout = roots.firstNotNullOfOrNull { findShown(it) { view -> view is SwipeRefreshLayout && view.isEnabled } }
            as SwipeRefreshLayout? ?: error("no pull-to-refresh shown")
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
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
