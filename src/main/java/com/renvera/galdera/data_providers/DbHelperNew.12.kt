package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.ProjectEntity

/**
 * Wraps project queries on the Room database and writes a start line and an elapsed-time line to
 * the full log around each call.
 */
class DbHelperNew(val context: Context, private val galdeRaRoomDatabase: GaldeRaRoomDatabase) {

    interface OnCompleteAddOrUpdateData {
        fun onComplete(error: Exception?)
    }

    //region Project

    fun queryForAllProjects(): List<Project> {
        // Timing is taken around both the query and the mapping to Project, so the logged
        // milliseconds include the conversion.
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions queryForAllProjects start", context)
        val list = galdeRaRoomDatabase.projectDao().queryForAllProjects().map { projectEntity ->
            toProject(projectEntity)
        }
        Utils.writeToFullLog("DB Functions queryForAllProjects is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return list
    }

    suspend fun deleteProject(project: ProjectEntity) {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteProject start", context)
        galdeRaRoomDatabase.projectDao().delete(project)
        Utils.writeToFullLog("DB Functions deleteProject is over in ${System.currentTimeMillis() - dateTime}ms", context)
    }

    /**
     * Not suspend, so it runs the query on the calling thread.
     */
    fun queryForIdProject(uid: String):ProjectEntity? {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions queryForIdProject start", context)
        // The uid is lowercased before the lookup; passing mixed case to the dao directly may miss
        // the row.
        val projectEntity = galdeRaRoomDatabase.projectDao().queryForId(uid.lowercase())
        Utils.writeToFullLog("DB Functions queryForIdProject is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectEntity
    }

    suspend fun getProjectsByUuids(uuids: List<String>): List<ProjectEntity> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getProjectsByUuids start", context)
        // Every uuid is lowercased before the lookup, the same as the single-id queries, so "ABC"
        // and "abc" find the same row.
        val listLowercase = uuids.map { it.lowercase()}
        val projectEntity = galdeRaRoomDatabase.projectDao().getProjectsByUuids(listLowercase)
        Utils.writeToFullLog("DB Functions getProjectsByUuids is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectEntity
    }

    suspend fun updateProjectCollapsed(uid: String, collapsed: Boolean) {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateProjectCollapsed start", context)
        // Lowercased like the other lookups so the update hits the same row that queryForIdProject
        // would return.
        galdeRaRoomDatabase.projectDao().updateProjectCollapsed(uid.lowercase(), collapsed)
        Utils.writeToFullLog("DB Functions updateProjectCollapsed is over in ${System.currentTimeMillis() - dateTime}ms", context)
    }

    suspend fun getAllProjectsForPutAll(): List<ProjectEntity> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllProjectsForPutAll start", context)
        val list = galdeRaRoomDatabase.projectDao().getAllProjectsForPutAll()
        Utils.writeToFullLog("DB Functions getAllProjectsForPutAll is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return list
    }

    suspend fun getProjectsUidAndUsn(): List<ProjectEntity>? {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getProjectsUidAndUsn start", context)
        val listUidAndUsn = galdeRaRoomDatabase.projectDao().getUidAndUsn()
        Utils.writeToFullLog("DB Functions getProjectsUidAndUsn is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return listUidAndUsn
    }

    suspend fun getProjectFirstByUid(uuid: String): Project? {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getProjectFirstByUid start", context)
        // Null when no row matches; it is then passed on as null rather than mapped.
        val res = galdeRaRoomDatabase.projectDao().getProjectFirstByUid(uuid.lowercase())
        val project = res?.let{ toProject(it)}
        Utils.writeToFullLog("DB Functions getProjectFirstByUid is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return project
    }

    private suspend fun getAvailableProjectsFromDb(userName: String): List<Project> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAvailableProjectsFromDb start", context)
        val projectEntityList = galdeRaRoomDatabase.projectDao().getAvailableProject(userName)
        val projectList = projectEntityList.map { toProject(it) }
        Utils.writeToFullLog("DB Functions getAvailableProjectsFromDb is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectList
    }

    /**
     * Uses the context argument for settings and task counting, not the context given to the
     * constructor.
     */
    suspend fun getAvailableProjects(context: Context, updateNumber: Boolean): List<Project> {
        // Throws NullPointerException when no user name is stored in settings, so callers must
        // only reach this after a user is set.
        val userName = LTSettings.getInstance(context).userName!!
        val availableProjects = getAvailableProjectsFromDb(userName)
        if (updateNumber) {
            // Starts one GetNumberOfTasksInProject per project, so a list of 50 projects starts 50
            // runs; the projects are returned at once, before any count has been updated.
            availableProjects.forEach { project ->
                GetNumberOfTasksInProject(
                    context,
                    project,
                    userName
                ).execute(null)
            }
        }
        return availableProjects
    }

    /**
     * Takes a nullable user name and passes it straight to the dao, unlike getAvailableProjects,
     * which requires one.
     */
    private suspend fun getMyProjectsFromDb(userName: String?): List<Project> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMyProjectsFromDb start", context)
        val projectEntityList = galdeRaRoomDatabase.projectDao().getMyProject(userName)
        val projectList = projectEntityList.map { toProject(it) }
        Utils.writeToFullLog("DB Functions getMyProjectsFromDb is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectList
    }

    //endregion

}
