/*
 * Defines the one Room database, stored in the file leader_task.db, which holds the 25 entity
 * tables and supplies the DAOs the data layer uses. getInstance builds it on first use under a
 * lock and returns that same object on every later call. When the file on disk is at an older
 * schema version, Room runs the listed migrations in order until it reaches the version in the
 * annotation. The builder allows main-thread queries, which is what lets the blocking, non-suspend
 * DAO methods be called from the main thread.
 */
package com.galdera.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galdera.data.dao.BoardsDao
import com.galdera.data.dao.CalendarDataDao
import com.galdera.data.dao.CardDao
import com.galdera.data.dao.CardFileDao
import com.galdera.data.dao.CardMsgDao
import com.galdera.data.dao.CategoryDao
import com.galdera.data.dao.CompletedTaskDao
import com.galdera.data.dao.DeleteUidDao
import com.galdera.data.dao.DeletedTaskDao
import com.galdera.data.dao.EmpDao
import com.galdera.data.dao.EmployeeDao
import com.galdera.data.dao.FilterNumberTaskDao
import com.galdera.data.dao.ItemCountDao
import com.galdera.data.dao.LNotificationsDao
import com.galdera.data.dao.LTaskDao
import com.galdera.data.dao.LTaskPagingDao
import com.galdera.data.dao.MarkerDao
import com.galdera.data.dao.ProjectDao
import com.galdera.data.dao.SetBlockingDao
import com.galdera.data.dao.StagesDao
import com.galdera.data.dao.TaskCategoryDao
import com.galdera.data.dao.TaskCountDao
import com.galdera.data.dao.TaskDao
import com.galdera.data.dao.TaskFilesDao
import com.galdera.data.dao.TaskMessageDao
import com.galdera.data.dao.TaskNotifyDao
import com.galdera.data.dao.TaskSelectionDao
import com.galdera.data.dao.UidToDeleteDao
import com.galdera.data.dao.VerticalDepthTaskDao
import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.CalendarDataEntity
import com.galdera.data.entities.CardEntity
import com.galdera.data.entities.CardFileEntity
import com.galdera.data.entities.CardMsgEntity
import com.galdera.data.entities.CategoryEntity
import com.galdera.data.entities.CompletedTaskEntity
import com.galdera.data.entities.DeleteUidEntity
import com.galdera.data.entities.DeletedTaskEntity
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.FilterNumberTaskEntity
import com.galdera.data.entities.LNotificationsEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.MarkerEntity
import com.galdera.data.entities.ProjectEntity
import com.galdera.data.entities.SetBlockingEntity
import com.galdera.data.entities.StagesEntity
import com.galdera.data.entities.TaskCategoryEntity
import com.galdera.data.entities.TaskEntity
import com.galdera.data.entities.TaskFileEntity
import com.galdera.data.entities.TaskMessageEntity
import com.galdera.data.entities.TaskNotifyEntity
import com.galdera.data.entities.UidToDeleteEntity
import com.galdera.data.entities.VerticalDepthTaskEntity

/**
 * Room checks these entities against the tables when the database opens. Changing an entity's
 * columns without raising version and adding a matching Migration makes opening fail on devices
 * that hold the older schema.
 */
@Database(
    entities = [
        CalendarDataEntity::class,
        CategoryEntity::class,
        CompletedTaskEntity::class,
        DeletedTaskEntity::class,
        DeleteUidEntity::class,
        EmpEntity::class,
        EmployeeEntity::class,
        FilterNumberTaskEntity::class,
        LNotificationsEntity::class,
        LTaskEntity::class,
        MarkerEntity::class,
        ProjectEntity::class,
        SetBlockingEntity::class,
        TaskCategoryEntity::class,
        TaskEntity::class,
        TaskFileEntity::class,
        TaskMessageEntity::class,
        TaskNotifyEntity::class,
        UidToDeleteEntity::class,
        VerticalDepthTaskEntity::class,
        BoardEntity::class,
        CardEntity::class,
        CardFileEntity::class,
        CardMsgEntity::class,
        StagesEntity::class,
    ],
    version = 1309251058
)
abstract class GaldeRaRoomDatabase : RoomDatabase() {
    /**
     * Room generates the subclass and the bodies of these getters; each returns a DAO whose
     * queries run against this database.
     */
    abstract fun boardsDao(): BoardsDao
    abstract fun cardDao(): CardDao
    abstract fun cardFileDao(): CardFileDao
    abstract fun cardMsgDao(): CardMsgDao
    abstract fun categoryDao(): CategoryDao
    abstract fun calendarDataDao(): CalendarDataDao
    abstract fun completedTaskDao(): CompletedTaskDao
    abstract fun deletedTaskDao(): DeletedTaskDao
    abstract fun deleteUidDao(): DeleteUidDao
    abstract fun empDao(): EmpDao
    abstract fun employeeDao(): EmployeeDao
    abstract fun filterNumberTaskDao(): FilterNumberTaskDao
    abstract fun itemCountDao(): ItemCountDao
    abstract fun lNotificationsDao(): LNotificationsDao
    abstract fun lTaskDao(): LTaskDao
    abstract fun lTaskPagingDao(): LTaskPagingDao
    abstract fun markerDao(): MarkerDao
    abstract fun projectDao(): ProjectDao
    abstract fun setBlockingDao(): SetBlockingDao
    abstract fun stagesDao(): StagesDao
    abstract fun taskCategoryDao(): TaskCategoryDao
    abstract fun taskCountDao(): TaskCountDao
    abstract fun taskDao(): TaskDao
    abstract fun taskFilesDao(): TaskFilesDao
    abstract fun taskMessageDao(): TaskMessageDao
    abstract fun taskNotifyDao(): TaskNotifyDao
    abstract fun taskSelectionDao(): TaskSelectionDao
    abstract fun uidToDeleteDao(): UidToDeleteDao
    abstract fun verticalDepthTaskDao(): VerticalDepthTaskDao


    companion object {
        @Volatile
        private var INSTANCE: GaldeRaRoomDatabase? = null

        /**
         * First check is lock-free; on null, a second check inside synchronized stops a second
         * build. Example: threads A and B both see null, A takes the lock and builds, and B,
         * entering after, finds INSTANCE set and returns it. Only the first caller's context is
         * used; later contexts are ignored.
         */
        fun getInstance(context: Context): GaldeRaRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * The migration properties are initialised when the companion loads, before this method
         * can run. No destructive fallback is set, so a file with no migration chain to
         * 1309251058, such as one below 1309251054 or a newer one, makes opening throw rather than
         * wiping the data.
         */
        private fun buildDatabase(context: Context): GaldeRaRoomDatabase {
            return Room.databaseBuilder(
                context,
                GaldeRaRoomDatabase::class.java,
                "leader_task.db"
            )
                .allowMainThreadQueries()
                .addMigrations(
                    MIGRATION_1309251054_1309251055,
                    MIGRATION_1309251055_1309251056,
                    MIGRATION_1309251056_1309251057,
                    MIGRATION_1309251057_1309251058
                )
                .build()
        }

        /**
         * Calls migrateToRoom once for each of the 25 entities, in the order listed. Room then
         * checks the resulting tables against the entity definitions, so each call must leave its
         * table exactly as its entity declares.
         */
        private val MIGRATION_1309251054_1309251055 = object : Migration(1309251054, 1309251055) {
            override fun migrate(db: SupportSQLiteDatabase) {
                CalendarDataEntity.migrateToRoom(db)
                CategoryEntity.migrateToRoom(db)
                CompletedTaskEntity.migrateToRoom(db)
                DeletedTaskEntity.migrateToRoom(db)
                DeleteUidEntity.migrateToRoom(db)
                EmpEntity.migrateToRoom(db)
                EmployeeEntity.migrateToRoom(db)
                FilterNumberTaskEntity.migrateToRoom(db)
                LNotificationsEntity.migrateToRoom(db)
                LTaskEntity.migrateToRoom(db)
                MarkerEntity.migrateToRoom(db)
                ProjectEntity.migrateToRoom(db)
                SetBlockingEntity.migrateToRoom(db)
                TaskCategoryEntity.migrateToRoom(db)
                TaskEntity.migrateToRoom(db)
                TaskFileEntity.migrateToRoom(db)
                TaskMessageEntity.migrateToRoom(db)
                TaskNotifyEntity.migrateToRoom(db)
                UidToDeleteEntity.migrateToRoom(db)
                VerticalDepthTaskEntity.migrateToRoom(db)

                BoardEntity.migrateToRoom(db)
                CardEntity.migrateToRoom(db)
                CardFileEntity.migrateToRoom(db)
                CardMsgEntity.migrateToRoom(db)
                StagesEntity.migrateToRoom(db)
            }
        }

        /**
         * Changes nothing in the schema. Room still needs a step for every version pair, so
         * without this object a file at 1309251055 could not reach 1309251056 and opening would
         * fail.
         */
        private val MIGRATION_1309251055_1309251056 = object : Migration(1309251055, 1309251056) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }

        /**
         * Hands this step to EmpEntity; a file already at 1309251056 runs only this step and the
         * next one.
         */
        private val MIGRATION_1309251056_1309251057 = object : Migration(1309251056, 1309251057) {
            override fun migrate(db: SupportSQLiteDatabase) {
                EmpEntity.migrate1309251056to1309251057(db)
            }
        }

        /**
         * Final step: a file at 1309251054 runs all four migration objects in order and ends here.
         */
        private val MIGRATION_1309251057_1309251058 = object : Migration(1309251057, 1309251058) {
            override fun migrate(db: SupportSQLiteDatabase) {
                LTaskEntity.migrate1309251057to1309251058(db)
            }
        }
    }
}
