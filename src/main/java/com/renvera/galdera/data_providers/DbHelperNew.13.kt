package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.ProjectEntity
import java.util.UUID

class DbHelperNew internal constructor(
    private val context: Context,
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase
) {

    companion object {

        /**
         * Writes to INSTANCE become visible to all threads immediately.
         */
        @Volatile //все изменения INSTANCE сразу видны всем потокам
        private var INSTANCE: DbHelperNew? = null

    }

    suspend fun getMyProjects(context: Context, updateNumber: Boolean): List<Project> {
        // This throws if no user name is stored in settings.
        val userName: String = LTSettings.getInstance(context).userName!!
        val myProjects = getMyProjectsFromDb(userName)

        if (updateNumber) {
            for (myProject in myProjects) {
                myProject?.let {
                    // A task count is started for each project only when updateNumber is set. The
                    // list is returned without waiting for those counts.
                    GetNumberOfTasksInProject(context, it, userName).execute(null)
                }
            }
        }
        return myProjects
    }

    suspend fun getSubProjects(parentProjectUid: String): List<ProjectEntity> {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getSubProjects start", context)
        // The uid is lowercased here and in deleteProjectsByUids, so lookups stay case-insensitive
        // to the caller's formatting.
        val projectsByParentUid = galdeRaRoomDatabase.projectDao().getProjectsByParentUid(parentProjectUid.lowercase())
        Utils.writeToFullLog("DB Functions getSubProjects is over in ${(System.currentTimeMillis() - startTime)}ms", context)
        return projectsByParentUid
    }

    suspend fun deleteProjectsByUids(projectIds: List<String>) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteProjectsByUids start", context)
        // An empty list still reaches the DAO, and both log lines are written.
        galdeRaRoomDatabase.projectDao().deleteProjectsByUids(projectIds.map { it.lowercase() })     
        Utils.writeToFullLog("DB Functions deleteProjectsByUids is over in ${(System.currentTimeMillis() - startTime)}ms", context)
    }

    suspend fun updateCollapsedFieldInProject(project: Project) {
        val projectInDb = getProjectFirstByUid(project.id.toString())
        projectInDb?.let {
            // Nothing is written when the flag is unchanged or no row exists for this id.
            if (project.isCollapsed != it.isCollapsed) {
                it.isCollapsed = project.isCollapsed
                // The field counter is raised so this local change outranks a cloud copy with the
                // old counter when updateProjects compares the two. The usn reset marks the row as
                // changed locally.
                it.usnCollapsed++
                if (it.usn.toInt() != 0) {
                    it.usn = 0
                }

                val projectEntity = it.toProjectEntity()
                updateProject(projectEntity)
            }
        }
    }

    /**
     * This merges cloud projects into local storage field by field, using each field's own usn
     * counter to decide which side wins.
     */
    suspend fun updateProjects(projects: List<Project>) {
        try {
            val uidForSearch = mutableListOf<UUID>()

            for (projectFromCloud in projects) {
                uidForSearch.add(projectFromCloud.id)
            }
            val convertedUids = uidForSearch.map { it.toString() }
            // The lookup returns only rows already stored on the device. Uids missing from the
            // result are inserted below instead of being merged.
            val projectEntityInCloud = getProjectsByUuids(convertedUids)

            val projectsInCloud = projectEntityInCloud.map { it.toProject() }.toMutableList()
            uidForSearch.clear()

            // есть ли в облаке проекты для обновления, которые отсутствуют в телефоне
            val projectsForUpdateMap = HashMap<UUID, Project?>()

            // Сoздание словаря для поиска проектов по их ID
            for (projectFromDb in projectsInCloud) {
                //noinspection RedundantSet
                projectsForUpdateMap.set(projectFromDb.id, projectFromDb)
            }
            projectsInCloud.clear()

            // Обновляем проекты
            for (projectFromCloud in projects) {
                // A null here means no stored row for this uid, so the cloud project is inserted
                // as is.
                val projectFromDb = projectsForUpdateMap[projectFromCloud.id]
                if (projectFromDb == null) {
                    // Проекта ещё нет в телефоне — добавляем его
                    insertWithReplaceProject(projectFromCloud.toProjectEntity())
                    continue
                }
                projectFromDb?.let {
                    // Если USN проекта в облаке отличается от телефона
                    if (projectFromCloud.usn != projectFromDb.usn) {
                        // The cloud usn is taken first. Any later branch where the local field is
                        // newer resets it to 0, so one locally newer field is enough to leave the
                        // row marked as changed.
                        it.usn = projectFromCloud.usn
                        it.creator = projectFromCloud.creator

                        // A tie goes to the cloud value. Only a strictly higher local counter
                        // keeps the local field.
                        if (projectFromDb.usnParent <= projectFromCloud.usnParent) {
                            it.parentId = projectFromCloud.parentId
                            it.usnParent = projectFromCloud.usnParent
                        } else {
                            // Если хотя бы одно поле модифицировано, вернем нулевой USN
                            it.usn = 0
                        }

                        if (projectFromDb.usnCollapsed <= projectFromCloud.usnCollapsed) {
                            it.isCollapsed = projectFromCloud.isCollapsed
                            it.usnCollapsed = projectFromCloud.usnCollapsed
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnOrder <= projectFromCloud.usnOrder) {
                            it.order = projectFromCloud.order
                            it.usnOrder = projectFromCloud.usnOrder
                        } else {
                            it.usn = 0
                        }

                        // For example, local usnName 5 and cloud usnName 3 keep the local name,
                        // and usn becomes 0. With cloud 5 or higher, the cloud name and counter
                        // are copied.
                        if (projectFromDb.usnName <= projectFromCloud.usnName) {
                            it.name = projectFromCloud.name
                            it.usnName = projectFromCloud.usnName
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnComment <= projectFromCloud.usnComment) {
                            it.comment = projectFromCloud.comment
                            it.usnComment = projectFromCloud.usnComment
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnFavorite <= projectFromCloud.usnFavorite) {
                            it.isFavorite = projectFromCloud.isFavorite
                            it.usnFavorite = projectFromCloud.usnFavorite
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnGroup <= projectFromCloud.usnGroup) {
                            it.isGroup = projectFromCloud.isGroup
                            it.usnGroup = projectFromCloud.usnGroup
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnShow <= projectFromCloud.usnShow) {
                            it.isShow = projectFromCloud.isShow
                            it.usnShow = projectFromCloud.usnShow
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnClosed <= projectFromCloud.usnClosed) {
                            it.isClosed = projectFromCloud.isClosed
                            it.usnClosed = projectFromCloud.usnClosed
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnQuiet <= projectFromCloud.usnQuiet) {
                            it.isQuiet = projectFromCloud.isQuiet
                            it.usnQuiet = projectFromCloud.usnQuiet
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnSharedUsers <= projectFromCloud.usnSharedUsers) {
                            it.sharedUsers = projectFromCloud.sharedUsers
                            it.usnSharedUsers = projectFromCloud.usnSharedUsers
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnColor <= projectFromCloud.usnColor) {
                            it.color = projectFromCloud.color
                            it.usnColor = projectFromCloud.usnColor
                        } else {
                            it.usn = 0
                        }

                        val projectEntity = it.toProjectEntity()
                        updateProject(projectEntity)
                    }
                }
            }
            // Очистка словаря
            projectsForUpdateMap.clear()

        } catch (exception: Exception) {
            // Any exception stops the loop. Projects already written before the failure stay
            // written, and the rest are skipped without being reported to the caller.
            exception.printStackTrace()
        }
    }
    }
