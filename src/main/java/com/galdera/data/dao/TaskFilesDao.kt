/*
 * Reads and writes TASKFILE rows, tracking sync state in usn, send_to_server_status, need_update,
 * delete_status and order_num. A file is first marked as removed with delete_status 3 and is then
 * listed by getRemovedTaskFileList, while deleteByUid removes a row outright.
 * deleteDuplicateTasksFiles sets every usn to -1, which lets each row pass the usn = -1 branch of
 * updateTaskFileOrderAndUsn. That method otherwise accepts a row only if its usn is at most
 * usnOrder or it has usn -2 with send_to_server_status 3; for usnOrder 5, usn 4 passes and usn 7
 * does not.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galdera.data.entities.TaskFileEntity

@Dao
interface TaskFilesDao {
    @Query("SELECT * FROM TASKFILE WHERE uid = :uid")
    fun getTaskFileByUid(uid: String): TaskFileEntity?

    @Query("SELECT * FROM TASKFILE WHERE task_uid IN (:uid)")
    fun getTaskFilesForTask(uid: String): List<TaskFileEntity>

    /**
     * REPLACE deletes any row that conflicts on a unique key and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTaskFile(taskFile: TaskFileEntity)

    @Query("SELECT * FROM TASKFILE WHERE (:toDelete) = 1 OR (:toDelete) = 4")
    fun getTaskFilesToDelete(toDelete: Int): List<TaskFileEntity>

    /**
     * Returns the rows marked by updateDeleteTaskFiles, which also sets need_update = 1 on them.
     */
    @Query("SELECT * FROM TASKFILE WHERE delete_status = 3")
    suspend fun getRemovedTaskFileList(): List<TaskFileEntity>

    @Query("DELETE FROM TASKFILE WHERE uid = :uid")
    fun deleteByUid(uid: String)

    // Помечаем как удаленные
    @Query("UPDATE TASKFILE SET  delete_status = 3, need_update = 1 WHERE uid = :taskFileUid")
    suspend fun updateDeleteTaskFiles(taskFileUid: String)

    @Query("SELECT * FROM TASKFILE")
    fun getTaskFilesList(): List<TaskFileEntity>

    /**
     * Room matches the row by primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun updateTaskFile(taskFile: TaskFileEntity)

    // Сбрасываем usn и order_num у всех файлов
    @Query("UPDATE TASKFILE SET usn = -1, order_num = 0 ")
    fun deleteDuplicateTasksFiles()

    @Query("SELECT * FROM TASKFILE WHERE (:toDelete) = 1 AND order_num > 0")
    fun isTaskFileInDelete(toDelete: Int) : Boolean

    // Обновляем order_num и usn файла
    @Query("UPDATE TASKFILE SET usn = :usnEntity, order_num = :order, use_status = 1 WHERE uid = :taskFileUid AND (usn = -2 AND send_to_server_status = 3 OR usn <= :usnOrder OR usn = -1)")
    suspend fun updateTaskFileOrderAndUsn(order: Long, usnEntity: Int, usnOrder: Int, taskFileUid: String)

    // Установить usn = -2 для файлов, которые отправлены на сервер
    @Query("UPDATE TASKFILE SET usn = -2, need_update = 0 WHERE uid IN (:uids)")
    suspend fun updateSendFileInTaskFiles(uids: List<String>)

    // Обновляем параметр exists
    @Query("UPDATE TASKFILE SET link_type = :exist, usn = 1, send_to_server_status = 3, need_update = 1, use_status = 1 WHERE uid = :taskFileUid")
    suspend fun updateTaskFileExists(exist: Int, taskFileUid: String)

    /**
     * Keeps a file only when its uid is absent from COMMENTFILE.connected_object_uid. Under SQL
     * rules, a single NULL in that column makes NOT IN yield no rows at all.
     */
    @Query("SELECT * from TASKFILE WHERE uid NOT IN (SELECT connected_object_uid FROM COMMENTFILE) AND task_uid IN (:taskUid)")
    fun getTaskFilesinWeakLinkAndTaskUids(taskUid: List<String>): List<TaskFileEntity>

    /**
     * AND binds before OR, so a row qualifies under any of three cases: send_to_server_status 0
     * with files_type 0, send_to_server_status 3 with usn -9, or send_to_server_status 3 with usn
     * -2. Rows reach the last case after updateSendFileInTaskFiles sets usn to -2.
     */
    @Query(
        "SELECT * FROM TASKFILE " +
                "WHERE send_to_server_status = 0 AND files_type = 0 " +
                "OR send_to_server_status = 3 " +
                "AND usn = -9 " +
                "OR  send_to_server_status = 3 " +
                "AND usn = -2 "
    )
    fun getAllTaskFilesForPutAll(): List<TaskFileEntity>
}
