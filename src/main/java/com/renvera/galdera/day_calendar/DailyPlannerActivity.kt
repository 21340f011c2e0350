/*
 * Shows planner events on a WeekView calendar and forwards taps, long presses, the add button and
 * menu choices to DailyPlannerViewModel. The view model answers through event LiveData that this
 * screen turns into scrolling to today, finishing, starting intents or toasts. A second view
 * model, ServiceViewModel, reports named user actions. The calendar is refreshed whenever
 * synchronization stops and on every resume.
 */
package com.renvera.galdera.day_calendar

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alamkanak.weekview.OnEmptyViewLongClickListener
import com.alamkanak.weekview.OnEventClickListener
import com.alamkanak.weekview.OnEventLongClickListener
import com.alamkanak.weekview.WeekView
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.modern.activity.BaseActivity
import com.renvera.galdera.restapi.ActionService
import com.renvera.galdera.restapi.ServiceGenerator
import com.renvera.galdera.ui_new.viewmodelaction.ServiceViewModel
import com.renvera.galdera.ui_new.viewmodelaction.ViewModelFactory
import com.renvera.galdera.utils.Utils
import com.software.shell.fab.ActionButton

import java.util.Calendar

class DailyPlannerActivity : BaseActivity() {
    companion object {

        fun newInstance(context: Context): Intent {
            return Intent(context, DailyPlannerActivity::class.java)
        }
    }

    /**
     * Lookup is deferred until first use, after setContentView has run. The non-null assertion
     * throws if the layout lacks R.id.weekView.
     */
    private val weekView by lazy { findViewById<WeekView<PlannerEvent>>(R.id.weekView)!! }

    private lateinit var viewModel: DailyPlannerViewModel
    private lateinit var viewService: ServiceViewModel
    private lateinit var vibrator: Vibrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setActionBar()
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        viewModel = ViewModelProvider(this).get(DailyPlannerViewModel::class.java)
        // This must run before the first sendAction call below, since viewService is lateinit.
        viewService=setViewModel(this)

        // Each observer below acts only when getContentIfNotHandled returns non-null content.
        viewModel.goToToday.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { weekView.goToToday() }
        })

        viewModel.finish.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { finish() }
        })

        viewModel.intent.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { intent -> startActivity(intent) }
        })

        viewModel.toast.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { text -> Utils.showToast(this, text, Toast.LENGTH_LONG) }
        })

        // When the sync flag turns false, the calendar is asked to refresh so that data written by
        // the sync is shown.
        SynchronizationNew.isSyncNow.observe(this, Observer { isSyncNow ->
            if (!isSyncNow) {
                weekView.notifyDataSetChanged()
            }
        })

        weekView.setOnEventClickListener(object : OnEventClickListener<PlannerEvent> {
            override fun onEventClick(data: PlannerEvent, eventRect: RectF) {
                viewModel.eventClicked(data)
            }
        })
        // This is sent on every onCreate, so each recreation of the activity, such as a rotation,
        // sends it again.
        sendAction("android", "1", "push_diary_calendar")

        weekView.setOnEmptyViewLongClickListener(object : OnEmptyViewLongClickListener {
            override fun onEmptyViewLongClick(time: Calendar) {
                // The pressed point on the calendar goes to the view model as the time for the new
                // task.
                viewModel.addShortTask(time)
                sendAction("android", "1", "push_diary_timeline_addtask")
                vibrate()
            }
        })

        weekView.setOnEventLongClickListener(object : OnEventLongClickListener<PlannerEvent> {
            override fun onEventLongClick(data: PlannerEvent, eventRect: RectF) {
                viewModel.eventLongClicked(data)
                vibrate()
            }
        })
        // Disable horizontal scrolling while multi-touch gestures (e.g. pinch) are in progress
        weekView.setOnTouchListener { _, event ->
            if (event.pointerCount > 1) {
                weekView.horizontalScrollingEnabled = false
            } else {
                weekView.horizontalScrollingEnabled = true
            }
            // Returning false leaves the touch unconsumed, so WeekView still handles scrolling,
            // zooming and clicks.
            false
        }

        // The view model supplies the events for each month range that the calendar loads.
        weekView.setOnMonthChangeListener(viewModel.onMonthChangeListener)


        findViewById<ActionButton>(R.id.fabAddTask)!!.setOnClickListener {
            sendAction("android", "1", "push_diary_plus_addtask")
            viewModel.fabClicked() }
    }
    fun vibrate () {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Devices before O lack VibrationEffect and use the duration-only call. Both branches
            // vibrate for 50 ms, and on O and later the amplitude is 3 on the 1 to 255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(50, 3))
        }
        else {
            vibrator.vibrate(50)
        }
    }
    /**
     * The platform, multi value and action name are passed unchanged to ServiceViewModel. Every
     * call in this activity passes "android" and "1".
     */
    fun sendAction(platform: String, multi: String, action: String) {
        viewService.sendAction(platform, multi, action)

    }
    /**
     * A factory is needed because ServiceViewModel takes an ActionService built by
     * ServiceGenerator. ViewModelProvider hands back the same instance while the activity's
     * ViewModel store lives.
     */
    private fun setViewModel(context: Context): ServiceViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory(
                ServiceGenerator().createService(
                    ActionService::class.java,
                    context
                )
            )
        )
            .get(ServiceViewModel::class.java)
    }
    override fun onResume() {
        super.onResume()
        // The calendar is refreshed on each return to the foreground, so events changed while this
        // screen was hidden are shown.
        weekView.notifyDataSetChanged()
    }

    override fun getContainerId() = 0

    private fun setActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_day_calendar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.calendar_name)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Every menu item is reported as handled, and what it does is left to the view model.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.menuItemClicked(item.itemId)
        return true
    }
}
