/*
 * Entry screen that asks for media, notification and alarm permissions (or storage permissions on
 * older releases), schedules the morning and evening daily notifications enabled in settings, and
 * then leaves routing to StartActivityViewModel. The activity only observes that view model's
 * events and carries them out: it launches activities, replaces the fragment in the container,
 * shows the password dialog, sets loading text or shows a toast. A PIN unlock launched for result
 * feeds back into openApp(true) through onActivityResult. The email button event from
 * ContinueWithEmailViewModel pushes LoginRegistrationFragment onto the back stack, and onResume
 * starts GaldeRaSyncService whenever it is not running.
 */
package com.renvera.galdera.ui.start.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.modern.helper.NotifyHelper
import com.renvera.galdera.restapi.ActionService
import com.renvera.galdera.restapi.ServiceGenerator
import com.renvera.galdera.ui.loading.viewModel.LoadingViewModel
import com.renvera.galdera.ui.start.fragment.LoginRegistrationFragment
import com.renvera.galdera.ui.start.viewModel.ContinueWithEmailViewModel
import com.renvera.galdera.ui.start.viewModel.LTViewModelFactory
import com.renvera.galdera.ui.start.viewModel.StartActivityViewModel
import com.renvera.galdera.ui_new.viewmodelaction.ServiceViewModel
import com.renvera.galdera.ui_new.viewmodelaction.ViewModelFactory
import com.renvera.galdera.utils.Utils

class StartActivity : AppCompatActivity() {

    private var startActivityViewModel: StartActivityViewModel? = null

    private var continueWithEmailViewModel: ContinueWithEmailViewModel? = null

    /**
     * Filled only when the activity is recreated, from the fragment saved in the Bundle under
     * LOGIN_FRAGMENT_TAG.
     */
    private var mLoginRegistrationFragment: LoginRegistrationFragment? = null
    private var mSettings: LTSettings? = null
    private var notifyHelper: NotifyHelper? = null

    // Builds the ServiceViewModel backed by the REST action service
    private fun setViewModel(context: Context) =
        ViewModelProvider(this,
            ViewModelFactory(ServiceGenerator().createService(ActionService::class.java, context))
        ).get(ServiceViewModel::class.java)

    /**
     * Assigned as the last step of onCreate, so reading it before onCreate has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ServiceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.galdera_AppTheme_Light)
        super.onCreate(savedInstanceState)

        // The permission request runs asynchronously, so onCreate carries on without waiting for
        // the user to answer.
        checkPermissions()

        mSettings = LTSettings.getInstance()
        notifyHelper = NotifyHelper.getInstance(this)

        // This must run after mSettings and notifyHelper are assigned, because
        // checkDailyNotifications dereferences mSettings with !!.
        checkDailyNotifications()

        // savedInstanceState is null on a first launch; after recreation the safe cast leaves the
        // field null if the stored fragment is missing or of another type.
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.getFragment(
                savedInstanceState,
                LOGIN_FRAGMENT_TAG
            )
            mLoginRegistrationFragment = fragment as? LoginRegistrationFragment
        }
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        setContentView(R.layout.start_activity)

        // The factory receives the launching intent, which lets the view model choose its route
        // from the intent's extras.
        val factory: ViewModelProvider.Factory = LTViewModelFactory(application, intent)
        startActivityViewModel = ViewModelProvider(this, factory)[StartActivityViewModel::class.java]

        // Each observer acts only on the non-null content returned by getContentIfNotHandled.
        startActivityViewModel?.let { viewModel ->

            viewModel.activityForResult.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    val intent = Intent(this, contentIfNotHandled.first).apply {
                        // The pair's first value is the activity class to launch and the second is
                        // the Bundle of extras copied into the intent.
                        putExtras(contentIfNotHandled.second)
                    }
                    // The result of this launch comes back in onActivityResult under UNLOCK_PIN,
                    // where only RESULT_OK goes on with the routing of an unlocked start.
                    startActivityForResult(intent, UNLOCK_PIN)
                }
            }

            viewModel.activityToStart.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    startActivity(contentIfNotHandled)
                    // Finishing after the launch removes this screen, so Back does not return to
                    // it.
                    finish()
                }
            }

            // This replace adds no back stack entry, unlike the email flow below, so Back cannot
            // return to the previous fragment.
            viewModel.fragmentToStart.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    supportFragmentManager.beginTransaction().replace(R.id.container, contentIfNotHandled).commit()
                }
            }

            viewModel.showChangePasswordDialog.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    if (contentIfNotHandled) showChangePasswordDialog()
                }
            }

            // The LoadingViewModel is scoped to this activity, so fragments that ask the activity
            // for it get the same instance and its text.
            viewModel.sharedText.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    ViewModelProvider(this)[LoadingViewModel::class.java].apply {
                        setLoadingText(contentIfNotHandled)
                    }
                }
            }

            viewModel.toastToShow.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    Utils.showToast(this, contentIfNotHandled, Toast.LENGTH_LONG)
                }
            }
        }

        // Created with the default factory on this activity, so fragments scoped to the activity
        // share it and can post the btnEmail event.
        continueWithEmailViewModel = ViewModelProvider(this)[ContinueWithEmailViewModel::class.java]
        continueWithEmailViewModel?.let { viewModel ->

            viewModel.btnEmail.observe(this) { event ->
                event.getContentIfNotHandled()?.let { contentIfNotHandled ->
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, LoginRegistrationFragment.newInstance())
                        .addToBackStack(null)
                        .commit()
                }
            }
        }

        viewModel = setViewModel(this)
    }

    private fun checkPermissions() {
        // On API 33 and above, media access is split into images, audio and video permissions, and
        // notifications and exact alarms are requested as well.
        val permissions = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.SCHEDULE_EXACT_ALARM
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        // Only permissions not yet granted are collected; for example, if only POST_NOTIFICATIONS
        // is missing, the request holds that one permission.
        val needSetPermissions = ArrayList<String>()
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                needSetPermissions.add(it)
            }
        }

        val permissionsToRequest = needSetPermissions.toTypedArray()
        // No request is made when everything is already granted. Request code 1 identifies this
        // request in the permission callback.
        if (permissionsToRequest.isNotEmpty())
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest,
                1
            )
    }

    private fun checkDailyNotifications() {
        // The !! throws a NullPointerException if mSettings is null.
        if (mSettings?.isNotifyMorning!!)
            notifyHelper?.createDailyNotification(R.id.NOTIFICATION_MORNING_NOTIFICATION)

        if (mSettings?.isNotifyEvening!!)
            notifyHelper?.createDailyNotification(R.id.NOTIFICATION_EVENING_NOTIFICATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed unlock (any result other than RESULT_OK) leaves the activity as it
        // is, with no route opened.
        when (requestCode) {
            UNLOCK_PIN -> {
                if (resultCode == RESULT_OK) {
                    startActivityViewModel?.openApp(true)
                }
            }
        }
    }

    override fun onResume() {
        // Checking first avoids a second start request while the service is running. Any exception
        // from startService is caught, so onResume still reaches super.
        if (!Utils.isMyServiceRunning(GaldeRaSyncService::class.java, this))
            try {
                startService(Intent(this, GaldeRaSyncService::class.java))
            } catch (ignored: Exception) {
            }

        super.onResume()
    }

    /**
     * The dialog cannot be cancelled with Back or an outside tap; only the OK button closes it.
     */
    private fun showChangePasswordDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.error_wrong_auth)
            .setMessage(R.string.change_password_notify)
            .setCancelable(false)
            .setNegativeButton("OK") { dialog, _ ->
                dialog.cancel()
            }
        val alert: AlertDialog = builder.create()
        alert.show()
    }


    companion object {

        const val EXTRA_PASSWORD_CHANGED = "EXTRA_PASSWORD_CHANGED"

        private const val LOGIN_FRAGMENT_TAG = "LOGIN_FRAGMENT_TAG"
        /**
         * Links the startActivityForResult call in the activityForResult observer to its branch in
         * onActivityResult.
         */
        private const val UNLOCK_PIN = 9002

        @JvmStatic
        fun newInstance(context: Context): Intent {
            // CLEAR_TASK together with NEW_TASK removes the existing task's activities and makes
            // StartActivity the root of a new one. NEW_TASK also allows a non-activity Context to
            // start it.
            return Intent(context, StartActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
