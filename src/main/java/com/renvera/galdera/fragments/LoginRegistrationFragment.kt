/*
 * Runs an email-first sign-in and sign-up screen. The user enters an email, which is
 * format-checked and then sent to checkEmailRequest on the IO dispatcher while a progress bar
 * shows. showRegistration and showAuthorization are internal entry points that reshape the same
 * layout: registration asks for name and password, sign-in asks for password only, and each
 * rebinds the Continue button. Registration goes through checkFields and then createUser. Login
 * stores credentials on the user profile and runs performLogin on IO. loginToApp and
 * notSuccessfulLogin are the two exits that end the blocking state.
 */
package com.renvera.galdera.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.modern.activity.LoadingScreenActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.Utils.hideInput
import com.renvera.galdera.utils.Utils.showKeyboard
import com.renvera.galdera.utils.Utils.showToast

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating to MainScope makes this fragment its own coroutine scope, so a plain launch here runs
 * on the main thread unless a dispatcher is passed.
 */
class LoginRegistrationFragment : LTVisibleBaseFragment(), CoroutineScope by MainScope() {

    private var customReg = false
    /**
     * These views are cached in onViewCreated and stay null before that, so every !! access on
     * them assumes the view already exists.
     */
    private var etPass: EditText? = null
    private var tvForgotPass: TextView? = null
    private var tvTitle: TextView? = null

    /**
     * A visible progress bar also marks an email check in flight; onResume reads it to decide
     * whether to start the check again.
     */
    private var pbEmail: ProgressBar? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_login, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              b: Bundle?): View? {
        // Inflating with a null parent means root layout attributes that need a parent are not
        // applied; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_login_registration, null)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Reset each time the view is recreated, for example when the fragment comes back from the
        // back stack.
        customReg = false
        etPass = v.findViewById(R.id.reg_pass)
        tvForgotPass = v.findViewById(R.id.tv_forgot_pass)
        tvTitle = v.findViewById(R.id.tv_login_title)
        pbEmail = v.findViewById(R.id.pb_email)

        val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
        // IME Next on the email field takes the same path as Continue; returning true consumes the
        // action, so focus does not move on by itself.
        etEmail.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                onEmailNextClick()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        showKeyboard(requireView().findViewById(R.id.etRegEmail))

        val thisLanguage = if (mSettings.languageLocale != null) mSettings.languageLocale
        else Locale.getDefault()

        val btnContinue: Button? = requireView().findViewById(R.id.btnContinue)
        btnContinue?.setOnClickListener {
            onEmailNextClick()
        }

        val backToLogin: Button = v.findViewById(R.id.back_to_login)
        // mSettings must be an LTSettings here, because the cast throws otherwise; the root
        // background follows the dark-theme flag.
        if ((mSettings as LTSettings).isThemeDark) {
            v.setBackgroundColor(Color.BLACK)
        } else {
            v.setBackgroundColor(Color.WHITE)
        }
        // The keyboard is hidden before the pop, so it does not stay open over the previous
        // screen.
        backToLogin.setOnClickListener {
            hideInput(requireView().findViewById(R.id.etRegEmail))
            activity!!.supportFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        // Retries a login only when the flag is set and both email and password hold text. The
        // flag is cleared before makeLogin, so this resume does not trigger again, and makeLogin
        // sets it anew once it starts a request.
        if ((mSettings as LTSettings).isLoginAfterRegistration) {
            val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
            if (etEmail.length() > 0) {
                if (etPass!!.length() > 0) {
                    (mSettings as LTSettings).isLoginAfterRegistration = false
                    makeLogin()
                }
            }
        }

        // If a check was started and the progress bar is still up, the request is repeated with
        // the current, trimmed email text.
        if (pbEmail != null)
            if (pbEmail!!.visibility == View.VISIBLE)
                launch {
                    val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
                    val email = etEmail.text.toString().trim { it <= ' ' }
                    checkEmail(email)
                }
        super.onResume()
    }

    override fun onDestroyView() {
        // cancelChildren stops pending checks and requests but leaves the scope's Job active, so
        // the same instance can launch again after a new view is created.
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.help -> {
                val helpIntent = Intent(Intent.ACTION_VIEW)
                val link = getString(R.string.link_help)
                // verifyUserIdForUri is appended directly to the help link with no separator; the
                // forgot-password link builds the same URI.
                helpIntent.data = Uri.parse(link + LTSettings.getInstance().verifyUserIdForUri)
                startActivity(helpIntent)
                return true
            }
            android.R.id.home -> {
                activity!!.supportFragmentManager.popBackStack()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {
        when (view.id) {
        }

        super.onClick(view)
    }

    private fun makeRegistrationToUser() {

        // Trimming with it <= ' ' strips spaces and control characters at both ends; for example,
        // "  Ann\t" becomes "Ann".
        val name = requireView().findViewById<EditText>(R.id.etRegName).text.toString().trim { it <= ' ' }
        val email = requireView().findViewById<EditText>(R.id.etRegEmail).text.toString().trim { it <= ' ' }
        val pass = etPass!!.text.toString().trim { it <= ' ' }

        // Only emptiness is checked here, because name and password lengths were already enforced
        // by checkFields before this call.
        if (email.isEmpty()) {
            Utils.showToast(activity, R.string.reg_fill_email)
            return
        }

        hideInput(requireView().findViewById(R.id.etRegName))
        hideInput(requireView().findViewById(R.id.etRegEmail))

        if (isNetworkAvailable()) {
            // The UI is blocked before launch; createUser then switches dispatchers itself for its
            // network and result steps.
            setBlockingProcess(true, null)
            launch {
                createUser(name, email, pass)
            }
        } else {
            Utils.showToast(activity, R.string.error_internet_access)
        }
    }

    /**
     * The email is locked and the name and password fields appear. Continue is rebound from the
     * email check to validation plus registration.
     */
    internal fun showRegistration() {

        tvTitle?.visibility = View.VISIBLE

        etPass?.visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.etRegName)?.visibility = View.VISIBLE
        tvForgotPass!!.visibility = View.GONE
        val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
        etEmail.isEnabled = false
        tvTitle?.setText(R.string.l_create_account)
        val btnContinue: Button = requireView().findViewById(R.id.btnContinue)
        btnContinue.text = getString(R.string.sign_up)
        requireView().findViewById<Button>(R.id.btnContinue).setOnClickListener {
            if (checkFields()) {
                makeRegistrationToUser()
            }
        }

        // Done on the password field mirrors the Sign up button: it validates, then registers.
        etPass?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (checkFields()) {
                    makeRegistrationToUser()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        showKeyboard(requireView().findViewById(R.id.etRegName))
        val svMain = requireView().findViewById<ScrollView>(R.id.svMain)
        // The scroll runs 1000 ms later on the view's queue, and btnContinue.y is read at that
        // moment, so it reflects the layout as it is then.
        svMain.postDelayed(
            {
                svMain.smoothScrollTo(
                    0,
                    btnContinue.y.toInt()
                )
            }, 1000
        )
    }

    /**
     * Hides the name field and shows forgot-password. Continue and IME Done on the password both
     * go straight to makeLogin, with no length check.
     */
    internal fun showAuthorization() {
        etPass?.visibility = View.VISIBLE
        showKeyboard(etPass)
        tvForgotPass?.visibility = View.VISIBLE
        tvTitle?.visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.etRegName).visibility = View.GONE
        val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
        etEmail.isEnabled = false
        tvTitle?.setText(R.string.sign_in)
        tvForgotPass?.setOnClickListener {
            val helpIntent = Intent(Intent.ACTION_VIEW)
            val link = getString(R.string.link_help)
            helpIntent.data = Uri.parse(link + LTSettings.getInstance().verifyUserIdForUri)
            startActivity(helpIntent)
        }
        val btnContinue: Button = requireView().findViewById(R.id.btnContinue)
        btnContinue.text = getString(R.string.sign_in)
        requireView().findViewById<Button>(R.id.btnContinue)?.setOnClickListener {
            makeLogin()
        }

        etPass!!.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                makeLogin()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val svMain = requireView().findViewById<ScrollView>(R.id.svMain)
        svMain.postDelayed(
            {
                svMain.smoothScrollTo(
                    0,
                    btnContinue.y.toInt()
                )
            }, 1000
        )
    }

    /**
     * The first failing rule wins and shows a single toast. Name must be at least 2 characters and
     * password at least 8, both after trimming; for example, " abcdefg " trims to 7 characters and
     * is rejected.
     */
    private fun checkFields(): Boolean {
        val name = requireView().findViewById<EditText>(R.id.etRegName).text.toString().trim { it <= ' ' }
        if (name.length < 2) {
            showToast(context, R.string.reg_fill_name)
            return false
        }

        val pass = etPass!!.text.toString().trim { it <= ' ' }
        if (pass.length < 8) {
            showToast(context, R.string.reg_fill_pass_is_too_short)
            return false
        }

        return true
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    private fun onEmailNextClick() {
        val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
        val email = etEmail.text.toString().trim { it <= ' ' }
        // Only an email that passes validateEmail shows the progress bar and starts a check; any
        // other input gets a format toast and nothing is sent.
        if (Utils.validateEmail(email)) {
            pbEmail!!.visibility = View.VISIBLE
            launch {
                checkEmail(requireView().findViewById<EditText>(R.id.etRegEmail).text.toString().trim { it <= ' ' })
            }
        } else {
            showToast(context, R.string.error_format_email)
        }
    }

    private fun makeLogin() {
        // Throws if the fragment is detached; the non-null activity is needed for the permission
        // check and request.
        val activity = (activity as FragmentActivity?)!!

        // Without write-storage permission, this call only asks for the storage permissions and
        // returns; login is not attempted on this pass.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {

            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )

        } else {
            val etEmail: EditText = requireView().findViewById(R.id.etRegEmail)
            // Trimmed like the registration fields.
            val email = etEmail.text.toString().trim { it <= ' ' }
            val passwordString = etPass!!.text.toString().trim { it <= ' ' }
            // The email is checked before the password, so when both are empty only the email
            // error is shown.
            if (TextUtils.isEmpty(email)) {
                Toast
                    .makeText(app, R.string.error_login, Toast.LENGTH_SHORT)
                    .show()
            } else if (TextUtils.isEmpty(passwordString)) {
                Toast
                    .makeText(app, R.string.error_password, Toast.LENGTH_SHORT)
                    .show()
            } else {
                if (isNetworkAvailable()) {
                    setBlockingProcess(true, null)
                    // Credentials go onto the profile before launch so that performLogin can read
                    // them. The flag lets onResume retry the login if the screen is resumed.
                    mSettings.userProfile.setNamePassword(email, passwordString)
                    (mSettings as LTSettings).isLoginAfterRegistration = true
                    // performLogin gets the fragment itself and runs on IO, so anything it does
                    // with the UI must switch back to the main thread.
                    launch(Dispatchers.IO) {
                        performLogin(this@LoginRegistrationFragment)
                    }
                } else {
                    Toast
                        .makeText(app, R.string.error_internet_access, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    suspend internal fun createUser(name: String, email: String, password: String) {
        // One CreateUser instance, built on the caller's thread with the context, carries state
        // from the IO phase into finishUserCreation on Main.
        val callbacks = CreateUser(requireContext(),name, email, password)
        withContext(Dispatchers.IO) {
            createUserOnIo(callbacks)
        }
        withContext(Dispatchers.Main) {
            finishUserCreation(callbacks)
        }
    }

    /**
     * Clears the blocking state and invalidates the stored profile, then shows msg as a long
     * toast.
     */
    internal fun notSuccessfulLogin(msg: String) {
        setBlockingProcess(false, null)
        mSettings.userProfile.invalidateProfile()
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    internal fun loginToApp() {
        // saveUser receives the raw field text, not the trimmed values that makeLogin put on the
        // profile.
        mSettings.saveUser(requireView().findViewById<EditText>(R.id.etRegEmail).text.toString(), etPass!!.text.toString())

        if (isNetworkAvailable()) {
            // Loading-screen and settings flags are set before the activity finishes. The finished
            // activity reference is still used to start LoadingScreenActivity online, or
            // SlidingActivity with an error toast when offline.
            LTSettings.isNeedToRunLoadingScreen = true
            setBlockingProcess(false, null)
            LTSettings.getInstance().setIsNeedToShowLoadingScreen(true)
            activity!!.finish()
            LTSettings.getInstance().needToPutSettings = true
            LTSettings.getInstance().needToAddUnboardingTasks = false
            activity!!.startActivity(LoadingScreenActivity.newInstance(requireContext()))

        } else {
            Toast.makeText(activity, R.string.error_internet_access, Toast.LENGTH_LONG).show()
            setBlockingProcess(false, null)
            activity!!.finish()
            activity!!.startActivity(SlidingActivity.newInstance(activity!!))
        }
    }

    /**
     * Suspends the caller until checkEmailRequest finishes on IO; the caller then resumes on its
     * own dispatcher.
     */
    suspend internal fun checkEmail(email:String) {
        withContext(Dispatchers.IO) {
           checkEmailRequest(email)
        }
    }

    companion object {
        /**
         * Request code passed to requestPermissions in makeLogin; read and write storage are asked
         * for together.
         */
        private const val REQUEST_EXTERNAL_STORAGE = 1
        private val PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Takes no arguments, so the fragment starts in the email-entry state every time.
         */
        @JvmStatic
        fun newInstance(): LoginRegistrationFragment {
            return LoginRegistrationFragment()
        }
    }

}
