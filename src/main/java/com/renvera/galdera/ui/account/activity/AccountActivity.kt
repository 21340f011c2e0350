/*
 * Hosts the account screen, whose layout binds directly to AccountViewModel. The activity itself
 * only reacts to the view model's LiveData flags by finishing, opening the purchase screen,
 * picking a photo, confirming a user change, hiding the keyboard or showing a toast. A picked
 * photo comes back through onActivityResult, which copies it to a temporary file before telling
 * the view model. Changing the user syncs, wipes local data and the session, then restarts the app
 * in a fresh task. Back presses from the toolbar and from the device both go through the view
 * model, which closes the screen through isBackPressed.
 */
package com.renvera.galdera.ui.account.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.databinding.AccountActivityBinding
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import com.renvera.galdera.ui.account.viewModel.AccountViewModel
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The account screen (account_activity, AccountViewModel): the user's photo and name, the licence
 * with its owner, end date, seats and storage, the last sync; the profile part edits the name,
 * phone, photo and password; the licence button buys or extends.
 */
class AccountActivity : AppCompatActivity() {

    private lateinit var binding: AccountActivityBinding
    private lateinit var viewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any view being created.
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.account_activity)
        // Lets the layout's bindings observe the view model's LiveData for as long as this
        // activity's lifecycle allows.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.viewModel = viewModel
        setToolbar()

        // Each observer acts only on true, or on non-empty text for toasts; other values are
        // ignored.
        viewModel.isBackPressed.observe(this) {
            if (it == true) {
                finish()
            }
        }
        viewModel.openBuyActivity.observe(this) {
            if (it == true) {
                startActivity(Intent(this, BuyActivity::class.java))
            }
        }
        viewModel.showFileChooseDialog.observe(this) {
            if (it == true) {
                // Accepts any image type; the null chooser title leaves the system's default.
                val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                // The chosen picture arrives in onActivityResult under REQUEST_PHOTO.
                @Suppress("DEPRECATION")
                startActivityForResult(Intent.createChooser(intent, null), REQUEST_PHOTO)
            }
        }
        viewModel.showChangeUserDialog.observe(this) {
            if (it == true) {
                showChangeUserDialog()
            }
        }
        viewModel.hideInput.observe(this) {
            if (it == true) {
                Utils.hideInput(binding.root)
            }
        }
        viewModel.toastText.observe(this) {
            if (!it.isNullOrEmpty()) {
                Utils.showToast(this, it)
            }
        }
    }

    private fun setToolbar() {
        // The layout must contain a toolbar; !! throws otherwise.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_left)
        upArrow?.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        toolbar.navigationIcon = upArrow
        // Follows the same path as the back key, so the view model decides and isBackPressed
        // finishes the screen.
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        // The safe call hides the settings icon only when the layout has one.
        findViewById<ImageView>(R.id.iv_settings)?.visibility = View.GONE
    }

    /**
     * Signing in as another user sends this one's unsent changes, forgets it on the device (its data
     * and session) and starts the app again from its start screen.
     */
    private fun showChangeUserDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.account_change_user_question)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Syncs first, so the current user's unsent changes reach the server before
                    // the reset below erases them.
                    SynchronizationNew(applicationContext, LTSettings.getInstance(applicationContext).userProfile).startSync()
                    // Calls run() rather than start(), so the reset executes on this coroutine's
                    // thread and is finished before the restart.
                    Utils.ResetDataThread(applicationContext, true, true).run()
                    withContext(Dispatchers.Main) {
                        // NEW_TASK with CLEAR_TASK starts the launch activity in a fresh task
                        // without the old screens; without a launch intent, the activities are
                        // only closed.
                        packageManager.getLaunchIntentForPackage(packageName)?.let { start ->
                            startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                        // Closes this activity and those below it in the task that share its
                        // affinity.
                        finishAffinity()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * A chosen photo is copied to the temporary photo file; saving the profile puts it in place.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result without a uri.
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || uri == null) return
        // Each pick overwrites the same temporary file in the app folder.
        val tmp = File((application as LTApplication).appFolder, Utils.TMP_FOTO_FILE_NAME)
        try {
            // The use blocks close both streams, even when copying fails.
            contentResolver.openInputStream(uri)?.use { input -> tmp.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            // A copy that throws leaves the view model unchanged.
            return
        }
        // Marks the photo as changed before resetPhoto reloads it from the temporary name.
        viewModel.photoChanges = true
        viewModel.resetPhoto(Utils.TMP_FOTO_FILE_NAME)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Does not call super, so the screen closes only when the view model sets isBackPressed.
        viewModel.onBackPressed()
    }

    companion object {
        /**
         * The request code that onActivityResult matches.
         */
        private const val REQUEST_PHOTO = 9101

        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, AccountActivity::class.java)
    }
}
