package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.migration.mappers.toCategory
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CategoryEntity
import java.sql.SQLException
import java.util.Locale
import java.util.UUID

class DbHelperNew(
    val context: Context,
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase) {

    /**
     * INSTANCE is declared, but no method in this class reads or writes it.
     */
    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

    /**
     * This is the only category read here that is suspend. The other reads call the DAO directly
     * on the calling thread.
     */
    suspend fun getCategories(): List<CategoryEntity> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategories start", context)
        val result = galdeRaRoomDatabase.categoryDao().getCategories()
        Utils.writeToFullLog("DB Functions getCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return result
    }

    fun getCategoriesByUserOrderedByOrderAndName(context: Context, updateNumber: Boolean): List<Category> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoriesByUserOrderedByOrderAndName start", context)

        // This throws when LTSettings.getInstance returns null or no user name is stored.
        val userName = LTSettings.getInstance(context)?.getUserName()!!

        var categoryEntityList = galdeRaRoomDatabase.categoryDao()
            .getCategoriesByUserOrderedByOrderAndName(userName)

        var categoryList = ArrayList<Category>()

        for (category in categoryEntityList) {
            categoryList.add(category.toCategory())
        }

        Utils.writeToFullLog("DB Functions getCategoriesByUserOrderedByOrderAndName is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)

        // One GetNumberOfTasksInCategory is started for each category, and only after the list has
        // been built and the timing logged. Its run time is therefore not counted in the logged
        // duration.
        if (updateNumber) {
            for (category in categoryList) {
                // This uses the context parameter and not the class field, as do the log calls in
                // this method.
                GetNumberOfTasksInCategory(context, category, userName).execute(null)
            }
        }

        return categoryList
    }

    fun getCategoryByUUId(uid: String): Category? {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoryByUUId start", context)
        // Returns null when no row has this id.
        var category = galdeRaRoomDatabase.categoryDao().getCategoryByUUId(uid.lowercase(Locale.ROOT))?.toCategory()
        Utils.writeToFullLog("DB Functions getCategoryByUUId is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return category
    }

    fun getAllCategories(): List<Category> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllCategories start", context)
        val categoryEntityList = galdeRaRoomDatabase.categoryDao().getAllCategories()
        var categoryList = ArrayList<Category>()
        for (category in categoryEntityList) {
            categoryList.add(category.toCategory())
        }
        Utils.writeToFullLog("DB Functions getAllCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return categoryList
    }

    fun getAllMyCategories(userName: String): List<Category> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllMyCategories start", context)
        val categoryEntityList = galdeRaRoomDatabase.categoryDao().getAllMyCategories(userName)
        var categoryList = ArrayList<Category>()
        for (category in categoryEntityList) {
            categoryList.add(category.toCategory())
        }
        Utils.writeToFullLog("DB Functions getAllMyCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return categoryList
    }

    fun setCategoryCollapsed(category: Category, collapsed: Boolean) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions setCategoryCollapsed start", context)
        try {
            // The passed Category object is changed before the lookup, so it shows the new state
            // even when no stored row exists.
            category.isCollapsed = collapsed
            // Ids are lowercased with Locale.ROOT before lookup, as in getCategoryByUUId and
            // getCategoriesByUuids. Locale.ROOT keeps the result the same whatever the device
            // language is.
            var categoryEntity = galdeRaRoomDatabase.categoryDao().getCategoryByUUId(category.getId().toString().lowercase(Locale.ROOT))
            if (categoryEntity != null) {
                if (category.isCollapsed != categoryEntity.collapsed) {
                    categoryEntity.collapsed = category.isCollapsed
                    // The collapsed counter starts at 1 when there is none and is otherwise raised
                    // by one. updateCategories compares this counter and keeps the local collapsed
                    // state while it is the higher one.
                    categoryEntity.usnCollapsed = if (categoryEntity.usnCollapsed != null) categoryEntity.usnCollapsed!! + 1 else 1
                    // After this block usn is always 0, whether it was null or any other value. No
                    // change is made when collapsed is already stored with the requested value.
                    if (categoryEntity.usn == null || categoryEntity.usn != 0L) {
                        categoryEntity.usn = 0
                    }
                    galdeRaRoomDatabase.categoryDao().updateCategory(categoryEntity)
                }
            }
            Utils.writeToFullLog("DB Functions setCategoryCollapsed is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        } catch (ex: SQLException) {
            ex.printStackTrace()
        }
    }

    fun updateCategories(categoriesList: List<Category>) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCategories start", context)

        var uuidList = ArrayList<UUID>()
        for (category in categoriesList) {
            uuidList.add(category.id)
        }

        var newCategoryEntityList = ArrayList<CategoryEntity>()
        for (category in categoriesList) {
            newCategoryEntityList.add(category.toCategoryEntity())
        }

        // Stored rows are fetched in a single query using the lowercased ids of every incoming
        // category. Ids not found in that result are inserted below.
        var oldCategoryEntityList = galdeRaRoomDatabase.categoryDao().getCategoriesByUuids(uuidList.map { it.toString().lowercase(Locale.ROOT) })

        uuidList.clear()

        // Stored rows are keyed by CategoryEntity.id, so the lookup below relies on
        // toCategoryEntity writing ids in that same form.
        val oldCategoryEntityMap = hashMapOf<String, CategoryEntity>()
        for (category in oldCategoryEntityList) {
            oldCategoryEntityMap[category.id] = category
        }

        // Each incoming category is inserted when no stored row has its id, skipped when the usn
        // values match, and otherwise merged field by field with the stored row.
        for (newCategoryEntity in newCategoryEntityList) {
            var oldCategoryEntity = oldCategoryEntityMap[newCategoryEntity.id]
            if (oldCategoryEntity == null) {
                galdeRaRoomDatabase.categoryDao().insertCategory(newCategoryEntity)
            } else {
                // Equal usn values are taken to mean nothing changed, so the row is left untouched
                // even if individual fields differ.
                if (newCategoryEntity.usn == oldCategoryEntity.usn) {
                    continue
                }

                // This is the same object taken from oldCategoryEntityMap, not a copy, so every
                // assignment below changes the map entry as well.
                var newOldCategoryEntity = oldCategoryEntity
                newOldCategoryEntity.creator = newCategoryEntity.creator
                // The incoming usn is copied first, and any field check below may then reset it to
                // 0. A single field that is missing or has a newer local counter therefore leaves
                // the whole row at usn 0.
                newOldCategoryEntity.usn = newCategoryEntity.usn
                // Parent, collapsed, order, name, comment, favorite, group, show and color all use
                // the same rule. When either counter is null, the value is kept and usn becomes 0.
                // When the stored counter is greater, the local value wins and usn becomes 0. When
                // the counters are equal or the incoming one is greater, the incoming value and
                // its counter replace the stored ones. For example, stored usnName 5 against
                // incoming 3 keeps the local name and sets usn to 0, while 3 against 5 takes the
                // incoming name and sets usnName to 5.
                if (newOldCategoryEntity.usnParent == null || newCategoryEntity.usnParent == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnParent!! > newCategoryEntity.usnParent!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    // parentId and usnParent are copied together so the counter always matches the
                    // value it guards. The other fields follow the same pairing.
                    newOldCategoryEntity.parentId = newCategoryEntity.parentId
                    newOldCategoryEntity.usnParent = newCategoryEntity.usnParent
                }

                if (newOldCategoryEntity.usnCollapsed == null || newCategoryEntity.usnCollapsed == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnCollapsed!! > newCategoryEntity.usnCollapsed!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.collapsed = newCategoryEntity.collapsed
                    newOldCategoryEntity.usnCollapsed = newCategoryEntity.usnCollapsed
                }

                if (newOldCategoryEntity.usnOrder == null || newCategoryEntity.usnOrder == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnOrder!! > newCategoryEntity.usnOrder!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.order = newCategoryEntity.order
                    newOldCategoryEntity.usnOrder = newCategoryEntity.usnOrder
                }

                if (newOldCategoryEntity.usnName == null || newCategoryEntity.usnName == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnName!! > newCategoryEntity.usnName!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.name = newCategoryEntity.name
                    newOldCategoryEntity.usnName = newCategoryEntity.usnName
                }

                if (newOldCategoryEntity.usnComment == null || newCategoryEntity.usnComment == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnComment!! > newCategoryEntity.usnComment!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.comment = newCategoryEntity.comment
                    newOldCategoryEntity.usnComment = newCategoryEntity.usnComment
                }

                if (newOldCategoryEntity.usnFavorite == null || newCategoryEntity.usnFavorite == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnFavorite!! > newCategoryEntity.usnFavorite!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.favorite = newCategoryEntity.favorite
                    newOldCategoryEntity.usnFavorite = newCategoryEntity.usnFavorite
                }

                if (newOldCategoryEntity.usnGroup == null || newCategoryEntity.usnGroup == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnGroup!! > newCategoryEntity.usnGroup!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.group = newCategoryEntity.group
                    newOldCategoryEntity.usnGroup = newCategoryEntity.usnGroup
                }

                if (newOldCategoryEntity.usnShow == null || newCategoryEntity.usnShow == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnShow!! > newCategoryEntity.usnShow!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.show = newCategoryEntity.show
                    newOldCategoryEntity.usnShow = newCategoryEntity.usnShow
                }

                if (newOldCategoryEntity.usnColor == null || newCategoryEntity.usnColor == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnColor!! > newCategoryEntity.usnColor!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.color = newCategoryEntity.color
                    newOldCategoryEntity.usnColor = newCategoryEntity.usnColor
                }

                galdeRaRoomDatabase.categoryDao().updateCategory(newOldCategoryEntity)
            }
        }

        Utils.writeToFullLog("DB Functions updateCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        oldCategoryEntityMap.clear()
    }

    fun deleteCategories(categories: List<UUID>) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCategories start", context)
        galdeRaRoomDatabase.categoryDao().deleteCategories(categories)
        Utils.writeToFullLog("DB Functions deleteCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    fun getCategoriesByUuids(uuids: List<String>): List<CategoryEntity> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoriesByUuids start", context)
        // Each uuid is lowercased first so that ids given in upper case still match the stored
        // rows.
        var result = galdeRaRoomDatabase.categoryDao().getCategoriesByUuids(uuids.map { it.lowercase(Locale.ROOT) })
        Utils.writeToFullLog("DB Functions getCategoriesByUuids is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return result
    }

    fun deleteCategory(category: CategoryEntity) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCategory start", context)
        galdeRaRoomDatabase.categoryDao().deleteCategory(category)
        Utils.writeToFullLog("DB Functions deleteCategory is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    fun createCategory(category: CategoryEntity) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions createCategory start", context)
        galdeRaRoomDatabase.categoryDao().insertCategory(category)
        Utils.writeToFullLog("DB Functions createCategory is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    fun updateCategory(category: CategoryEntity) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCategory start", context)
        galdeRaRoomDatabase.categoryDao().updateCategory(category)
        Utils.writeToFullLog("DB Functions updateCategory is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    /**
     * The marker order is written through lTaskDao, not through categoryDao.
     */
    private suspend fun updateTaskMarkerOrder(markerUid: String, markerOrder: Int) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskMarkerOrder start", context)
        galdeRaRoomDatabase.lTaskDao().updateTaskMarkerOrder(markerUid, markerOrder)
        Utils.writeToFullLog("DB Functions updateTaskMarkerOrder is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

}
