/*
 * Three callbacks report a Task being changed, added or deleted; deletion also passes
 * nested-subtask and user-confirmation flags.
 */
package com.renvera.galdera.interfaces;

import com.renvera.galdera.domains.ordinary.Task;

/**
 * Интерфейс коммуникации между фрагментами
 */
public interface FragmentsCommunicationInterface {
    void onTaskChanged(Task task);
    void onTaskDeleted(Task task, boolean withNestedSubTasks, boolean userConfirm);
    void onTaskAdded(Task task);
}
