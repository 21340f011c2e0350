/*
 * Runs the setup wizard's final step. It holds the employee list, the team-mode flag and the
 * shared project name gathered on earlier pages, and turns slide clicks into LiveData events for
 * the view. When the user moves on from slide 2, team mode goes to slide 3. Otherwise finishMaster
 * runs in the main-thread scope, stores the intent to open, and only then posts it through
 * activityToStart. finishMaster must run before intent is read, and it creates setupManager before
 * initialSetupApp uses it.
 */
package com.renvera.galdera.ui.master_registration.viewModel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.loader.SetupManager
import com.renvera.galdera.ui.master_registration.model.NewEmpMaster
import com.renvera.galdera.ui.master_registration.model.TeamCreator
import com.renvera.galdera.utils.Event
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MasterViewModel(val app: Application) : AndroidViewModel(app), CoroutineScope by MainScope() {

    private lateinit var setupManager: SetupManager
    lateinit var intent: Intent
    val teamMode = MutableLiveData(false)
    val sharedProjectName = MutableLiveData("")
    /**
     * Seeded with one blank entry in init, so the list is never empty.
     */
    val empData = ArrayList<NewEmpMaster>()

    // The first entry is always kept, the rest only when filled in
    fun getFilteredEmpList():List<NewEmpMaster> = empData.filterIndexed { index, master -> index == 0 || !master.isEmpty() }

    private val _animateDivider = MutableLiveData<Event<Int>>()
    val animateDivider: LiveData<Event<Int>>
        get() = _animateDivider
    private val _nextSliderPosition = MutableLiveData<Event<Int>>()
    val nextSliderPosition: LiveData<Event<Int>>
        get() = _nextSliderPosition
    private val _activityToStart = MutableLiveData<Event<Intent>>()
    val activityToStart: LiveData<Event<Intent>>
        get() = _activityToStart
    val isLoading = MutableLiveData(false)

    init {
        empData.add(NewEmpMaster(MutableLiveData(""), MutableLiveData("")))
    }

    /**
     * Flips the project flag at index num. selectedProjects has five entries, so num must be 0 to
     * 4 or the set throws IndexOutOfBoundsException.
     */
    fun cbClick(num: Int) {
        _animateDivider.value = Event(num)
        selectedProjects[num] = !selectedProjects[num]
    }

    /**
     * Only slide 2 triggers anything; other positions are ignored.
     */
    fun nextClick(currentSlidePos: Int) {
        if (currentSlidePos == 2) {
            if (teamMode.value == true) {
                _nextSliderPosition.value = Event(3)
            } else {
                launch {
                    finishMaster()
                    _activityToStart.value = Event(intent)
                }
            }
        }
    }

    /**
     * All five projects start selected and are passed to firstSetup as they stand when
     * finishMaster runs.
     */
    private val selectedProjects = arrayListOf(true, true, true, true, true)

    private fun initialSetupApp() {
        CoroutineScope(Dispatchers.IO).launch {
            setupManager.firstSetup(selectedProjects)
        }
    }

    suspend fun finishMaster() {
        isLoading.value = true
        setupManager = SetupManager(app as LTApplication)
        // A null teamMode counts as solo mode, the same as false.
        if (teamMode.value != true) {
            initialSetupApp()
            intent = SlidingActivity.newInstance(app)
        } else {
            val teamCreator = TeamCreator(app)
            val teamId = teamCreator.createTeam(getFilteredEmpList())
            // With no team id, the shared project and first task are skipped, but setup still runs
            // and the plain intent is built.
            if(teamId != null) {
                val name = sharedProjectName.value
                if (!name.isNullOrBlank()) {
                    setupManager.createSharedProject(name, teamId)
                }
                if (Utils.getCurrentAppLanguage(LTSettings.getInstance()) == "ru") {
                    setupManager.assignFirstTask(teamId)
                }
            }
            initialSetupApp()
            intent = if (teamId != null) SlidingActivity.newInstance(app, teamId) else SlidingActivity.newInstance(app)
        }
    }
}
