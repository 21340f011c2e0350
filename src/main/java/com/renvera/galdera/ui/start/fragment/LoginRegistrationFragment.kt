/*
 * Takes an email address, asks the server whether it is already registered, and then turns the
 * same layout into either a sign-in form or an account-creation form. onEmailNextClick validates
 * the address, shows pbEmail and runs checkEmail, which picks showAuthorization or
 * showRegistration. Each of those rebinds btnContinue, to makeLogin or to checkFields plus
 * makeRegistrationToUser, and records its choice in a flag. The flags and field texts are saved
 * and restored with the instance state, and onResume re-applies the matching form. A successful
 * login or registration finishes the hosting activity and starts the next screen.
 */
package com.renvera.galdera.ui.start.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.DisplayMetrics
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

import androidx.lifecycle.lifecycleScope

import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network_json.CheckLogin
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.data_providers.network_json.web.api.GetInfoByCid
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.fragments.LTVisibleBaseFragment
import com.renvera.galdera.modern.activity.LoadingScreenActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.ui.start.activity.StartActivity
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.Utils.hideInput
import com.renvera.galdera.utils.Utils.showKeyboard
import com.renvera.galdera.utils.Utils.showToast

import java.util.Locale

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginRegistrationFragment : LTVisibleBaseFragment() {
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etPass: EditText? = null
    private var tvForgotPass: TextView? = null
    private var tvTitle: TextView? = null
    /**
     * Visibility of this bar doubles as a marker: VISIBLE means an email check was started and has
     * not yet received a server reply, and onResume reruns the check in that case.
     */
    var pbEmail: ProgressBar? = null
    private var btnContinue: Button? = null
    private var svMain: ScrollView? = null
    private var customReg = false
    /**
     * At most one of these is normally set, by showAuthorization or showRegistration. They are
     * saved in onSaveInstanceState so onResume can rebuild the chosen form after recreation.
     */
    private var isShowedAuthorization = false
    private var isShowedRegistration = false
    /**
     * Runs after onViewCreated, so the view fields are already bound here. With no saved state the
     * layout defaults stay and both flags remain false, so onResume shows only the email step.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            return
        }
        etName?.setText(Editable.Factory.getInstance().newEditable(savedInstanceState.getString(EXTRA_USER_NAME)))
        etEmail?.setText(Editable.Factory.getInstance().newEditable(savedInstanceState.getString(EXTRA_USER_EMAIL)))
        etPass?.setText(Editable.Factory.getInstance().newEditable(savedInstanceState.getString(EXTRA_USER_PASS)))
        isShowedAuthorization = savedInstanceState.getBoolean(EXTRA_SHOW_AUTHORIZATION)
        isShowedRegistration = savedInstanceState.getBoolean(EXTRA_SHOW_REGISTRATION)
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    /**
     * The !! dereferences assume onViewCreated has bound the fields. Texts are trimmed, so
     * restored values lose surrounding whitespace.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_USER_NAME, etName!!.text.toString().trim { it <= ' ' })
        outState.putString(EXTRA_USER_EMAIL, etEmail!!.text.toString().trim { it <= ' ' })
        outState.putString(EXTRA_USER_PASS, etPass!!.text.toString().trim { it <= ' ' })
        outState.putBoolean(EXTRA_SHOW_AUTHORIZATION, isShowedAuthorization)
        outState.putBoolean(EXTRA_SHOW_REGISTRATION, isShowedRegistration)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_login, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_registration, null)
    }

    /**
     * Binds the views and wires both the IME Next action and Continue to onEmailNextClick. This is
     * the email step; showRegistration and showAuthorization later replace Continue's listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customReg = false
        etName = view.findViewById(R.id.etRegName)
        etEmail = view.findViewById(R.id.etRegEmail)
        etPass = view.findViewById(R.id.reg_pass)
        tvForgotPass = view.findViewById(R.id.tv_forgot_pass)
        tvTitle = view.findViewById(R.id.tv_login_title)
        pbEmail = view.findViewById(R.id.pb_email)
        btnContinue = view.findViewById(R.id.btnContinue)
        svMain = view.findViewById(R.id.svMain)
        etEmail!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                onEmailNextClick()
                return@setOnEditorActionListener true
            }
            false
        }
        showKeyboard(etEmail)
        if ((mSettings.languageLocale != null)) mSettings.languageLocale else Locale.getDefault()
        btnContinue?.setOnClickListener { onEmailNextClick() }
        // The layout must contain back_to_login, or the !! throws.
        val btnBack = view.findViewById<Button>(R.id.back_to_login)!!
        if (mSettings.isThemeDark) {
            view.setBackgroundColor(Color.BLACK)
        } else {
            view.setBackgroundColor(Color.WHITE)
        }
        // The keyboard is hidden before the pop so it does not stay open over the previous screen.
        btnBack.setOnClickListener { v: View? ->
            hideInput(etEmail)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * When the settings flag is set and both fields hold text, the flag is cleared and a login
     * starts automatically. makeLogin sets the flag true again before its request.
     */
    override fun onResume() {
        if (mSettings.isLoginAfterRegistration) {
            if (etEmail!!.length() > 0 && etPass!!.length() > 0) {
                mSettings.setLoginAfterRegistration(false)
                makeLogin()
            }
        }
        // Authorization is checked first, so it wins if both flags are set. If neither is set and
        // the bar is still visible, the interrupted email check is run again with the current
        // text.
        if (isShowedAuthorization) {
            showAuthorization()
        } else if (isShowedRegistration) {
            showRegistration()
        } else if (pbEmail?.visibility == View.VISIBLE) {
            lifecycleScope.launch {
                checkEmail(etEmail!!.text.toString().trim { it <= ' ' })
            }
        }
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().supportFragmentManager.popBackStack()
                true
            }
            R.id.help -> {
                // Same URL as the forgot-password link: the link_help string with the profile's
                // verifyUserIdForUri appended.
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.link_help) + LTSettings.getInstance().verifyUserIdForUri)))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(v: View) {
        v.id
        super.onClick(v)
    }

    /**
     * Reached only through the registration form's Continue, after checkFields has passed. It
     * still rejects an empty email. Input is blocked until createUser clears it, and the coroutine
     * starts on the main thread while createUser moves its network calls to IO.
     */
    private fun makeRegistrationToUser() {
        val userName = etName!!.text.toString().trim { it <= ' ' }
        val userEmail = etEmail!!.text.toString().trim { it <= ' ' }
        val userPassword = etPass!!.text.toString().trim { it <= ' ' }
        if (userEmail.isEmpty()) {
            showToast(activity, R.string.reg_fill_email)
        } else {
            hideInput(etName)
            hideInput(etEmail)
            if (isNetworkAvailable) {
                setBlockingProcess(true, null)
                lifecycleScope.launch {
                    createUser(userName, userEmail, userPassword)
                }
            } else {
                showToast(activity, R.string.error_internet_access)
            }
        }
    }

    /**
     * The email is disabled so the address the server checked cannot change. Continue now
     * validates the name and password before registering. The flag is set last so onResume and
     * onSaveInstanceState reproduce this form.
     */
    fun showRegistration() {
        tvTitle?.visibility = View.VISIBLE
        etPass?.visibility = View.VISIBLE
        etName?.visibility = View.VISIBLE
        tvForgotPass!!.visibility = View.GONE
        etEmail?.isEnabled = false
        tvTitle?.setText(R.string.l_create_account)
        btnContinue?.text = getString(R.string.sign_up)
        btnContinue?.setOnClickListener { if (checkFields()) makeRegistrationToUser() }
        showKeyboard(etName)
        // The scroll to the button's y position is posted with a 1000 ms delay, and any exception
        // it throws is ignored.
        svMain?.postDelayed({
            try {
                svMain?.smoothScrollTo(0, btnContinue!!.y.toInt())
            } catch (e: Exception) {
            }
        }, 1000)
        isShowedRegistration = true
    }

    /**
     * Same switch as showRegistration but for an existing account. The name field is hidden, the
     * forgot-password link opens the help URL, and Continue calls makeLogin directly.
     */
    fun showAuthorization() {
        etPass?.visibility = View.VISIBLE
        showKeyboard(etPass)
        tvForgotPass?.visibility = View.VISIBLE
        tvTitle?.visibility = View.VISIBLE
        etName?.visibility = View.GONE
        etEmail?.isEnabled = false
        tvTitle?.setText(R.string.sign_in)
        tvForgotPass?.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.link_help) + LTSettings.getInstance().verifyUserIdForUri))) }
        btnContinue?.text = getString(R.string.sign_in)
        btnContinue?.setOnClickListener { makeLogin() }
        svMain?.postDelayed({
            try {
                svMain?.smoothScrollTo(0, btnContinue!!.y.toInt())
            } catch (e: Exception) {
            }
        }, 1000)
        isShowedAuthorization = true
    }

    /**
     * Lengths are measured after trimming. For example, "  Al " trims to "Al" (2, accepted), and "
     * abcdefg " trims to 7 characters and is rejected. The email is not checked here.
     */
    private fun checkFields(): Boolean {
        val userName = etName!!.text.toString().trim { it <= ' ' }
        if (userName.length < 2) {
            showToast(context, R.string.reg_fill_name)
            return false
        }
        val userPassword = etPass!!.text.toString().trim { it <= ' ' }
        if (userPassword.length < 8) {
            showToast(context, R.string.reg_fill_pass_is_too_short)
            return false
        }
        return true
    }

    /**
     * The bar is shown before the launch. checkEmail hides it only after a server reply or a null
     * result, so a failed check leaves it visible for onResume.
     */
    private fun onEmailNextClick() {
        val userEmail = etEmail!!.text.toString().trim { it <= ' ' }
        if (Utils.validateEmail(userEmail)) {
            pbEmail!!.visibility = View.VISIBLE
            lifecycleScope.launch {
                checkEmail(etEmail!!.text.toString().trim { it <= ' ' })
            }
        } else {
            showToast(context, R.string.error_format_email)
        }
    }

    /**
     * Empty email or password stops here with a short toast and no network call.
     */
    private fun makeLogin() {
        // Like the other readers of these fields, the text is trimmed before use.
        val email = etEmail!!.text.toString().trim { it <= ' ' }
        val pass = etPass!!.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(email)) {
            showToast(app, R.string.error_login, Toast.LENGTH_SHORT)
            return
        }
        if (TextUtils.isEmpty(pass)) {
            showToast(app, R.string.error_password, Toast.LENGTH_SHORT)
            return
        }
        if (isNetworkAvailable) {
            setBlockingProcess(true, null)
            // Credentials go into the shared profile before the request, and VerifyUser is given
            // that profile.
            mSettings.userProfile.setNamePassword(email, pass)
            mSettings.setLoginAfterRegistration(true)
            // The request runs on IO, and every branch switches to Main before touching views or
            // toasts.
            lifecycleScope.launch(IO) {
                val response = VerifyUser(requireContext(), mSettings.userProfile as GaldeRaUser)
                        .execute()
                when (response?.errorCode) {
                    // Codes 0 and 6 both count as success. Code 3 and the fallback go through
                    // notSuccessfulLogin, which also invalidates the profile. Codes 24, 14, 16 and
                    // 26 only unblock input and show their own message, leaving the profile as set
                    // above.
                    0, 6 -> {
                        withContext(Main) { loginToApp() }
                    }
                    3 -> {
                        withContext(Main) { notSuccessfulLogin(getString(R.string.error_wrong_auth)) }
                    }
                    24 -> {
                        withContext(Main) { setBlockingProcess(false, null); showToast(app, R.string.error_need_confirm_registration, Toast.LENGTH_LONG) }
                    }
                    14 -> {
                        withContext(Main) { setBlockingProcess(false, null); showToast(app, R.string.error_account_frozen, Toast.LENGTH_LONG) }
                    }
                    16 -> {
                        withContext(Main) { setBlockingProcess(false, null); showToast(app, R.string.error_end_emp_limit, Toast.LENGTH_LONG) }
                    }
                    26 -> {
                        withContext(Main) { setBlockingProcess(false, null); showToast(app, R.string.error_api_disabled, Toast.LENGTH_LONG) }
                    }
                    else -> {
                        // A null response lands here too, shown as the server's errorString or
                        // "LOGIN ERROR".
                        withContext(Main) { notSuccessfulLogin(response?.errorString ?: "LOGIN ERROR") }
                    }
                }
            }
        } else {
            showToast(app, R.string.error_internet_access, Toast.LENGTH_SHORT)
        }
    }

    /**
     * The real display size is passed to GetInfoByCid to obtain the cid that CreateUser needs.
     * Both network calls run on IO, and input is unblocked in either outcome. On a nonzero
     * errorCode the message is shown only if CreateUser supplied a toastMessageId. On success the
     * login-after-registration and loading-screen flags are set, VerifyUser runs, and the app
     * restarts at StartActivity through the application context.
     */
    private suspend fun createUser(name: String, email: String, pass: String) {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val cid = withContext(IO){ GetInfoByCid().execute(width, height)}
        val createUser = CreateUser(requireContext(), name, email, pass, cid)
        withContext(IO){createUser.execute()}
        withContext(Main) {
            setBlockingProcess(false, null)
            if (createUser.errorCode != 0) {
                createUser.toastMessageId?.let { showError(it) }
            } else {
                mSettings.setLoginAfterRegistration(true)
                LTSettings.getInstance().setIsNeedToShowLoadingScreen(true)
                withContext(IO){
                    VerifyUser(requireContext(), mSettings.userProfile as GaldeRaUser)
                    .execute()
                }
                requireActivity().finish()
                ((app as LTApplication).startActivity(StartActivity.newInstance(app as LTApplication)))
            }
        }
    }

    /**
     * Clears the blocking state and the stored profile so a retry starts clean, then shows the
     * given text for a long toast.
     */
    fun notSuccessfulLogin(errorMessage: String) {
        setBlockingProcess(false, null)
        mSettings.userProfile.invalidateProfile()
        showToast(activity, errorMessage, Toast.LENGTH_LONG)
    }

    /**
     * Saves the trimmed credentials first in both branches. Online, it sets the loading-screen
     * flags, finishes this activity and opens LoadingScreenActivity. Offline, it shows the
     * internet error and opens SlidingActivity instead.
     */
    fun loginToApp() {
        val email = etEmail!!.text.toString().trim { it <= ' ' }
        mSettings.saveUser(email, etPass!!.text.toString().trim { it <= ' ' })
        if (isNetworkAvailable) {
            LTSettings.isNeedToRunLoadingScreen = true
            setBlockingProcess(false, null)
            LTSettings.getInstance().setIsNeedToShowLoadingScreen(true)
            requireActivity().finish()
            LTSettings.getInstance().setNeedToPutSettings(true)
            LTSettings.getInstance().setNeedToAddUnboardingTasks(false)
            requireActivity().startActivity(LoadingScreenActivity.newInstance(requireContext()))
        } else {
            showToast(activity, R.string.error_internet_access, Toast.LENGTH_LONG)
            setBlockingProcess(false, null)
            requireActivity().finish()
            requireActivity().startActivity(SlidingActivity.newInstance(requireActivity()))
        }
    }

    /**
     * The whole body runs on IO, and view changes are made inside withContext(Main). Only the
     * exact result "yes" selects sign-in, and any other non-null result selects registration. The
     * offline and exception branches leave pbEmail visible.
     */
    private suspend fun checkEmail(email: String) {
        withContext(IO){
            try {
                if (Utils.isNetworkAvailable(context)) {
                    val checkLogin = CheckLogin().execute(email)
                    withContext(Main){
                        if (checkLogin == null) {
                            Utils.showToast(app, getString(R.string.error_internet_access), Toast.LENGTH_LONG)
                        } else if (checkLogin.result == "yes") {
                            showAuthorization()
                        } else {
                            showRegistration()
                        }
                        pbEmail?.visibility = View.GONE
                    }

                } else {
                    Utils.showToast(app, getString(R.string.error_internet_access), Toast.LENGTH_LONG)
                }
            } catch (e: Exception) {
                withContext(Main) {
                    Utils.showToast(app, getString(R.string.error_wrong_answer_from_server), Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * Keys for the field texts and form flags in the instance-state Bundle.
     */
    companion object {
        private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        private const val EXTRA_USER_EMAIL = "EXTRA_USER_EMAIL"
        private const val EXTRA_USER_PASS = "EXTRA_USER_PASS"
        private const val EXTRA_SHOW_AUTHORIZATION = "EXTRA_SHOW_AUTHORIZATION"
        private const val EXTRA_SHOW_REGISTRATION = "EXTRA_SHOW_REGISTRATION"

        /**
         * Takes no arguments; everything the fragment needs comes from its views and mSettings.
         */
        @JvmStatic
        fun newInstance(): LoginRegistrationFragment {
            return LoginRegistrationFragment()
        }
    }
}
