/*
 * Deletes a project with its whole subproject tree and their tasks, then starts a sync. delete
 * recurses depth-first, so each subproject is cleared before its parent. For each project it
 * passes the tasks to TaskDeleteHelper, writes the project uid and server class to the
 * uid-to-delete table, and then removes the local project row. All of this runs on the IO
 * dispatcher.
 */
package com.renvera.galdera.modern.helper

import android.content.ContentResolver
import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.UidToDeleteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

class ProjectDeleteHelper(
    private val appContext: Context
) : CoroutineScope by MainScope() {

    private val contentResolver: ContentResolver = appContext.contentResolver
    private val dbHelperNew = DbHelperNew.getInstance(appContext)
    private val settings = LTSettings.getInstance(appContext)

    suspend fun deleteProject(project: Project) {
        withContext(Dispatchers.IO) {
            delete(project)
            // Runs only after the whole tree has been processed; the cast throws if the stored
            // profile is not a GaldeRaUser.
            SynchronizationNew(appContext, settings.userProfile as GaldeRaUser).startSync()
        }
    }

    private suspend fun delete(project: Project) {
        val projects = dbHelperNew.getSubProjects(project.id.toString())
        // Children go first, so a parent row is removed only after all its descendants.
        projects.forEach { subProject ->
            delete(subProject.toProject())
        }
        val uidString = project.id.toString()

        delTasks(uidString)
        try {
            // If the insert throws, the local delete below is skipped and the exception is
            // dropped, so the caller sees no failure.
            GaldeRaRoomDatabase
                .getInstance(appContext)
                .uidToDeleteDao()
                .insert(UidToDeleteEntity(null, project.id.toString(), project.serverClass))
            dbHelperNew.deleteProject(project.toProjectEntity())
        } catch (e:Exception) { }

    }

    private fun delTasks(projectUid: String) {
        val dbHelperNew = DbHelperNew.getInstance(appContext)

        // The uid is upper-cased for this match, while UUID.toString, used for the other lookups,
        // gives lower case.
        val tasks = dbHelperNew.getRawTaskSelection(GaldeRaProviderMetaData.SelectionKeeper.equals(
                StringBuilder(), "uidproject", projectUid.uppercase()
        ), null)

        if (tasks.isNotEmpty()) {
            for (taskEntity in tasks) {
                val task = taskEntity.toLTask()
                // A task counts as global when its emailCustomer is the current user name, and
                // that flag goes to TaskDeleteHelper.
                val isTaskGlobal = task.emailCustomer == settings.userName
                val ttHelper = TaskDeleteHelper(
                        appContext,
                        task,
                        false,
                        isTaskGlobal
                )
                ttHelper.start()
            }
        }
    }

}
