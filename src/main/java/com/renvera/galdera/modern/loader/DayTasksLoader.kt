/*
 * Loads task rows for the day given in millis from the task content URI, using the newer sort
 * order. Each background load refreshes the marker cache before running the query.
 */
package com.renvera.galdera.modern.loader

import android.content.Context
import android.database.Cursor

import androidx.loader.content.CursorLoader

import com.renvera.galdera.content_providers.LionMetaData
import com.renvera.galdera.modern.cache.MarkerCache
import com.renvera.galdera.modern.helper.TaskSelectionBuilder

class DayTasksLoader(context: Context, millis: Long): CursorLoader(context, LionMetaData.LTaskContract.CONTENT_URI,  null,
    TaskSelectionBuilder().getTasksForDate(millis).build(), null,
    TaskSelectionBuilder().getOrderForTasksNew().build()
) {

    override fun loadInBackground(): Cursor? {
        // Runs on the loader's worker thread before the query, so the cache is refreshed off the
        // main thread and before the cursor is returned.
        MarkerCache.getInstance(context).refreshCache()
        return super.loadInBackground()
    }

}
