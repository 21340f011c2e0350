package com.renvera.galdera.ui.start

import android.app.Notification
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.localserver.LocalSyncServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the app run by hand (README, "Run the app"). Starts the local server, points the
 * app at it, launches the manifest's launcher activity and reads commands from standard input:
 * screen | click ID (or a shown text or description, or a menu item's title) | longclick ID |
 * swipe ID left|right | refresh | type ID TEXT | back | shot FILE.png | tap X Y | longtap X Y |
 * start | wait MINUTES | notifications | boot | widget | assistant TEXT | push KEY=VALUE ... | quit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, in the pixels of `shot` and `tap`
class StartConsole {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var driver: AppDriver

    @Test
    fun run() {
        // the manifest's content providers, which the device creates as the process starts (WorkManager's among them)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val server = LocalSyncServer().start()
        LTSettings.getInstance(app).serverUrl = server.apiBaseUrl
        println("local server: ${server.apiBaseUrl}")
        // the device's connection, of which it tells the network callbacks the app registered as it started
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // The shadow only records the callbacks, so each is told here that a network is available.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        driver = AppDriver(app, runServices = true)
        report { driver.launch() }
        val input = System.`in`.bufferedReader()
        while (true) {
            // The end of input ends the session as "quit" does; the server is then stopped.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            // Padding lets one-word lines destructure: "back" gives ("back", "", ""). The limit
            // keeps the text whole: "type etRegEmail a b" gives text "a b".
            val (command, id, text) = (line.split(" ", limit = 3) + listOf("", "")).take(3)
            when (command) {
                "screen" -> screen()
                "click" -> report { driver.click(line.substringAfter(" ")) }
                "longclick" -> report { driver.longClick(line.substringAfter(" ")) }
                "swipe" -> report { driver.swipe(line.substringAfter(" ").substringBeforeLast(" "), line.substringAfterLast(" ")) }
                "refresh" -> report { driver.refresh() }
                "type" -> report { driver.type(id, text) }
                "back" -> report { driver.back() }
                "shot" -> shot(File(id))
                "tap", "longtap" -> report { driver.tap(id.toFloat(), text.toFloat(), command == "longtap") }
                "start" -> report { driver.startAgain() }
                "wait" -> report { driver.waitMinutes(id.toLong()) }
                "notifications" -> notifications()
                "boot" -> report { driver.boot() }
                "widget" -> widgets()
                "assistant" -> report { driver.assistant(line.substringAfter(" ", "")) }
                "push" -> report { driver.push(pushData(line.substringAfter(" ", ""))) }
                "quit" -> break
                else -> println("commands: screen | click ID | longclick ID | swipe ID left|right | refresh | type ID TEXT | back | " +
                    "shot FILE | tap X Y | longtap X Y | start | wait MINUTES | notifications | boot | widget | assistant TEXT | push KEY=VALUE ... | quit")
            }
        }
        server.stop()
    }

    /**
     * Catches every Throwable, so a failing command, such as a tap with a non-number, prints an
     * error and the session goes on.
     */
    private fun report(action: () -> Unit) {
        val before = driver.top
        try {
            action()
        } catch (e: Throwable) {
            println("error: $e")
        }
        // Cleared once printed, so each toast and intent is reported only once.
        driver.newToasts.forEach { println("toast: $it") }
        driver.newToasts.clear()
        driver.newIntents.forEach { println("intent to another app: ${describe(it)}") }
        driver.newIntents.clear()
        // Compared by identity, so only a change to another activity instance is reported.
        if (driver.top !== before) println("screen now: ${driver.top?.javaClass?.simpleName ?: "none (the app closed)"}")
    }

    /** A push message's data: KEY=VALUE pairs, a value running on to the next word with a '='. */
    private fun pushData(words: String) = words.split(" ").filter { it.isNotEmpty() }.fold(LinkedHashMap<String, String>()) { data, word ->
        if ("=" in word || data.isEmpty()) data[word.substringBefore("=")] = word.substringAfter("=", "")
        else data.entries.last().let { it.setValue(it.value + " " + word) }
        data
    }

    /** The shown windows of the top activity, the one on top last, then the menu's items. */
    private fun screen() {
        val windows = driver.windows
        if (windows.isEmpty()) println("[${driver.top?.javaClass?.simpleName ?: "no activity"}]")
        windows.forEach { window ->
            println(when {
                // The windows are told apart by identity with the activity's and the dialogs'
                // decor views.
                window === driver.top?.window?.decorView -> "[${driver.top?.javaClass?.simpleName}]"
                driver.dialogs.any { it.window?.decorView === window } -> "[dialog]"
                else -> "[pop-up]"
            })
            print(window, 1)
        }
        driver.menuItems().forEach { println("[menu] ${it.title}") }
    }

    private fun print(view: View, depth: Int, shownOnly: Boolean = true) {
        // A hidden view is skipped with all its children. Widgets pass shownOnly false, as their
        // detached views are never shown.
        if (shownOnly && !view.isShown || view.visibility != View.VISIBLE) return
        // Ids absent from the resources throw on lookup, so they print as "-".
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString().orEmpty()
        val hint = (view as? EditText)?.hint?.let { " hint=\"$it\"" }.orEmpty() +
            view.contentDescription?.let { " desc=\"$it\"" }.orEmpty() +
            (view as? Checkable)?.let { if (it.isChecked) " on" else " off" }.orEmpty()
        // Views with nothing to show are left out and their children keep the same depth. An
        // EditText is printed even when empty, so it can still be typed into.
        val next = if (id != null || text.isNotEmpty() || hint.isNotEmpty() || view is EditText) {
            println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: "-"} \"$text\"$hint")
            depth + 1
        } else depth
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), next, shownOnly)
    }

    /** The posted notifications: title, text, and the titles of their actions (each reached by `click`). */
    private fun notifications() {
        val posted = driver.notifications
        if (posted.isEmpty()) println("no notifications")
        posted.forEach { shown ->
            val extras = shown.notification.extras
            println("[notification] \"${extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}\" \"${extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}\"")
            shown.notification.actions.orEmpty().forEach { println("  [action] ${it.title}") }
        }
    }

    /** The widgets on the home screen, each in `screen`'s format, a list's rows under it. */
    private fun widgets() = report {
        driver.widgets().forEach { widget ->
            println("[widget ${widget.label}]")
            print(widget.view, 1, shownOnly = false)
            widget.rows.forEach { (list, rows) ->
                println("  [rows of ${widget.view.resources.getResourceEntryName(list)}]")
                rows.forEach { print(it, 2, shownOnly = false) }
            }
        }
    }

    /** An intent for another app: its action, address, type and extras (an intent in an extra in brackets). */
    private fun describe(intent: Intent): String {
        val extras = intent.extras
        // Extras are sorted by key so the same intent always prints the same way. An intent inside
        // an extra is described recursively.
        return listOfNotNull(intent.action, intent.data?.toString(), intent.type?.let { "type=$it" }).plus(extras?.keySet().orEmpty().sorted().map { key ->
            @Suppress("DEPRECATION")
            "$key=" + when (val value = extras!!.get(key)) {
                is Intent -> "[${describe(value)}]"
                is Array<*> -> value.joinToString(",")
                else -> value.toString()
            }
        }).joinToString(" ")
    }

    private fun shot(file: File) {
        // The last window is the one on top. With no window, nothing is saved.
        val root = driver.windows.lastOrNull() ?: return
        file.outputStream().use { driver.draw(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
