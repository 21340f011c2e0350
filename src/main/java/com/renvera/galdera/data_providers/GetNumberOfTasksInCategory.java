/*
 * Runs on BaseDatabaseRequest's single worker. It looks up the task UIDs linked to one category,
 * derives four counts from that one UID list, and writes them into a single FilterNumberTaskItem
 * keyed by the category id string. Because sendRequest returns null, which is not Serializable,
 * the finished broadcast carries no EXTRA_RESULT. If any step throws, BaseDatabaseRequest logs the
 * exception and still sends the broadcast, so receiving it does not prove the record was written.
 */
package com.renvera.galdera.data_providers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvera.galdera.domains.ordinary.Category;
import com.renvera.galdera.enums.TaskStatus;
import com.galdera.domain.entities.FilterNumberTaskItem;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * Recounts a category's non-note tasks and stores them as a filter-number record, as
 * GetNumberOfTasksInProject does for a project; returns null.
 */
public class GetNumberOfTasksInCategory extends BaseDatabaseRequest<Serializable> {

    // filter type 2: category counts (3 is the project type)
    private static final int FILTER_TYPE_CATEGORY = 2;

    private final Category mCategory;
    private final String mUserName;
    private final DbHelperNew dbHelperNew;

    public GetNumberOfTasksInCategory(@NonNull Context context, Category category, @NonNull String userName) {
        // The request may run well after the caller returns, so it keeps the application context
        // rather than an Activity that could be destroyed meanwhile.
        super(context.getApplicationContext());
        mCategory = category;
        mUserName = userName;
        dbHelperNew = DbHelperNew.Companion.getInstance(context);
    }

    @Override
    protected Serializable sendRequest(Void data) {
        // mCategory must be non-null with an id; otherwise this throws on the worker and is only
        // logged.
        List<UUID> categoryTasks = dbHelperNew.getTaskUidsByCategoryUUID(mCategory.getId().toString());

        // All four counts take the same UID list and NOTE code, and only the two subtask variants
        // also take mUserName.
        Integer tasks = dbHelperNew.getAllTasksCount(categoryTasks, TaskStatus.NOTE.getCode());
        Integer tasksWithSubtasks = dbHelperNew.filterTasksFinishedFullSubtaskForAllTasksCount(
                mUserName, TaskStatus.NOTE.getCode(), categoryTasks);
        Integer activeTasks = dbHelperNew.getAllNotReadTasksCount(categoryTasks, TaskStatus.NOTE.getCode());
        Integer activeTasksWithSubtasks = dbHelperNew.filterTasksFinishedFullSubtaskForAllNotReadTasksCount(
                mUserName, TaskStatus.NOTE.getCode(), categoryTasks);

        // The record is keyed by the same category id string used for the lookup above.
        dbHelperNew.updateFilterNumberTaskRecord(new FilterNumberTaskItem(null, FILTER_TYPE_CATEGORY,
                mCategory.getId().toString(), tasks, tasksWithSubtasks, activeTasks, activeTasksWithSubtasks));
        return null;
    }

    @Override
    public String getResultAction() {
        return "com.renvera.galdera.intent.action.ACTION_GET_TASKS_NUMBER_IN_CATEGORY_FINISHED";
    }
}
