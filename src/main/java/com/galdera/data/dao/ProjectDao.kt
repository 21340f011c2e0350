/*
 * Room access for projects. projectCollapsed splits a user's projects into two sets: 1 in
 * myProjectsFlow and getMyProject, and NULL or 0 in availableProjectsFlow and getAvailableProject,
 * each matched on employeeName by LIKE. Other calls insert with REPLACE, update, delete, read by
 * uid or uid list, sort by name or orderProject, count rows and list children through
 * parentProjectUid.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galdera.data.entities.ProjectEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectDao {

    /**
     * REPLACE rewrites an existing project with the same key with the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ProjectEntity::class)
    suspend fun insertWithReplace(project: ProjectEntity)

    /**
     * Matches by primary key; nothing changes when the project is not stored.
     */
    @Update
    suspend fun update(project: ProjectEntity)

    @Delete
    suspend fun delete(project: ProjectEntity)

    /**
     * IS 1 is false for NULL, so projects with no value fall into the available set instead.
     */
    @Transaction
    @Query("SELECT * FROM projects WHERE projectCollapsed is 1 AND employeeName LIKE :userName ORDER BY projectName")
    fun myProjectsFlow(userName: String): Flow<List<ProjectEntity>>

    /**
     * Includes NULL and 0 and excludes 1, the complement of myProjectsFlow for the same user.
     */
    @Query("SELECT * FROM projects WHERE employeeName LIKE :userName AND (projectCollapsed is NULL OR projectCollapsed IS 0)")
    fun availableProjectsFlow(userName: String): Flow<List<ProjectEntity>>

    /**
     * LIKE match that returns the first row or null.
     */
    @Query("SELECT * FROM projects WHERE uid LIKE :uuid LIMIT 1")
    suspend fun getProjectFirstByUid(uuid: String): ProjectEntity?

    @Query("UPDATE projects SET projectCollapsed = :collapsed WHERE uid = :uid")
    suspend fun updateProjectCollapsed(uid: String, collapsed: Boolean)

    /**
     * Sorted by projectName; blocking.
     */
    @Query("SELECT * FROM projects ORDER BY projectName")
    fun queryForAllProjects(): List<ProjectEntity>

    @Query("SELECT * FROM projects WHERE uid LIKE :uid")
    fun queryForId(uid: String): ProjectEntity?

    @Query("SELECT * FROM projects")
    suspend fun getAllProjectsForPutAll(): List<ProjectEntity>

    @Query("SELECT * FROM projects WHERE employeeName LIKE :userName AND projectCollapsed is 1")
    suspend fun getMyProject(userName: String): List<ProjectEntity>

    @Query("SELECT * FROM projects WHERE employeeName LIKE :userName AND (projectCollapsed is null OR projectCollapsed is 0)")
    suspend fun getAvailableProject(userName: String): List<ProjectEntity>

    /**
     * Only uid and usn are filled in each entity.
     */
    @Query("SELECT uid, usn FROM projects")
    suspend fun getUidAndUsn(): List<ProjectEntity>

    @Query("SELECT * FROM projects WHERE uid in (:uuids)")
    suspend fun getProjectsByUuids(uuids: List<String>): List<ProjectEntity>

    /**
     * Equal orderProject values fall back to rowid, giving a repeatable order between calls.
     */
    @Query("SELECT * FROM projects ORDER BY orderProject, rowid")
    fun getProjectsSortedByOrder(): List<ProjectEntity>

    @Query("DELETE FROM projects WHERE uid in (:projectIds)")
    suspend fun deleteProjectsByUids(projectIds: List<String>)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. The uid is matched with LIKE.
     */
    @Query("SELECT EXISTS(SELECT * FROM projects WHERE uid LIKE :uid LIMIT 1)")
    fun hasProjectWithQuiet(uid: String): Boolean

    /**
     * Counts every project row.
     */
    @Query("SELECT COUNT(*) FROM projects")
    fun getProjectCount(): Int

    /**
     * Direct children only; grandchildren need another call with each child's uid.
     */
    @Query("SELECT * FROM projects WHERE parentProjectUid LIKE :parentProjectUid")
    fun getProjectsByParentUid(parentProjectUid: String): List<ProjectEntity>
}
