package com.renvera.galdera.ui.start

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric as its host would: the launcher activity of the manifest first,
 * then each activity the app starts on top (the one below paused), results handed back to the
 * activity that asked for them, finished activities taken off. Services the app starts are run
 * when runServices is set. Intents for other apps are kept in newIntents.
 */
class AppDriver(private val app: Application, private val runServices: Boolean = false) {

    /**
     * parent is the activity that started this one for a result, null otherwise; resumed keeps
     * pause and stop from being called twice.
     */
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val parent: Activity?) {
        var resumed = true
    }

    /**
     * Activities in start order, the top last.
     */
    private val stack = ArrayList<Entry>()
    /**
     * Services by class name, each created once; later starts go to the same instance, as on the
     * device.
     */
    private val services = HashMap<String, Service>()
    /**
     * How many of the app's shown toasts have already been copied into newToasts.
     */
    private var toastsSeen = 0

    /** The toasts shown since the last call. */
    val newToasts = ArrayList<String>()

    /** The intents handed to other apps (a browser, e-mail, share) since the last call. */
    val newIntents = ArrayList<Intent>()

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    init {
        // a device with a working connection
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // A connection with internet capability, so the app's connectivity checks pass.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)): Activity? {
        // The launcher intent names no component; the first matching activity is used, and first()
        // throws if none matches.
        if (intent.component == null) {
            intent.setClassName(app, app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name)
        }
        start(intent, null)
        settle()
        return top
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, parent: Activity?) {
        // FLAG_ACTIVITY_CLEAR_TASK closes every open activity before the new one starts.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        // Only a resumed top is paused and stopped; a stopped one is left as it is.
        stack.lastOrNull()?.takeIf { it.resumed }?.let { it.controller.pause().stop(); it.resumed = false }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Entry(Robolectric.buildActivity(type, intent).setup(), intent, parent)
    }

    private fun closeAll() {
        // The top is closed first; close() skips already destroyed activities.
        stack.reversed().forEach { close(it) }
        stack.clear()
    }

    private fun close(entry: Entry) {
        // A destroyed activity is not destroyed again.
        if (entry.controller.get().isDestroyed) return
        if (entry.resumed) entry.controller.pause().stop()
        entry.resumed = false
        entry.controller.destroy()
    }

    /** One thing the app asked for: an activity to start, a finished one to take off, a service. */
    private fun step(): Boolean {
        // One request per call, in this order: started activity, finished one, service; true while
        // there was one, so settle() keeps going.
        val next = shadowOf(app).nextStartedActivity
        if (next != null) {
            // An activity that called finish() after startActivity is not taken as the asker.
            val asker = stack.lastOrNull { !it.controller.get().isFinishing }?.controller?.get()
            // A start for a result matches only when it is the very same intent object; it is then
            // taken off its queue too, so the two queues stay in step.
            val forResult = asker?.let { shadowOf(it).peekNextStartedActivityForResult() }?.takeIf { it.intent === next }
            if (forResult != null) shadowOf(asker).nextStartedActivityForResult
            // An implicit intent is tried against the app's own activities; MATCH_DEFAULT_ONLY as
            // startActivity needs CATEGORY_DEFAULT.
            if (next.component == null) {
                app.packageManager.queryIntentActivities(Intent(next).setPackage(app.packageName), PackageManager.MATCH_DEFAULT_ONLY)
                    .firstOrNull()?.let { next.setClassName(app, it.activityInfo.name) }
            }
            // intents for other apps (the permission request, a browser) are only kept
            if (next.component?.packageName == app.packageName) start(next, asker.takeIf { forResult != null }) else newIntents += next
            return true
        }
        // The topmost finishing activity is taken off first.
        val finished = stack.lastOrNull { it.controller.get().isFinishing }
        if (finished != null) {
            stack.remove(finished)
            close(finished)
            val activity = finished.controller.get()
            // The result goes back only to a parent that is not finishing itself.
            finished.parent?.takeIf { !it.isFinishing }?.let {
                shadowOf(it).receiveResult(finished.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            // The activity now on top comes back through restart and resume.
            stack.lastOrNull()?.takeIf { !it.resumed }?.let {
                it.controller.restart().resume(); it.resumed = true
            }
            return true
        }
        val service = shadowOf(app).nextStartedService
        // Without runServices the start is dropped, yet still counts as a request, so settle()
        // goes on draining.
        if (service != null && runServices) {
            val name = service.component!!.className
            val running = services.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<Service>, service).create().get()
            }
            // Every start is delivered with flags 0 and start id 1.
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
        // Any activity moves quietUntil on. With quietMs 1000, a post at 700 ms makes the wait end
        // no earlier than 1700 ms; maxMs ends it regardless.
        val end = System.currentTimeMillis() + maxMs
        var quietUntil = System.currentTimeMillis() + quietMs
        while (System.currentTimeMillis() < minOf(end, quietUntil)) {
            val looper = shadowOf(Looper.getMainLooper())
            // Read before idle(), which empties the queue.
            val busy = !looper.isIdle
            looper.idle()
            if (busy || step()) {
                quietUntil = System.currentTimeMillis() + quietMs
            } else {
                if (backgroundBusy()) quietUntil = System.currentTimeMillis() + quietMs
                // the app's clock goes on with the real one: delayed posts and frames (layout) run
                Thread.sleep(20)
                // Both clocks move 20 ms, so delayed posts come due as the wall clock passes.
                looper.idleFor(Duration.ofMillis(20))
            }
        }
        // Only toasts past toastsSeen are new; a null text is kept as an empty string.
        val toasts = shadowOf(app).shownToasts
        while (toastsSeen < toasts.size) {
            val shadow = Shadow.extract<ShadowToast>(toasts[toastsSeen++])
            newToasts += ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadow) as String? ?: ""
        }
    }

    /** The dialogs showing, the last shown last. */
    val dialogs: List<Dialog> get() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The shown windows of the top activity (its own, its dialogs' and its pop-ups'), the one on top
     * last: the activity's own at the bottom, as on the device, the others in the order the window
     * manager got them (a dialog shown in onCreate comes before the activity's own window).
     */
    val windows: List<View>
        get() {
            // The window manager's view list, read by reflection; a view belongs to the top
            // activity when its context chain unwraps to it.
            val global = Class.forName("android.view.WindowManagerGlobal")
            @Suppress("UNCHECKED_CAST")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<View>
            return views.toList().filter { view ->
                view.isShown && (view === top?.window?.decorView ||
                    generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity } === top)
            }.sortedBy { it !== top?.window?.decorView }
        }

    /** Only the window on top takes a finger, as on the device. */
    private val roots get() = windows.takeLast(1)

    /**
     * The shown view in the window on top with this id name (the app's, else Android's; else with
     * this text or content description; else the first of a class of this name, e.g. EditText).
     */
    fun find(name: String): View? {
        // getIdentifier gives 0 for an unknown name; the app's ids come before Android's.
        val ids = listOf(app.packageName, "android").map { app.resources.getIdentifier(name, "id", it) }.filter { it != 0 }
        return ids.firstNotNullOfOrNull { id -> roots.firstNotNullOfOrNull { root -> findShown(root) { it.id == id } } }
            ?: roots.firstNotNullOfOrNull { root ->
                findShown(root) { (it as? TextView)?.text?.toString() == name || it.contentDescription?.toString() == name }
            }
            ?: roots.firstNotNullOfOrNull { root ->
                findShown(root) { view -> generateSequence<Class<*>>(view.javaClass) { it.superclass }.any { it.simpleName == name } }
            }
    }

    /**
     * A hidden view hides its whole subtree; children are searched depth first, in order.
     */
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
        // The menu is invalidated and the looper run 20 ms, so onPrepareOptionsMenu has run before
        // the items are read.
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
     * AdapterView that holds it (the row picked); else on the options menu's item with this title;
     * else on a posted notification's action with this title, or on the notification with this title.
     */
    fun click(idName: String) {
        val found = find(idName)
        // A row of an AdapterView counts as a target even without a click listener of its own.
        val target = found?.let { generateSequence(it) { view -> view.parent as? View } }
            ?.firstOrNull { it.isClickable || it.hasOnClickListeners() || it.parent is AdapterView<*> } ?: found
        val list = target?.parent as? AdapterView<*>
        // The options menu is tried only when no view has this name.
        val item = if (found == null) menuItems().firstOrNull { it.title?.toString() == idName } else null
        when {
            item != null -> (item as MenuItemImpl).invoke()
            found == null -> tapNotification(idName)
            // A plain row is picked as the AdapterView picks it, with its position and id.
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
        // The row is the ancestor whose parent is the RecyclerView itself.
        val row = generateSequence(found) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } ?: error("not in a list row")
        val list = row.parent as RecyclerView
        // An ItemTouchHelper attaches to its list as an item decoration; its callback is a private
        // field.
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
        // Setting isRefreshing does not call the listener, so it is called directly, after the
        // spinner is set on as a pull leaves it.
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
        settle()
    }

    /**
     * A finger at (x, y) of the window on top, in its pixels (those of `shot`): down, then up at
     * once, or after the long-press timeout for a long press.
     */
    fun tap(x: Float, y: Float, long: Boolean) {
        val window = roots.firstOrNull() ?: error("no window shown")
        // the device draws each frame before a finger can reach it (the planner places its tasks as it draws)
        draw(window)
        // Both events share one down time, so they form one gesture.
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Held past the long-press timeout plus 100 ms, the long-press callback fires; 50 ms stays
        // below it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (long) ViewConfiguration.getLongPressTimeout() + 100L else 50L))
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** The window drawn, as a frame shows it. */
    fun draw(window: View): Bitmap = Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888)
        .also { window.draw(Canvas(it)) }

    /** A push message with these data, handed to the app's service that takes the push service's intent. */
    fun push(data: Map<String, String>) {
        // The action Firebase Messaging's service takes; each data entry becomes a string extra.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        val service = app.packageManager.resolveService(intent, 0) ?: error("no service of the app takes push messages")
        app.startService(intent.setClassName(app, service.serviceInfo.name))
        settle()
    }

    /** The launcher activity started as the app's icon starts it, when the app has no screen open. */
    fun startAgain(): Activity? = if (stack.isEmpty()) launch() else top

    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    /** The notifications the app has posted and not taken back. */
    val notifications: List<StatusBarNotification> get() = notificationManager.activeNotifications.toList()

    private fun tapNotification(title: String) {
        val posted = notifications
        // Action titles are matched before notification titles.
        val action = posted.flatMap { it.notification.actions.orEmpty().toList() }.firstOrNull { it.title?.toString() == title }
        val tapped = posted.firstOrNull { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
        when {
            action != null -> action.actionIntent.send()
            tapped != null -> {
                tapped.notification.contentIntent?.send()
                // Auto-cancel is done here, as the system does after a tap.
                if (tapped.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(tapped.tag, tapped.id)
            }
            else -> error("no shown view $title")
        }
    }

    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** How far run-app.sh's libfaketime has moved the wall clock on. */
    private var clockShiftSeconds = 0L

    /** When an alarm comes due by the wall clock. */
    private fun dueAt(alarm: ShadowAlarmManager.ScheduledAlarm) =
        if (alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP) alarm.triggerAtTime
        else System.currentTimeMillis() + alarm.triggerAtTime - SystemClock.elapsedRealtime()

    /**
     * Time passing: the process's wall clock (libfaketime, whose offset file run-app.sh names in
     * FAKETIME_TIMESTAMP_FILE) and Android's clock moved on, stopping at each alarm that comes due
     * on the way (or came due before) to deliver it as the device does.
     */
    fun waitMinutes(minutes: Long) {
        val file = System.getenv("FAKETIME_TIMESTAMP_FILE")?.let(::File)
            ?: error("the clock can't move: build/run-app.sh starts the console with libfaketime (apt-get install faketime)")
        val end = System.currentTimeMillis() + minutes * 60_000
        while (true) {
            // The earliest alarm due by end, else end itself; one already due needs no clock move
            // and fires at once.
            val (next, to) = alarms.scheduledAlarms.map { it to dueAt(it) }.minByOrNull { it.second }?.takeIf { it.second <= end } ?: (null to end)
            if (to > System.currentTimeMillis()) {
                val step = to - System.currentTimeMillis()
                // The shift is rounded up to whole seconds: 1,500 ms moves the clock 2 s.
                clockShiftSeconds += (step + 999) / 1000
                // The file holds the total offset, not the step.
                file.writeText("+$clockShiftSeconds\n")
                // libfaketime reads its file again once a second
                val deadline = System.nanoTime() + 5_000_000_000
                while (System.currentTimeMillis() < to && System.nanoTime() < deadline) Thread.sleep(100)
                // Android's clock jumps as the device's does after a sleep: what came due runs once, no frame in between
                ShadowSystemClock.advanceBy(Duration.ofMillis(step))
            }
            // settle() after each alarm lets what it schedules be found in the next pass.
            next?.let { alarms.fireAlarm(it) }
            settle()
            // The loop ends after the pass that reached end with no alarm left on the way.
            if (next == null) break
        }
    }

    /**
     * The device restarted: the app's screens closed, its alarms and notifications gone, then
     * BOOT_COMPLETED sent to the receivers that ask for it.
     */
    fun boot() {
        closeAll()
        val manager = app.getSystemService(AlarmManager::class.java)!!
        // Alarms set with a listener have no operation and are left.
        alarms.scheduledAlarms.forEach { alarm -> alarm.operation?.let { manager.cancel(it) } }
        notificationManager.cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        settle()
    }

    /** The voice assistant's "create a note": its intent sent to the activity that takes it. */
    fun assistant(text: String) {
        launch(Intent("com.google.android.gms.actions.CREATE_NOTE").setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage(app.packageName))
    }

    /**
     * Widget ids by provider class name, so each provider is placed once.
     */
    private val widgetIds = LinkedHashMap<String, Int>()

    /** The lists' RemoteViewsFactories, by their adapter intent, each bound once as a launcher binds it. */
    private val factories = HashMap<String, RemoteViewsService.RemoteViewsFactory>()

    /** A widget on the home screen: its label, its views, and its lists' rows by list id. */
    class Widget(val label: String, val view: View, val rows: Map<Int, List<View>>)

    /**
     * The manifest's widget providers, each placed once on a home screen as a launcher places it
     * (its initial layout, then its onUpdate), with the views the app last gave each; a list of a
     * widget gets its rows from the RemoteViewsService that the app's RemoteViews name for it.
     */
    fun widgets(): List<Widget> {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val providers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
        return providers.map { it.activityInfo }.filter { it.metaData?.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) == true }.map { info ->
            val id = widgetIds.getOrPut(info.name) {
                val xml = app.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
                // Skips to the provider XML's root element.
                while (xml.next() != XmlPullParser.START_TAG) continue
                // 0 when the provider names no initialLayout.
                val layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
                @Suppress("UNCHECKED_CAST")
                manager.createWidget(Class.forName(info.name) as Class<AppWidgetProvider>, layout).also { settle() }
            }
            val view = manager.getViewFor(id)
            Widget(info.loadLabel(app.packageManager).toString(), view, listRows(manager, id, view))
        }
    }

    /** The rows of the widget's lists, by list id, from each list's RemoteViewsFactory. */
    private fun listRows(manager: ShadowAppWidgetManager, id: Int, view: View): Map<Int, List<View>> {
        // The shadow's record of the widget and the RemoteViews' action list, read by reflection;
        // with no views or actions there are no lists.
        val info = (ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(manager) as Map<*, *>)[id]!!
        val remote = info.javaClass.getDeclaredField("lastRemoteViews").apply { isAccessible = true }.get(info) as RemoteViews? ?: return emptyMap()
        val actions = RemoteViews::class.java.getDeclaredField("mActions").apply { isAccessible = true }.get(remote) as List<*>? ?: return emptyMap()
        // Only the adapter-intent action names a list's RemoteViewsService.
        return actions.filterNotNull().filter { it.javaClass.simpleName == "SetRemoteViewsAdapterIntent" }.associate { action ->
            fun field(name: String) = generateSequence<Class<*>>(action.javaClass) { it.superclass }
                .firstNotNullOf { type -> runCatching { type.getDeclaredField(name) }.getOrNull() }.apply { isAccessible = true }.get(action)
            val listId = field("mViewId") as Int
            val intent = field("mIntent") as Intent
            // Keyed by the intent's URI, so equal intents share one factory, created and
            // onCreate()d once.
            val factory = factories.getOrPut(intent.toUri(0)) {
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<RemoteViewsService>, intent).create().get()
                service.onGetViewFactory(intent).also { it.onCreate() }
            }
            // The data are reloaded on every call before the rows are read.
            factory.onDataSetChanged()
            val list = view.findViewById<ViewGroup>(listId)
            // Each row is inflated with the list as its parent.
            listId to (0 until factory.count).map { factory.getViewAt(it).apply(app, list) }
        }
    }

    fun type(idName: String, text: String) {
        ((find(idName) ?: error("no shown view $idName")) as TextView).text = text
        settle()
    }

    /** Back: to the dialog or pop-up on top, else to the top activity. */
    fun back() {
        val window = windows.lastOrNull()
        // A dialog is matched by its window, so only the one on top gets Back.
        val dialog = dialogs.lastOrNull { it.window?.decorView === window }
        when {
            dialog != null -> dialog.onBackPressed()
            // A pop-up window gets Back as a key down and up.
            window != null && window !== top?.window?.decorView -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
                .forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            else -> top?.onBackPressed()
        }
        settle()
    }
}
