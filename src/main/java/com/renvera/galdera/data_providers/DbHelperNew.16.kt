package com.renvera.galdera.data_providers

import android.content.ContentValues
import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.TaskNotifyEntity
import com.galdera.data.entities.VerticalDepthTaskEntity
import com.galdera.data.entities.CardMsgEntity
import java.util.Locale

/**
 * Wraps GaldeRaRoomDatabase DAOs and logs the start and elapsed time of most calls to the full
 * log. Methods that are not suspend run on the calling thread.
 */
class DbHelperNew {
    val context: Context?
    companion object {
        // @Volatile makes a write to INSTANCE visible to other threads immediately.
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

    private val galdeRaRoomDatabase: GaldeRaRoomDatabase

    /*******************************************************************************************/
    /********************************* CardMsg *************************************************/
    private suspend fun insertWithReplaceCardMsg(cardMsg: CardMsgEntity) {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceCardMsg start", context)
        val dao = galdeRaRoomDatabase.cardMsgDao()
        dao.insertWithReplaceCardMsg(cardMsg)
        Utils.writeToFullLog("DB Functions insertWithReplaceCardMsg is over in ${System.currentTimeMillis()-start}ms", context)
    }
    /********************************* CardMsg *************************************************/
    /*******************************************************************************************/

    /******************* Tasks Queries *******************/
    fun getTasksWithSearch(search: String): MutableList<LTask> {
        val tasks = mutableListOf<LTask>()
        val notCompletedTasks = mutableListOf<LTask>()
        val completedTasks = mutableListOf<LTask>()

        Utils.writeToFullLog("DB Functions getRawTaskSelection start 46", context)
        val foundTasks = getRawTaskSelection(null, "createtime DESC")

        if(foundTasks.isNotEmpty()){
            foundTasks.forEach {
                    foundTask ->
                if(foundTask.name?.uppercase(Locale.ROOT)?.contains(search.uppercase(Locale.ROOT)) == true
                    || foundTask.comment?.uppercase(Locale.ROOT)?.contains(search.uppercase(Locale.ROOT)) == true){
                    // Status 1 or 7 is treated as completed here. Completed tasks go after the
                    // rest, and each group keeps the createtime DESC order.
                    if(foundTask.status == 1 || foundTask.status == 7){
                        completedTasks.add(foundTask.toLTask())
                    }
                    else{
                        notCompletedTasks.add(foundTask.toLTask())
                    }
                }
            }
        }

        // Not-completed tasks come first, then completed ones.
        tasks.addAll(notCompletedTasks)
        tasks.addAll(completedTasks)

        return tasks
    }

    /**
     * Counts tasks whose performer field contains userName as a substring. The % wildcards make
     * this a LIKE match, so "ann" also matches "joann". A % or _ inside userName acts as a
     * wildcard too.
     */
    fun getTasksPerformerCount(userName: String): Int{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTasksPerformerCount start", context)
        val executorCount = galdeRaRoomDatabase
            .taskCountDao()
            .getTasksPerformerCount("%$userName%")
        Utils.writeToFullLog("DB Functions getTasksPerformerCount is over in ${System.currentTimeMillis()-start}ms", context)
        return executorCount
    }

    /**
     * Returns the direct children of uid, ordered by userorder descending, with not-completed
     * children ahead of completed ones (status 1 or 7).
     */
    fun getTasksWithParent(uid: String): MutableList<LTask>{
        val tasks = mutableListOf<LTask>()
        val notCompletedTasks = mutableListOf<LTask>()
        val completedTasks = mutableListOf<LTask>()

        Utils.writeToFullLog("DB Functions getRawTaskSelection start 45", context)
        // Single quotes are doubled so the uid stays inside the SQL string literal
        val foundTasks = getRawTaskSelection("uidparent == '${uid.replace("'", "''")}'", "userorder DESC")

        if(foundTasks.isNotEmpty()){
            foundTasks.forEach {
                foundTask ->
                if(foundTask.status == 1 || foundTask.status == 7){
                    completedTasks.add(foundTask.toLTask())
                }
                else{
                    notCompletedTasks.add(foundTask.toLTask())
                }
            }
        }

        tasks.addAll(notCompletedTasks)
        tasks.addAll(completedTasks)

        return tasks
    }

    /**
     * Loads the uid and usn projection of every task.
     */
    suspend fun getAllTasksUidAndUsn(): MutableList<LTaskEntity>{
        val start = System.currentTimeMillis()
        val dao = galdeRaRoomDatabase.lTaskDao()
        val taskEntitiesList = dao.getAllTasksUidAndUsn()
        Utils.writeToFullLog("DB Functions getAllTasksUidAndUsn is over in ${System.currentTimeMillis()-start}ms", context)
        return taskEntitiesList
    }

    /**
     * Returns rows of LionTask, optionally filtered and ordered. query and order are pasted into
     * the SQL text unbound, so any quoting of values must be done by the caller, as
     * getTasksWithParent does. With both null, it returns every row in table order.
     */
    fun getRawTaskSelection(query: String?, order: String? = null): MutableList<LTaskEntity>{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getRawTaskSelection start", context)
        val dao = galdeRaRoomDatabase.taskSelectionDao()
        var sqlQuery = if(query != null)
            "SELECT * FROM LionTask WHERE $query"
        else
            "SELECT * FROM LionTask"
        sqlQuery = if(order != null)
            "$sqlQuery ORDER BY $order"
        else
            sqlQuery

        val queryString = SimpleSQLiteQuery(sqlQuery, null)
        val taskEntities = dao.getRawTaskSelection(queryString)
        Utils.writeToFullLog("DB Functions getRawTaskSelection is over in ${System.currentTimeMillis()-start}ms", context)

        return taskEntities

    }

    /**
     * Builds "UPDATE LionTask SET k1 = ?, k2 = ? WHERE <query>" from contentValues. Values are
     * bound as arguments, but query is spliced in as raw SQL, so callers must pass a complete,
     * already escaped condition. An empty contentValues leaves "UPDATE LionTask S" after the trim,
     * which is invalid SQL.
     */
    fun updateRawTaskSelection(query: String, contentValues: ContentValues){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateRawTaskSelection start", context)
        val dao = galdeRaRoomDatabase.taskSelectionDao()
        val contentSet = contentValues.valueSet()

        var values  = "UPDATE LionTask SET "
        val bindArgs = mutableListOf<Any?>()

        contentSet.forEach {
            values += "${it.key} = ?, "
            // Columns listed in LTaskEntity.stringFields are always bound as text. A non-String
            // value there is bound as its string form, so null becomes "null" rather than SQL
            // NULL. Single quotes inside String values are replaced with double quotes before
            // binding.
            if(it.key in LTaskEntity.stringFields){
                val value = it.value
                if(value is String){
                    val valueWithBrackets = value.replace("'", "\"")
                    bindArgs.add(valueWithBrackets)
                } else{
                    bindArgs.add("$value")
                }
            } else{
                // Other columns keep their original type, and null stays SQL NULL.
                bindArgs.add(it.value)
            }
        }
        // Drops the trailing ", " separator
        values = values.dropLast(2)
        val sqlQuery = "$values WHERE $query"
        val queryString = SimpleSQLiteQuery(sqlQuery, bindArgs.toTypedArray())
        // The UPDATE runs through the same raw-query DAO method that selects, because that method
        // is the one that executes arbitrary SQL.
        dao.getRawTaskSelection(queryString)
        Utils.writeToFullLog("DB Functions updateRawTaskSelection is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * These pass-through queries skip the timing log.
     */
    fun getCompletedTasks(username: String): MutableList<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getCompletedTasks(username)
    }

    fun getCompletedTasksWithParent(username: String): MutableList<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getCompletedTasksWithParent(username)
    }

    fun getTasksChrono(username: String): MutableList<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getTasksChrono(username)
    }

    fun getReadedTasks(username: String): MutableList<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getReadedTasks(username)
    }

    /**
     * Returns the tasks the DAO selects for the term date value, passed through unchanged.
     */
    fun getTasksWithTerm(date: Long): MutableList<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getTasksWithTerm(date)
    }

    /**
     * Narrows uids to those the DAO treats as completed for username. An empty uids list is passed
     * straight to the DAO.
     */
    fun getUidsOfCompletedTasks(username: String, uids: List<String>): MutableList<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getUidsOfCompletedTasks(username, uids)
    }

    /**
     * Updates the given tasks by primary key in one DAO call.
     */
    fun updateLTasksList(tasksList: MutableList<LTaskEntity>){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateLTasksList start", context)
        galdeRaRoomDatabase
            .lTaskDao()
            .updateList(tasksList)
        Utils.writeToFullLog("DB Functions updateLTasksList is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Runs an arbitrary statement with no bind arguments through the raw-selection DAO. Any result
     * rows are discarded.
     */
    fun execRawSql(update: String){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions execRawSql start", context)
        val dao = galdeRaRoomDatabase.taskSelectionDao()
        val queryString = SimpleSQLiteQuery(update, null)
        dao.getRawTaskSelection(queryString)
        Utils.writeToFullLog("DB Functions execRawSql is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Returns the row id produced by the DAO insert.
     */
    fun insertLTask(task: LTaskEntity): Long{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertLTask start", context)
        val taskId = galdeRaRoomDatabase
            .lTaskDao()
            .insert(task)
        Utils.writeToFullLog("DB Functions insertLTask is over in ${System.currentTimeMillis()-start}ms", context)
        return taskId
    }

    /**
     * Inserts new tasks and updates existing ones in a single DAO call.
     */
    fun upsertLTasksList(tasksList: MutableList<LTaskEntity>){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions upsertLTasksList start", context)
        galdeRaRoomDatabase
            .lTaskDao()
            .upsertList(tasksList)
        Utils.writeToFullLog("DB Functions upsertLTasksList is over in ${System.currentTimeMillis()-start}ms", context)
    }

    fun updateLTask(task: LTaskEntity){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateLTask start", context)
        galdeRaRoomDatabase
            .lTaskDao()
            .updateLTask(task)
        Utils.writeToFullLog("DB Functions updateLTask is over in ${System.currentTimeMillis()-start}ms", context)
    }
    /******************* Notify Queries *******************/

    /**
     * Inserts a reminder entity into the database, replacing an existing one.
     *
     * This function logs the start and duration of the insert operation to the full log for debugging purposes.
     *
     * @param taskNotify The [TaskNotifyEntity] object representing the reminder to be inserted.
     */
    fun insertWithReplaceTaskNotify(taskNotify: TaskNotifyEntity){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceTaskNotify start", context)
        galdeRaRoomDatabase
            .taskNotifyDao()
            .insertWithReplace(taskNotify)
        Utils.writeToFullLog("DB Functions insertWithReplaceTaskNotify is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves the [TaskNotifyEntity] for a specific ID.
     *
     * This function logs the start and duration of the query to the full log for debugging purposes.
     *
     * @param taskId The ID for which to retrieve the reminder data.
     * @return The [TaskNotifyEntity] corresponding to the provided ID, or `null` if no entity is found.
     */
    suspend fun getTaskNotifyById(taskId: Int): TaskNotifyEntity?{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskNotifyById start", context)
        val taskNotify = galdeRaRoomDatabase
            .taskNotifyDao()
            .getTaskNotifyById(taskId)
        Utils.writeToFullLog("DB Functions getTaskNotifyById is over in ${System.currentTimeMillis()-start}ms", context)
        return taskNotify
    }

    /**
     * Deletes the [TaskNotifyEntity] with the specified ID from the database.
     *
     * This function logs the start and duration of the deletion operation to the full log.
     *
     * @param taskId The ID of the reminder entity to be deleted.
     */
    fun deleteTaskNotifyById(taskId: Int){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteTaskNotifyById start", context)
        galdeRaRoomDatabase
            .taskNotifyDao()
            .deleteTaskNotifyById(taskId)
        Utils.writeToFullLog("DB Functions deleteTaskNotifyById is over in ${System.currentTimeMillis()-start}ms", context)

    }

    /**
     * Retrieves all [TaskNotifyEntity] records from the database.
     *
     * This function logs the start and duration of the query to the full log.
     *
     * @return A list of all [TaskNotifyEntity] records in the database.
     */
    fun getAllTaskNotify(): MutableList<TaskNotifyEntity>{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllTaskNotify start", context)
        val taskNotifyList = galdeRaRoomDatabase
            .taskNotifyDao()
            .getAllTaskNotify()
        Utils.writeToFullLog("DB Functions getAllTaskNotify is over in ${System.currentTimeMillis()-start}ms", context)
        return taskNotifyList
    }

    /**
     * Deletes all [TaskNotifyEntity] records from the database.
     */
    fun deleteAllTaskNotify(){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllTaskNotify start", context)
        galdeRaRoomDatabase
            .taskNotifyDao()
            .deleteAllTaskNotify()
        Utils.writeToFullLog("DB Functions deleteAllTaskNotify is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves all vertical depth tasks from the database.
     *
     * This method logs the execution time to aid in debugging and performance analysis.
     *
     * @return A list of all [VerticalDepthTaskEntity] objects.
     */
    fun getAllVerticals(): MutableList<VerticalDepthTaskEntity>{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllVerticals start", context)
        val verticalDepthTaskList = galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .getAllVerticals()
        Utils.writeToFullLog("DB Functions getAllVerticals is over in ${System.currentTimeMillis()-start}ms", context)
        return verticalDepthTaskList
    }

    /**
     * Inserts a new vertical depth task into the database.
     *
     * This method logs the execution time to aid in debugging and performance analysis.
     *
     * @param vertical The [VerticalDepthTaskEntity] object to insert into the database.
     */
    fun insertVertical(vertical: VerticalDepthTaskEntity){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertVertical start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .insert(vertical)
        Utils.writeToFullLog("DB Functions insertVertical is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves a vertical depth task from the database by its ID.
     *
     * This method logs the execution time to aid in debugging and performance analysis.
     *
     * @param taskId The ID of the vertical depth task to retrieve.
     * @return The [VerticalDepthTaskEntity] object with the specified ID, or null if not found.
     */
    fun getVerticalById(taskId: Int): VerticalDepthTaskEntity?{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getVerticalById start", context)
        val verticalDepthTask = galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .getVerticalById(taskId)
        Utils.writeToFullLog("DB Functions getVerticalById is over in ${System.currentTimeMillis()-start}ms", context)
        return verticalDepthTask
    }

    /**
     * Deletes all vertical depth task records from the database.
     *
     * This method logs the start and duration of the operation for debugging and performance tracking purposes.
     */
    fun deleteAllVerticalDepthTasks(){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllVerticalDepthTasks start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .deleteAllVerticalDepthTasks()
        Utils.writeToFullLog("DB Functions deleteAllVerticalDepthTasks is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Deletes a vertical depth task with the specified ID from the database.
     *
     * @param taskId The ID of the vertical depth task to delete.
     */
    fun deleteVerticalById(taskId: Int){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteVerticalById start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .deleteVerticalById(taskId)
        Utils.writeToFullLog("DB Functions deleteVerticalById is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Inserts a list of VerticalDepthTaskEntity objects into the database.
     *
     * @param tasks The list of VerticalDepthTaskEntity objects to be inserted.
     */
    fun insertVerticalList(tasks: MutableList<VerticalDepthTaskEntity>){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertVerticalList start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .insertVerticalList(tasks)
        Utils.writeToFullLog("DB Functions insertVerticalList is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves the maximum vertical depth from the database.
     *
     * @return The maximum vertical depth, or null if the database returns none.
     */
    fun getMaxVertical(): Int?{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMaxVertical start", context)
        val maxVertical = galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .getMaxVertical()
        Utils.writeToFullLog("DB Functions getMaxVertical is over in ${System.currentTimeMillis()-start}ms", context)
        return maxVertical
    }
}
