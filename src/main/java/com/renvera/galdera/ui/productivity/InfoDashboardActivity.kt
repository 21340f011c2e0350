/*
 * Displays a productivity list that is fetched over the network and filtered by flags held in
 * InfoDashboardViewModel. onCreate applies pre-create parameters, binds the layout to the view
 * model, configures the toolbar and starts a background fetch whose result goes to
 * viewModel.setProductivity. LiveData flags on the view model drive the screen: a ready flag
 * builds the adapter over viewModel.tableProductivityList, and five task or period flags rebuild
 * that list and refresh the adapter. Swipe-to-refresh repeats the fetch, and back navigation
 * passes through the view model before the activity finishes.
 */
package com.renvera.galdera.ui.productivity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network_json.GetProductivity
import com.renvera.galdera.databinding.ActivityInfoDashboardBinding
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoDashboardActivity : AppCompatActivity(),
    InfoDashboardViewModel.ProductivityListItemListener {

    private lateinit var binding: ActivityInfoDashboardBinding
    private lateinit var viewModel: InfoDashboardViewModel
    private lateinit var mApp: LTApplication
    private var adapter: InfoDashboardAdapter? = null
    private val mSettings = LTSettings.getInstance()
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any base-class setup.
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        mApp = application as LTApplication
        // setBinding must come first: setToolbar observes viewModel and setData uses it, and both
        // are lateinit.
        setBinding()
        setToolbar()
        setData()

        // The !! throws if the inflated layout has no view with this id.
        mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.activity_productivity_swipe_refresh_layout)!!

        mSwipeRefreshLayout.setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
        mSwipeRefreshLayout.setOnRefreshListener {
            setData()
            // The spinner is cleared as soon as setData returns, which happens right after the
            // coroutine is launched and not when the fetch completes.
            mSwipeRefreshLayout.isRefreshing = false
        }

        // Each observer acts only on true; false emissions are ignored.
        viewModel.isProductivityReady.observe(this) {
            if (it) {
                setAdapter()
            }
        }
        viewModel.isAllTasks.observe(this) {
            if (it) {
                updateData()
            }
        }
        viewModel.isMyTasks.observe(this) {
            if (it) {
                updateData()
            }
        }
        viewModel.isPeriodDays.observe(this) {
            if (it) {
                updateData()
            }
        }
        viewModel.isPeriodWeeks.observe(this) {
            if (it) {
                updateData()
            }
        }
        viewModel.isPeriodMonths.observe(this) {
            if (it) {
                updateData()
            }
        }

    }

    private fun setData() {
        if (Utils.isNetworkAvailable(this.applicationContext)) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The cast throws if the stored profile is not a GaldeRaUser.
                val user = mSettings.userProfile as GaldeRaUser
                // Runs on the IO dispatcher; a null result leaves the view model untouched.
                GetProductivity(this@InfoDashboardActivity, user).execute()
                    ?.let { viewModel.setProductivity(it) }
            }
        } else {
            Utils.showToast(this, R.string.error_internet_access)
        }
    }

    private fun updateData() {
        // For example, with 5 rows before and 3 after, rows 0–4 are reported removed and rows 0–2
        // inserted. Before setAdapter has run, the adapter is null and only viewModel.setData
        // takes effect.
        adapter?.notifyItemRangeRemoved(0, viewModel.tableProductivityList.size)
        viewModel.setData()
        adapter?.notifyItemRangeInserted(0, viewModel.tableProductivityList.size)
        adapter?.notifyDataSetChanged()
    }


    //Set up data binding and ViewModel
    private fun setBinding() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_info_dashboard
        )
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(InfoDashboardViewModel::class.java)
        binding.viewModel = viewModel

    }

    private fun setAdapter() {
        // The adapter keeps the view model's list reference, so updateData's notifications
        // describe changes to that same list. Each true ready value replaces the adapter.
        adapter = InfoDashboardAdapter(
            this, this,
            viewModel.tableProductivityList
        )
        binding.productivityList.adapter = adapter
        binding.productivityList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Click callbacks are required by the listener interface and do nothing here.
     */
    override fun onItemClick(position: Int) {}

    override fun onLongItemClick(position: Int?) {}

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            // Creates an explicit intent with no extras.
            return Intent(context, InfoDashboardActivity::class.java)
        }
    }

    private fun setToolbar() {
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }
        // The arrow is tinted white; if the drawable is missing, the navigation icon becomes null.
        val upArrow = ContextCompat.getDrawable(
            this,
            R.drawable.ic_arrow_left
        )
        upArrow?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon = upArrow
        findViewById<ImageView>(R.id.iv_settings)!!.visibility = View.GONE
        // Calls the base onBackPressed directly, bypassing the override below, so the view model
        // is not notified a second time.
        viewModel.isBackPressed.observe(this) {
            if (it) {
                super.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // The toolbar's navigation click also comes here, so the view model is told about every
        // back action before finish.
        viewModel.onBackPressed()
        finish()
    }
}
