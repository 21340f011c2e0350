package com.renvera.galdera.data_providers;

import com.renvera.galdera.domains.ordinary.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Task selection helpers for the per-date and per-project task counts.
 */
public class GetTasksByDate {

    /**
     * Keeps the tasks the user takes part in, as performer or customer; the others are left out
     * and counted in sDeletedItemsCount, which the next call overwrites.
     */
    public static class AuxiliaryTaskFilter {

        public static int sDeletedItemsCount;

        public static List<Task> auxiliaryFilter(List<Task> tasks, DbHelperNew dbHelperNew, String userName) {
            List<Task> result = new ArrayList<>(tasks.size());
            for (Task task : tasks) {
                // userName must not be null. A task with a null performer or customer simply fails
                // that side of the test.
                if (userName.equals(task.getPerformer()) || userName.equals(task.getCustomer())) {
                    result.add(task);
                }
            }
            // With 10 tasks of which 7 are kept, this is 3. The value is static and shared, so
            // read it straight after the call.
            sDeletedItemsCount = tasks.size() - result.size();
            return result;
        }
    }
}
