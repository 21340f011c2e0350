/*
 * Room access for the categories table, mixing blocking and suspend calls. Reads are sorted by
 * categoryName, or for one user by categoryOrder and then by name ignoring case. categoriesFlow
 * re-emits on every change to the table. Writes cover insert, update and delete by entity,
 * collapse-flag updates by uuid, and bulk delete by UUID list.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galdera.data.entities.CategoryEntity

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {

    @Insert
    fun insertCategory(categoryEntity: CategoryEntity)

    @Query("SELECT * FROM categories ORDER BY categoryName")
    fun getAllCategories(): List<CategoryEntity>

    @Delete
    fun deleteCategory(categoryEntity: CategoryEntity)

    @Update
    fun updateCategory(categoryEntity: CategoryEntity)

    /**
     * With no wildcard, LIKE matches the whole uuid and ignores ASCII case. A % or _ inside the
     * argument acts as a wildcard.
     */
    @Query("SELECT * FROM categories WHERE uuid LIKE :uid")
    fun getCategoryByUUId(uid: String): CategoryEntity?


    @Query("UPDATE categories SET categoryCollapsed = :opened WHERE uuid = :categoryUid")
    suspend fun updateCollapsed(categoryUid: String, opened: Boolean)

    @Query("SELECT * FROM categories WHERE uuid LIKE :uid ORDER BY categoryName")
    fun getCategoriesByUid(uid: String): List<CategoryEntity>

    @Query("SELECT * FROM categories WHERE uuid IN (:uuids)")
    fun getCategoriesByUuids(uuids: List<String>): List<CategoryEntity>

    /**
     * Keeps rows whose usn is non-zero or NULL. The NULL test is needed because usn != 0 is not
     * true for a NULL usn.
     */
    @Query("SELECT * FROM categories WHERE usn != 0 OR usn IS NULL ORDER BY categoryName")
    suspend fun getCategories(): List<CategoryEntity>

    @Query("SELECT * FROM categories")
    suspend fun getAllCategoriesForPutAll(): List<CategoryEntity>

    /**
     * Takes java.util.UUID values, while the other uuid queries here take strings.
     */
    @Query("DELETE FROM categories WHERE uuid IN (:categoriesUuids)")
    fun deleteCategories(categoriesUuids: List<UUID>)


    @Transaction
    @Query("SELECT * FROM categories ORDER BY categoryName")
    fun categoriesFlow(): Flow<List<CategoryEntity>>

    /**
     * Uses the same usn filter as getCategories, limited to one userEmail. Ties in categoryOrder
     * fall back to the name under NOCASE, so 'alpha' sorts before 'Beta'.
     */
    @Query("SELECT * FROM categories WHERE ( usn != 0 OR usn IS NULL ) AND userEmail = :userName ORDER BY categoryOrder ASC, categoryName COLLATE NOCASE ASC")
    fun getCategoriesByUserOrderedByOrderAndName(userName: String): List<CategoryEntity>

    @Query("SELECT * FROM categories WHERE userEmail = :userName ORDER BY categoryName")
    fun getAllMyCategories(userName: String): List<CategoryEntity>


}
