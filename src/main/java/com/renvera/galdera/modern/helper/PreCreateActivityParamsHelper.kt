package com.renvera.galdera.modern.helper

import android.app.Activity
import android.content.res.Configuration
import com.renvera.galdera.application.LTApplication
import java.util.Locale

object PreCreateActivityParamsHelper {

    /**
     * Gives the activity the theme and the language the settings hold. Called before
     * super.onCreate, so the window and the first views are built with them.
     */
    @JvmStatic
    fun setActivityParams(activity: Activity) {
        val app = activity.application as LTApplication
        app.setTheme(activity)
        // With no language in the settings, the device language stays, both in resources and as
        // the default Locale.
        val locale: Locale = app.settings.languageLocale ?: return
        // The default Locale drives formatting that takes no locale, such as DateFormat.
        Locale.setDefault(locale)
        val resources = activity.resources
        // The configuration is copied so the one the resources hold is not changed in place before
        // the update.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
