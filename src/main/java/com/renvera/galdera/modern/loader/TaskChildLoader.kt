/*
 * Loads the child tasks of the task whose uid is parentUid from the task content URI, sorted by
 * the older task ordering, and refreshes the marker cache before each background query.
 */
package com.renvera.galdera.modern.loader

import android.content.Context
import android.database.Cursor

import androidx.loader.content.CursorLoader

import com.renvera.galdera.content_providers.LionMetaData
import com.renvera.galdera.modern.cache.MarkerCache
import com.renvera.galdera.modern.helper.TaskSelectionBuilder

/**
 * Selection and sort order are built once, when the constructor runs. Showing another parent's
 * children therefore needs a new loader.
 */
class TaskChildLoader(context: Context, parentUid: String) : CursorLoader(context, LionMetaData.LTaskContract.CONTENT_URI, null,
        TaskSelectionBuilder().getTaskChilds(parentUid).build(), null,
        TaskSelectionBuilder().getOrderForTasks().build()
    ) {

    override fun loadInBackground(): Cursor? {
        MarkerCache.getInstance(context).refreshCache()
        return super.loadInBackground()
    }

}
