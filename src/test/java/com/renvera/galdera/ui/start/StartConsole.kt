package com.renvera.galdera.ui.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.localserver.LocalSyncServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the app run by hand (README, "Run the app"). Starts the local server, points the
 * app at it, launches the manifest's launcher activity and reads commands from standard input:
 * screen | click ID (or a shown text or description, or a menu item's title) | longclick ID |
 * swipe ID left|right | refresh | type ID TEXT | back | shot FILE.png | quit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartConsole {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var driver: AppDriver

    @Test
    fun run() {
        val server = LocalSyncServer().start()
        LTSettings.getInstance(app).serverUrl = server.apiBaseUrl
        driver = AppDriver(app, runServices = true)
        report { driver.launch() }
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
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
                "quit" -> break
                else -> println("commands: screen | click ID | longclick ID | swipe ID left|right | refresh | type ID TEXT | back | shot FILE | quit")
            }
        }
        server.stop()
    }

    private fun report(action: () -> Unit) {
        val before = driver.top
        try {
            action()
        } catch (e: Throwable) {
            println("error: $e")
        }
        driver.newToasts.forEach { println("toast: $it") }
        driver.newToasts.clear()
        if (driver.top !== before) println("screen now: ${driver.top?.javaClass?.simpleName ?: "none (the app closed)"}")
    }

    private fun screen() {
        println("[${driver.top?.javaClass?.simpleName ?: "no activity"}]")
        driver.top?.window?.decorView?.let { print(it, 1) }
        driver.dialogs.forEach { dialog ->
            println("[dialog]")
            dialog.window?.decorView?.let { print(it, 1) }
        }
        driver.menuItems().forEach { println("[menu] ${it.title}") }
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString().orEmpty()
        val hint = (view as? EditText)?.hint?.let { " hint=\"$it\"" }.orEmpty() +
            view.contentDescription?.let { " desc=\"$it\"" }.orEmpty()
        val next = if (id != null || text.isNotEmpty() || hint.isNotEmpty()) {
            println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: "-"} \"$text\"$hint")
            depth + 1
        } else depth
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), next)
    }

    private fun shot(file: File) {
        val root = driver.dialogs.lastOrNull()?.window?.decorView ?: driver.top?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
