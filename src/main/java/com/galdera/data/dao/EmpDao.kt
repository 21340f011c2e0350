/*
 * Room access for the emps table: REPLACE inserts, @Update, lookups by login, uid or usn, full and
 * title-sorted reads, and a count. Send flags are set on every row or on a uid list. Title and
 * photo are changed by email, and gender with usn by login. getAllEmpsOrdered,
 * empDefaultSortOrder, getEmpCount, deleteEmpsByLogin and updateEmpGender block; the rest suspend.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.EmpEntity

@Dao
interface EmpDao {
    /**
     * REPLACE deletes a row with the same key and writes the new one in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmp(empEntity: EmpEntity)

    @Query("SELECT * FROM emps ORDER BY title")
    fun getAllEmpsOrdered(): List<EmpEntity>

    /**
     * = compares exactly. LIMIT 1 gives null when no login matches and the first row when several
     * do.
     */
    @Query("SELECT * FROM emps WHERE login = :login LIMIT 1")
    suspend fun getEmpByLogin(login: String): EmpEntity?

    @Query("SELECT * FROM emps WHERE login LIKE :login")
    suspend fun getEmppByLogin(login: String): EmpEntity?

    @Query("SELECT * FROM emps WHERE login = :login")
    suspend fun getEmpEqualsLogin(login: String): EmpEntity?

    @Query("SELECT * FROM emps WHERE uid LIKE :uid")
    suspend fun getEmpByUid(uid: String): EmpEntity?

    @Query("SELECT * FROM emps WHERE login = :login")
    suspend fun getEmpsListByLogin(login: String): List<EmpEntity>

    @Query("SELECT * FROM emps ORDER BY title")
    fun empDefaultSortOrder(): List<EmpEntity>

    /**
     * Returns every row without ordering.
     */
    @Query("SELECT * FROM emps")
    suspend fun getAllEmps(): List<EmpEntity?>

    @Query("SELECT * FROM emps")
    suspend fun getAllEmpsForPutAll(): List<EmpEntity?>?

    @Update
    suspend fun updateEmp(empEntity: EmpEntity?)

    /**
     * Exact match on usn; gives an empty list, not null, when nothing matches.
     */
    @Query("SELECT * FROM emps WHERE usn = :usn")
    suspend fun getEmpByUsn(usn: Int): List<EmpEntity>

    /**
     * No WHERE clause, so the send flag is set on every employee row.
     */
    @Query("UPDATE emps SET sendEmps = :sendEntity, removeSend = :reverseSendEntity")
    suspend fun updateEmpSendEntity(sendEntity: Boolean, reverseSendEntity: Boolean)


    /**
     * Changes only sendEmps, and only for the listed uids; removeSend keeps its value.
     */
    @Query("UPDATE emps SET sendEmps = :sendEntity WHERE uid IN (:ids)")
    suspend fun updateEmpSendEntityByUid(sendEntity: Boolean, ids: List<String>)

    /**
     * An empty uid list deletes nothing.
     */
    @Query("DELETE FROM emps WHERE uid IN (:uids)")
    suspend fun deleteEmpsByIds(uids: List<String>)

    @Query("SELECT count(*) FROM emps")
    fun getEmpCount(): Int

    /**
     * Deletes every row with this login, not just one.
     */
    @Query("DELETE FROM emps WHERE login = :login")
    fun deleteEmpsByLogin(login: String)

    /**
     * The email is compared with the login column; every row with that login is renamed.
     */
    @Query("UPDATE emps SET title = :name WHERE email = :email")
    suspend fun updateEmpTitle(email: String, name: String)

    /**
     * Every row sharing this email gets the same photo value.
     */
    @Query("UPDATE emps SET photo = :photo WHERE email = :email")
    suspend fun updateEmpPhoto(email: String, photo: Long)

    /**
     * Compares the email argument with the login column and writes usn together with gender in one
     * statement.
     */
    @Query("UPDATE emps SET gender = :gender, usn = :usnEntity WHERE login = :email")
    fun updateEmpGender(email: String, gender: Long, usnEntity: Long)
}
