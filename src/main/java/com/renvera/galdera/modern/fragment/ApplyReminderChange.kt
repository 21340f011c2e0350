/*
 * Calls updateAllTaskNotifications on NotifyHelper's instance for the fragment's app; a null app
 * throws.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.helper.NotifyHelper

suspend fun applyReminderChange(fragment: NotifyPreferencesFragment) {
    NotifyHelper.getInstance(fragment.app!!).updateAllTaskNotifications()
}
