/*
 * Counts a project's note-status tasks and writes the totals to the database as a project
 * filter-count record. sendRequest gathers the project's task UIDs, then counts all tasks and
 * not-read tasks, each with and without the finished-subtask filter. When another user created the
 * project, it lowers the filtered total by the auxiliary filter's deleted-item count. The request
 * returns null, so the counts exist only in the stored record.
 */
package com.renvera.galdera.data_providers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvera.galdera.domains.ordinary.Project;
import com.renvera.galdera.domains.ordinary.Task;
import com.renvera.galdera.enums.TaskStatus;
import com.galdera.domain.entities.FilterNumberTaskItem;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class GetNumberOfTasksInProject extends BaseDatabaseRequest<Serializable> {

    private Project mProject;
    private String mUserName;
    private DbHelperNew dbHelperNew;

    public GetNumberOfTasksInProject(@NonNull Context context, Project project, @NonNull String userName) {
        super(context.getApplicationContext());
        mProject = project;
        mUserName = userName;
        dbHelperNew = DbHelperNew.Companion.getInstance(context);
    }

    @Override
    protected Serializable sendRequest(Void data) {
        List<UUID> projectTasks = dbHelperNew.getTaskUidsByProjectUUID(mProject.getId().toString());

        int mTodayTasks = dbHelperNew.getAllTasksCount(projectTasks, TaskStatus.NOTE.getCode());

        int todayTasksWithSubtasks = dbHelperNew.filterTasksFinishedFullSubtaskForAllTasksCount(
                mUserName, TaskStatus.NOTE.getCode(), projectTasks);

        // A null creator skips this step, and so does the user being the creator, so the filtered
        // count stands as queried.
        if (mProject.getCreator()!=null && !mUserName.equals(mProject.getCreator())) {
            List<Task> tasks = dbHelperNew.prepareTasksByProjectQuery(mUserName, mProject.getId().toString());

            // The filter's return value is unused; this call matters only for the static count
            // read on the next line.
            GetTasksByDate.AuxiliaryTaskFilter.auxiliaryFilter(dbHelperNew.hideSubTasks(tasks), dbHelperNew, mUserName);

            // sDeletedItemsCount is a static field read right after auxiliaryFilter runs, so the
            // two steps must stay in this order; with 10 tasks counted and 3 removed, 7 is stored.
            todayTasksWithSubtasks -= GetTasksByDate.AuxiliaryTaskFilter.sDeletedItemsCount;
        }

        int mTodayActiveTasks = dbHelperNew.getAllNotReadTasksCount(projectTasks, TaskStatus.NOTE.getCode());

        int todayActiveTasksWithSubtasks = dbHelperNew.filterTasksFinishedFullSubtaskForAllNotReadTasksCount(
                mUserName, TaskStatus.NOTE.getCode(), projectTasks);

        // filter type 3: project counts
        FilterNumberTaskItem filterNumberTaskItem =
                new FilterNumberTaskItem(
                        null,
                        3,
                        mProject.getId().toString(),
                        mTodayTasks,
                        todayTasksWithSubtasks,
                        mTodayActiveTasks,
                        todayActiveTasksWithSubtasks
                );

        DbHelperNew.Companion.getInstance(mContext)
                .updateFilterNumberTaskRecord(filterNumberTaskItem);
        return null;
    }

    @Override
    public String getResultAction() {
        return "com.renvera.galdera.intent.action.ACTION_GET_TASKS_NUMBER_IN_PROJECT_FINISHED";
    }
}
