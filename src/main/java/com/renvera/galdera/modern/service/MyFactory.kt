/*
 * Fills a collection widget with one row per task. onDataSetChanged reads the Today list into
 * tasks, and getCount and getViewAt read that snapshot to build rows that show only the task name.
 * Without a valid user profile the snapshot is emptied, so the widget shows no rows.
 */
package com.renvera.galdera.modern.service

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.lion.LTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The rows of the today-list widget: the signed-in user's tasks of the Today list, in its order.
 */
class MyFactory(private val context: Context, @Suppress("UNUSED_PARAMETER") intent: Intent) :
    RemoteViewsService.RemoteViewsFactory {

    private var tasks: List<LTask> = emptyList()

    override fun onCreate() {}

    // Runs on a binder thread of the widget host, which may block.
    override fun onDataSetChanged() {
        tasks = if (LTSettings.getInstance(context).userProfile.isValid)
            // first() takes only the flow's first emission, so the snapshot stays fixed until the
            // next onDataSetChanged. runBlocking holds this thread until that emission arrives.
            runBlocking { DbHelperNew.getInstance(context).tasks(MenuItemType.TODAY).first() }
        else emptyList()
    }

    override fun onDestroy() {
        tasks = emptyList()
    }

    override fun getCount(): Int = tasks.size

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_list_item)
        // getOrNull gives a blank row, not an exception, for a position past the end of the
        // current snapshot.
        views.setTextViewText(R.id.widget_task_name, tasks.getOrNull(position)?.name ?: "")
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Ids are plain positions and hasStableIds is false, so the host cannot follow a task across
     * reloads.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = false
}
