/*
 * Chooses the first screen when the start activity opens, and reports the choice through LiveData
 * events that the activity observes instead of navigating itself. Construction runs openApp. A
 * locked app goes to the PIN screen, a user without a valid login goes to the email fragment, and
 * a logged-in user goes to the sliding screen or, when the launching intent carries a task uid,
 * into processMessage. processMessage looks the uid up as a task, then as a project, on an IO
 * coroutine, syncing with the server where needed, and then posts the matching screen. Every extra
 * read here comes from the intent given at construction.
 */
package com.renvera.galdera.ui.start.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.GaldeRaException
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.instance_sync.SyncUtils
import com.renvera.galdera.modern.activity.EditTaskActivity
import com.renvera.galdera.modern.activity.LTPinActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.loader.SetupManager
import com.renvera.galdera.ui.loading.fragment.LoadingFragment
import com.renvera.galdera.ui.start.fragment.ContinueWithEmailFragment
import com.renvera.galdera.utils.Event
import com.renvera.galdera.utils.UtilsNew
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope by delegating to MainScope, but the launches below build their own
 * Dispatchers.IO scopes.
 */
class StartActivityViewModel(val app: Application, val intent: Intent?) : AndroidViewModel(app), CoroutineScope by MainScope() {

    /**
     * Holds an activity class with its arguments for the observer to start for a result; only the
     * lock screen is sent through it.
     */
    private val _activityForResult: MutableLiveData<Event<Pair<Class<*>, Bundle>>> = MutableLiveData()
    val activityForResult: LiveData<Event<Pair<Class<*>, Bundle>>> = _activityForResult

    private val _activityToStart = MutableLiveData<Event<Intent?>>()
    val activityToStart: LiveData<Event<Intent?>> = _activityToStart

    /**
     * Receives either the email fragment or, while processMessage works, the loading fragment.
     */
    private val _fragmentToStart = MutableLiveData<Event<Fragment>>()
    val fragmentToStart: LiveData<Event<Fragment>> = _fragmentToStart

    private val _showChangePasswordDialog = MutableLiveData<Event<Boolean>>()
    val showChangePasswordDialog: LiveData<Event<Boolean>> = _showChangePasswordDialog

    private val _toastToShow = MutableLiveData<Event<String>>()
    val toastToShow: LiveData<Event<String>> = _toastToShow

    /**
     * Carries the text shown with the loading fragment.
     */
    private val _sharedText = MutableLiveData<Event<String>>()
    val sharedText: LiveData<Event<String>> = _sharedText

    /**
     * Holds the coroutine that syncs a found task and opens it; a new push cancels and joins the
     * previous one before replacing it.
     */
    private var jobPush: Job? = null

    private val settings: LTSettings = LTSettings.getInstance()

    /**
     * Read once at construction, so a lock setting changed later does not affect this instance.
     */
    private val appIsLocked: Boolean = settings.isNeedFingerToStart || settings.isNeedPinToStart

    init {
        openApp()
    }

    /**
     * unlocked: the PIN or fingerprint was given (LTPinActivity's RESULT_OK), so the routing goes
     * on as for an app without a lock.
     */
    fun openApp(unlocked: Boolean = false) {

        // The branches are checked in order, so the lock takes priority over both the login and
        // the notification routing.
        when {
            appIsLocked && !unlocked -> {
                // The lock screen is launched for a result with type 4; its RESULT_OK calls
                // openApp(true).
                val args = Bundle().apply { putInt("type", 4) }
                val activityForResult = Pair(LTPinActivity::class.java, args)
                _activityForResult.value = Event(activityForResult)
            }
            // Even a valid profile falls to the email fragment unless isLoginAfterRegistration is
            // also set.
            settings.isLoginAfterRegistration && settings.userProfile.isValid -> {
                if (settings.isNeedToShowLoadingScreen) {
                    SyncUtils.updateToken(app)
                    GaldeRaSyncService.setNeedBigSync(true)
                    // All five setup flags are true when verifyEmailDirector equals userName, and
                    // all false otherwise; either way the setup runs on IO and the sliding screen
                    // is posted at once, without waiting for it.
                    if (settings.verifyEmailDirector == settings.userName) {
                        CoroutineScope(Dispatchers.IO).launch {
                            SetupManager(app as LTApplication).firstSetup(arrayListOf(true, true, true, true, true))
                        }
                        _activityToStart.value = Event(SlidingActivity.newInstance(app))
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            SetupManager(app as LTApplication).firstSetup(arrayListOf(false, false, false, false, false))
                        }
                        _activityToStart.value = Event(SlidingActivity.newInstance(app))
                    }
                } else {
                    // The notification route runs only when the intent has a "uid_task" extra and
                    // isNotifyForMe is set; otherwise the plain sliding screen opens.
                    val uid = intent?.getStringExtra("uid_task")
                    if (uid != null && settings.isNotifyForMe) {
                        processMessage()
                    } else {
                        _activityToStart.value = Event(SlidingActivity.newInstance(app))
                    }
                }
            }
            else -> {
                _fragmentToStart.value = Event(ContinueWithEmailFragment.newInstance())
                // The password-changed dialog is requested only on the email-login route.
                if (intent?.getBooleanExtra("EXTRA_PASSWORD_CHANGED", false) == true) {
                    _showChangePasswordDialog.value = Event(true)
                }
            }
        }
    }

    /**
     * Runs on the caller's thread until the launch, so the first two events use value; inside the
     * IO coroutine, postValue is needed because LiveData's setValue must run on the main thread.
     */
    private fun processMessage() {
        _fragmentToStart.value = Event(LoadingFragment.newInstance())
        _sharedText.value = Event(app.getString(R.string.data_loading))
        // The uid is upper-cased with Locale.ROOT before every lookup, so "abc-1" is searched as
        // "ABC-1".
        val taskUid: String? = intent!!.getStringExtra("uid_task")?.uppercase(Locale.ROOT)
        var isSyncWas: Boolean = false
        CoroutineScope(Dispatchers.IO).launch {
            var task = taskUid?.let { UtilsNew.getTaskFromUid(app, it) }
            var project: Project? = null
            if (task == null) {
                project = taskUid?.let { DbHelperNew.getInstance(app).getProjectFirstByUid(it) } // Получить проект по uid
            }
            // This branch handles an item that is already stored locally, so it opens without
            // first asking the server for it.
            if ((task != null || project != null)) {
                if (taskUid?.let { UtilsNew.getTaskFromUid(app, it) } != null) {
                    jobPush?.cancelAndJoin() // Отменяем ранее запущенную корутину jobPush
                    jobPush = CoroutineScope(Dispatchers.IO).launch {
                        // When the task already exists, syncTask requests it again and smallSync
                        // follows; a GaldeRaException from smallSync is dropped so the editor
                        // still opens.
                        if (!isSyncWas) {
                            syncTask(taskUid)
                            try {
                                val synch = SynchronizationNew(
                                    app,
                                    LTSettings.getInstance().userProfile as GaldeRaUser
                                )
                                synch.smallSync()
                            } catch (ignored: GaldeRaException) {
                            }
                        }
                        // postValue is used because this runs on an IO thread.
                        _activityToStart.postValue(Event(EditTaskActivity.newInstance(app, taskUid)))
                    }
                } else {
                    // The project is read again here; if it is gone, the plain sliding screen
                    // opens instead.
                    val project = taskUid?.let { DbHelperNew.getInstance(app).getProjectFirstByUid(it) }
                    if (project == null) {
                        _activityToStart.postValue(Event(SlidingActivity.newInstance(app)))
                    } else {
                        _activityToStart.postValue(
                            Event(
                                taskUid?.let {
                                    DbHelperNew.getInstance(
                                        app
                                    ).getProjectFirstByUid(it)
                                }?.let { SlidingActivity.newInstance(app, it) }
                            )
                        )
                    }
                }
            } else { // Не получить данные пользователя, запросить данные с сервера
                // Requests the item from the server once; see loadTask.
                taskUid?.let {
                    // This suspends until the sync ends, so the lookups below see whatever it
                    // stored.
                    loadTask(it) // Получение данных с сервера
                    // Marks that a server sync already ran for this message.
                    isSyncWas = true
                }
                task = taskUid?.let { UtilsNew.getTaskFromUid(app, it) } // ищем задачу после загрузки
                if (task == null) {
                    project = taskUid?.let { DbHelperNew.getInstance(app).getProjectFirstByUid(it) } // ищем проект после загрузки
                }
                // The toast and the fallback screen are posted only when the uid matches neither a
                // task nor a project after the sync.
                if (task == null && project == null) { // нет доступа к данным, либо их нет
                    _toastToShow.postValue(Event(app.getString(R.string.no_access_to_data)))
                    _activityToStart.postValue(Event(SlidingActivity.newInstance(app)))
                } else { // показать задачу или проект
                    // A task match wins over a project match, just as in the locally found branch.
                    if (taskUid?.let { UtilsNew.getTaskFromUid(app, it) } != null) {
                        taskUid?.let {
                            _activityToStart.postValue(Event(EditTaskActivity.newInstance(app, it)))
                        }
                    } else {
                        project = taskUid?.let {
                            DbHelperNew.getInstance(app).getProjectFirstByUid(it)
                        }
                        if (project != null) {
                            _activityToStart.postValue(
                                Event(
                                    taskUid?.let {
                                        DbHelperNew.getInstance(app).getProjectFirstByUid(it)
                                    }?.let { SlidingActivity.newInstance(app, it) }
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    // Синхронизируем один раз, если задачи или проекта нет в локальной базе
    private suspend fun loadTask(taskUid: String) {
        // The sync runs only if the uid still matches neither a task nor a project, so an item
        // that is already stored triggers no network call.
        if (
            UtilsNew.getTaskFromUid(app, taskUid) == null
            && DbHelperNew.getInstance(app).getProjectFirstByUid(taskUid) == null
        ) {
            // Big sync is switched off before the sync, so only the item named by taskUid is
            // requested.
            SynchronizationNew.setBigSync(false)
            val synch = SynchronizationNew(
                app,
                LTSettings.getInstance().userProfile as GaldeRaUser
            )
            synch.startSync(taskUid)
        }
    }

    /**
     * Unlike loadTask, this syncs the uid without checking the local database first, and it turns
     * big sync off in the same way before the call.
     */
    private fun syncTask(taskUid: String) {
        SynchronizationNew.setBigSync(false)
        val synch = SynchronizationNew(
            app,
            LTSettings.getInstance().userProfile as GaldeRaUser
        )
        synch.startSync(taskUid)
    }



}
