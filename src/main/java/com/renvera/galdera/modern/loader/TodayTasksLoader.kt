/*
 * Loads today's tasks from the task content URI, using the newer selection and sort order. It
 * works like the date-based loader but takes no date.
 */
package com.renvera.galdera.modern.loader

import android.content.Context
import android.database.Cursor

import androidx.loader.content.CursorLoader

import com.renvera.galdera.content_providers.LionMetaData
import com.renvera.galdera.modern.cache.MarkerCache
import com.renvera.galdera.modern.helper.TaskSelectionBuilder

class TodayTasksLoader(context: Context): CursorLoader(context, LionMetaData.LTaskContract.CONTENT_URI,  null,
    TaskSelectionBuilder().getTasksForTodayNew().build(), null,
    TaskSelectionBuilder().getOrderForTasksNew().build()
) {

    override fun loadInBackground(): Cursor? {
        // The refresh finishes before super runs the query, so the cache is updated before the
        // caller reads the cursor.
        MarkerCache.getInstance(context).refreshCache()

        return super.loadInBackground()
    }

}
