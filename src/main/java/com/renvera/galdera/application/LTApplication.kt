package com.renvera.galdera.application

import android.app.Activity
import android.app.Application
import android.content.Context
import com.renvera.galdera.R
import com.renvera.galdera.instance_sync.NetworkMonitor
import java.io.File

/**
 * The application: it gives the app's settings, its folders (files of tasks and photos, logs)
 * and its theme. Areas that need work at start-up add it to onCreate.
 */
class LTApplication : Application() {

    /**
     * Callers use both `settings` and `getSettings()`.
     */
    val settings: LTSettings
        /**
         * Renaming the getter keeps it from clashing on the JVM with getSettings() below. The same
         * holds for appFolder.
         */
        @JvmName("settingsProperty") get() = LTSettings.getInstance(this)

    fun getSettings(): LTSettings = settings

    /**
     * Where task files and photos are kept.
     */
    val appFolder: File
        /**
         * External storage can be unavailable (null); internal files are used then. mkdirs runs on
         * every read and does nothing when the folder exists.
         */
        @JvmName("appFolderProperty") get() = (getExternalFilesDir(null) ?: filesDir).apply { mkdirs() }

    fun getAppFolder(): File = appFolder

    val appFolderLogs: File
        get() = File(appFolder, "logs").apply { mkdirs() }

    /**
     * The version name the server is told in verify requests.
     */
    val applicationBuildVersion: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    override fun onCreate() {
        super.onCreate()
        // Set first, because getApplicationContext below throws on the lateinit instance until
        // this runs.
        instance = this
        // SyncWorker syncs only while the monitor reports a connection, and a connection that
        // comes back starts a sync.
        NetworkMonitor.getInstance(this).startMonitoring()
    }

    /**
     * Gives the activity the light or the dark theme, as the settings say.
     */
    fun setTheme(activity: Activity) {
        activity.setTheme(
            if (settings.isThemeDark) androidx.appcompat.R.style.Theme_AppCompat
            else R.style.galdera_AppTheme_Light
        )
    }

    companion object {
        private lateinit var instance: LTApplication

        fun getApplicationContext(): Context = instance.applicationContext
    }
}
