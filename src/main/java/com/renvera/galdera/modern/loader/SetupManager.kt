/*
 * Seeds a new account with its starting projects, categories, markers and onboarding tasks, and
 * toggles the settings flags that surround that first run. firstSetup drives the main path: it
 * saves the default project and stores its id in defaultProjectID, then saves any optional
 * projects picked by the boolean list. It then launches an IO coroutine that writes categories and
 * markers, refreshes the marker cache and builds seven tasks inside the default project. Projects
 * are inserted on background IO scopes while their generated UUIDs are returned at once, so
 * callers get ids before the rows exist.
 */
package com.renvera.galdera.modern.loader

import android.text.TextUtils
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toMarkerItem
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.cache.MarkerCache
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.FullTasksResetHelper
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.sql.SQLException
import java.util.Locale
import java.util.UUID

/**
 * Delegating to MainScope makes the manager itself a main-dispatcher scope, but every database
 * write below launches on a separate CoroutineScope(Dispatchers.IO) instead.
 */
class SetupManager(
    val app: LTApplication
): CoroutineScope by MainScope() {
    private val settings = LTSettings.getInstance()
    /**
     * Uppercase string form of the default project's UUID, assigned only in createTasksAndProjects
     * and read by createDefaultTasksNew; reading it before firstSetup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultProjectID: String
    private val dbHelperNew = DbHelperNew.getInstance(app)


    /**
     * Index i of projectsToCreate selects optional project i; the onboarding flag stays true
     * through project creation and the FullTasksResetHelper construction, and is cleared only
     * afterwards.
     */
    fun firstSetup(projectsToCreate: MutableList<Boolean>) {
        settings.isNeedToPutSettings = true
        settings.isNeedToAddUnboardingTasks = true
        settings.isShowToastAfterAddTask = false
        createTasksAndProjects(projectsToCreate)
        FullTasksResetHelper(app, false)
        settings.isNeedToAddUnboardingTasks = false
        LTSettings.isNeedToRunLoadingScreen = false
        settings.setIsNeedToShowLoadingScreen(false)
        // Blocks the calling thread for three seconds, so the add-task toast stays disabled across
        // that window before being switched back on.
        Thread.sleep(3000)
        settings.isShowToastAfterAddTask = true
        LTSettings.needToShowToastAfterAddProject = true
        // setExpressPanel clears the loading-screen flag again, which was already cleared two
        // steps earlier, and also hides the panel.
        setExpressPanel()
    }

    /**
     * Builds and saves one task per email, with the email passed as the second argument; an empty
     * list saves nothing, and a repeated email yields a repeated task.
     */
    fun assignFirstTask(userEmails: MutableList<String>) {
        userEmails.forEach {
            val task = TaskHelper.createNewTaskWithParams(
                app.settings.userName, it,
                0, null, null, null, null
            )
            task.name = "Пройти мастер-класс для сотрудника (займет 20 минут)"
            task.comment = """
                    Нажмите на ссылку и пройдите обучающий курс для сотрудника
                    
                    https://courses.example/obuchenie/kurs-dlya-sotrudnikov-android
                    
                    Этот курс сделан специально для сотрудников и позволит сэкономить вам десятки часов, так как поможет быстро изучить программу и избежать таких вопросов как "Как это работает?", "Что это за кнопка?" и т.п.
                    
                    """.trimIndent()
            saveTask(task)
        }
    }

    fun setExpressPanel() {
        settings.setIsNeedToShowLoadingScreen(false)
        settings.setShowPanel(false)
    }

    /**
     * Stores the emails as a single performers string in the project's sharedUsers field, so the
     * project is saved as shared from creation.
     */
    fun createSharedProject(name: String, userEmails: MutableList<String>) {
        saveProject(name, UtilsNew.getPerformersString(userEmails))
    }

    private fun createTasksAndProjects(projectsToCreate: MutableList<Boolean>){
        val name = app.getString(R.string.def_project_unboarding)
        // The default project is saved first so its id exists before the tasks use it; uppercasing
        // turns the lowercase hex of UUID.toString() into uppercase.
        defaultProjectID = saveProject(name, null).toString().uppercase(Locale.ROOT)
        // For example, [false, true, true] creates the check2 and check3 projects and skips
        // check1; any true entry past index 4 falls back to the check1 name.
        projectsToCreate.forEachIndexed{ index, value ->
            if(!value) return@forEachIndexed
            val name1: String = when (index) {
                0 -> app.getString(R.string.preview_slide2_check1)
                1 -> app.getString(R.string.preview_slide2_check2)
                2 -> app.getString(R.string.preview_slide2_check3)
                3 -> app.getString(R.string.preview_slide2_check4)
                4 -> app.getString(R.string.preview_slide2_check5)
                else -> app.getString(R.string.preview_slide2_check1)
            }
            saveProject(name1, null)
        }
        saveProjectUnboarding()
    }

    /**
     * Resets usn to 0 and raises each per-field counter by one from its current value; the insert
     * runs asynchronously, the id is returned before it finishes, and an SQLException is
     * discarded.
     */
    private fun saveProject(name: String, sharedUsers: String?): UUID {
        val project = Project()
        project.name = name
        project.sharedUsers = sharedUsers
        project.setUsn(0)
        project.setUsnName(project.usnName + 1)
        project.setUsnSharedUsers(project.usnSharedUsers + 1)
        project.usnComment = project.usnComment + 1
        project.id = UUID.randomUUID()
        project.creator = settings.userName
        // Places the project after the user's highest top-level order; for example, if the current
        // maximum is 4, the new project gets 5.
        project.order = getOrder() + 1
        project.setUsnOrder(project.usnOrder + 1)
        CoroutineScope(Dispatchers.IO).launch{
            try {
                dbHelperNew.insertWithReplaceProject(project.toProjectEntity())
            } catch (_: SQLException) {
            }
        }
        return project.id
    }

    // Creates the default categories and markers, then the onboarding tasks that reference them
    private fun saveProjectUnboarding() {
        // Categories are written in the order 3, 1, 2, but each one carries its order number
        // explicitly; only category 3 and marker 3 are kept, for task 5.
        CoroutineScope(Dispatchers.IO).launch{
            val category3 = saveCategory(
                app.getString(R.string.unboarding_default_category3),
                3,
                "#008992"
            )
            saveCategory(
                app.getString(R.string.unboarding_default_category1),
                1,
                "#feec04"
            )
            saveCategory(
                app.getString(R.string.unboarding_default_category2),
                2,
                "#df0c0c"
            )
            saveMarker(
                app.getString(R.string.unboarding_default_marker1),
                1,
                "#b6d7a8"
            )
            val marker3 = saveMarker(
                app.getString(R.string.unboarding_default_marker3),
                3,
                "#f9cb9c"
            )
            saveMarker(
                app.getString(R.string.unboarding_default_marker5),
                5,
                "#a4c2f4"
            )
            // The cache is refreshed once after all three markers have each been pushed with
            // updateCache, and before the tasks that reference marker 3 are built.
            MarkerCache.getInstance(app).refreshCache()
            val category = category3.id.toString().uppercase(Locale.ROOT)
            // marker3 is already a UUID, while category3 is a full Category, so only the category
            // needs .id before uppercasing.
            val marker = marker3.toString().uppercase(Locale.ROOT)
            createDefaultTasksNew(category, marker)
        }
    }

    /**
     * Every task has the current user as creator, no assignee and defaultProjectID as its project;
     * only task 5 gets a category, marker and task 4's uid, so task 4 must be built first.
     */
    private fun createDefaultTasksNew(categoryAttentionID: String, colorID: String) {
        val task1 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, null, defaultProjectID, null, null
        )
        task1.name = app.getString(R.string.def_task1_name)
        task1.comment = app.getString(R.string.def_task1_comment)
        saveTask(task1)
        val task2 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, null, defaultProjectID, null, null
        )
        task2.name = app.getString(R.string.def_task2_name)
        task2.comment = app.getString(R.string.def_task2_comment)
        saveTask(task2)
        val task3 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, null, defaultProjectID, null, null
        )
        task3.name = app.getString(R.string.def_task3_name)
        saveTask(task3)
        val task4 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, null, defaultProjectID, null, null
        )
        task4.name = app.getString(R.string.def_task4_name)
        saveTask(task4)
        val task5 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, task4.uid, defaultProjectID, categoryAttentionID, colorID
        )
        task5.name = app.getString(R.string.def_task5_name)
        task5.comment = app.getString(R.string.def_task5_comment)
        saveTask(task5)
        val task6 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, null, defaultProjectID, null, null
        )
        task6.name = app.getString(R.string.def_task6_name)
        saveTask(task6)
        val task7 = TaskHelper.createNewTaskWithParams(
            app.settings.userName, null,
            0, null, defaultProjectID, null, null
        )
        task7.name = app.getString(R.string.def_task7_name)
        task7.comment = app.getString(R.string.def_task7_comment)
        saveTask(task7)
    }

    /**
     * Runs the builder with no options beyond the task, so onboarding tasks and the tasks from
     * assignFirstTask are saved the same way.
     */
    private fun saveTask(taskNew: LTask) =
        TaskSaveHelper.Builder(app, taskNew)
            .build()
            .run()

    /**
     * The back colour is lowercased and the text colour is fixed; exceptions from createMarker are
     * not caught here, so one would end the launching coroutine before any tasks are created.
     */
    private suspend fun saveMarker(name: String, order: Int, hexColorBG: String): UUID {
        val marker = Marker()
        val id = UUID.randomUUID()
        marker.setUsn(0)
        marker.name = name
        marker.id = id
        marker.creator = settings.userName
        marker.order = order
        marker.backColor = hexColorBG.lowercase(Locale.ROOT)
        marker.textColor = "#000"
        DbHelperNew.getInstance(app).createMarker(marker.toMarkerItem())
        MarkerCache.getInstance(app).updateCache(marker)
        return id
    }

    /**
     * The colour is stored exactly as given, with no lowercasing, and the Category is returned
     * even when the insert throws an SQLException, so callers always receive an id.
     */
    private fun saveCategory(name: String, order: Int, hexColorBG: String): Category {
        val category = Category()
        val id = UUID.randomUUID()
        category.setUsn(0)
        category.name = name
        category.id = id
        category.creator = settings.userName
        category.order = order
        category.color = hexColorBG
        try {
            DbHelperNew.getInstance(app).createCategory(category.toCategoryEntity())
        } catch (e: SQLException) {
        }
        return category
    }

    // Highest order among the current user's named top-level projects
    private fun getOrder(): Int {
        // Starts at 0, so a null or empty project list gives 0; for example, the user's top-level
        // orders 2 and 5 plus another user's 7 give 5.
        var maxOrder = 0
        dbHelperNew.queryForAllProjects()?.sorted()?.forEach{
            if (!TextUtils.isEmpty(it.name) &&
                (settings.userName == it.creator) &&
                (it.parentId == null) &&
                (maxOrder < it.order)
            ) maxOrder = it.order
        }
        return maxOrder
    }
}
