/*
 * Reads and replaces rows of emps_table, mostly limited to inGroup = 0 and projected to email and
 * title. Lists come plain, sorted by email, without the current user, or as a Flow that re-emits
 * on table changes. Writes replace rows in batches or delete by email or all.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.galdera.data.entities.EmployeeEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface EmployeeDao {

    /**
     * Every employee: id, name and email.
     */
    @Query("SELECT email, title FROM  emps_table WHERE inGroup = '0'")
    fun getAllEmployees(): List<EmployeeEntity>
    /**
     * Sorted by email ascending.
     */
    @Query("SELECT email, title FROM  emps_table WHERE inGroup = '0' ORDER BY email")
    fun getEmployeesSortByEmail(): List<EmployeeEntity>


    /**
     * Returns null when no row has this email; with several rows, Room uses the first.
     */
    @Query(value = "SELECT title FROM emps_table WHERE email = :userEmail")
    suspend fun getEmployeeNameByEmail(userEmail: String): String?

    @Query("DELETE FROM emps_table")
    fun deleteAllEmployees()

    /**
     * REPLACE overwrites any row whose key matches an incoming employee.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEmployees(listEmployees: List<EmployeeEntity>)
    @Transaction
    @Query("SELECT email, title FROM  emps_table WHERE inGroup = '0'")
    fun employeesFlow(): Flow<List<EmployeeEntity>>


    @Transaction
    @Query(
        "SELECT email, title FROM emps_table WHERE inGroup = 0 AND email != :userEmail"
    )
    /**
     * Leaves out only the row whose email equals userEmail exactly.
     */
    fun getAllEmployeesWithoutMe(userEmail: String): List<EmployeeEntity>

    /**
     * Unlike the other reads, selects every column.
     */
    @Query("SELECT * FROM emps_table WHERE inGroup = 0")
    fun employees(): List<EmployeeEntity>

    @Query("DELETE FROM emps_table where email = :email")
    fun deleteEmployeeByEmail(email: String)

    /**
     * Returns just the email strings.
     */
    @Query("SELECT email FROM emps_table WHERE inGroup = 0")
    fun getAllEmailsEmployees(): List<String>
}
