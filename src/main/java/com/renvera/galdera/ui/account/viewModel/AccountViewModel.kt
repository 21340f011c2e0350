/*
 * Backs the account screen. It loads the signed-in user's name, phone, photo, license and storage
 * figures from settings and the employee record, and exposes them as LiveData. Clicks become flag
 * changes that the screen observes. The profile works as a mode: profileClick opens it, a second
 * click while it is open asks for a file chooser, and closeProfile or onBackPressed leave it.
 * Saving runs on the IO dispatcher in a fixed order (optional password change, photo copy, account
 * save, field reset, sync) and then calls closeProfile on the main thread. photoChanges is shared
 * state that is set from outside and read by both save and close.
 */
package com.renvera.galdera.ui.account.viewModel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.StrictMode
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data.model.AccountModel
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.ChangePassword
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.modern.ToolbarViewModel
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.loader.MenuLoader
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import com.galdera.data.entities.EmpEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AccountViewModel(val app: Application) : ToolbarViewModel(app) {

    /**
     * Loaded asynchronously in init. Until it arrives, saveAccountClick skips the photo copy and
     * account save, and setPhone leaves phone untouched.
     */
    private var employee: EmpEntity? = null

    private val _avatar = MutableLiveData<Drawable?>()
    val avatar : LiveData<Drawable?> = _avatar

    private val _profileEmail = MutableLiveData<String?>()
    val profileEmail : LiveData<String?> = _profileEmail

    private val _isProfileOpen = MutableLiveData<Boolean?>(false)
    val isProfileOpen : LiveData<Boolean?> = _isProfileOpen

    private val _showFileChooseDialog = MutableLiveData<Boolean?>(false)
    val showFileChooseDialog : LiveData<Boolean?> = _showFileChooseDialog
    /**
     * Set by the screen after a new photo is picked. openProfile resets it to false, and
     * saveAccountClick and closeProfile read it to decide which photo file to use.
     */
    var photoChanges = false

    private val _showChangeUserDialog = MutableLiveData<Boolean?>(false)
    val showChangeUserDialog : LiveData<Boolean?> = _showChangeUserDialog

    private val _isChangePassMode = MutableLiveData<Boolean?>(false)
    val isChangePassMode : LiveData<Boolean?> = _isChangePassMode

    private val _isBackPressed = MutableLiveData<Boolean?>(false)
    val isBackPressed : LiveData<Boolean?> = _isBackPressed

    private val _openBuyActivity = MutableLiveData<Boolean?>(false)
    val openBuyActivity : LiveData<Boolean?> = _openBuyActivity

    private val _hideInput = MutableLiveData<Boolean?>(false)
    val hideInput : LiveData<Boolean?> = _hideInput

    private val _license = MutableLiveData<Int?>()
    val license : LiveData<Int?> = _license

    private val _licenseMainUser = MutableLiveData<String?>()
    val licenseMainUser : LiveData<String?> = _licenseMainUser

    private val _licenseText = MutableLiveData<String?>()
    val licenseText : LiveData<String?> = _licenseText

    private val _serverSize = MutableLiveData<String?>()
    val serverSize : LiveData<String?> = _serverSize

    private val _empCount = MutableLiveData<Int?>(0)
    val empCount : LiveData<Int?> = _empCount

    private val _toastText = MutableLiveData<String?>("")
    val toastText : LiveData<String?> = _toastText

    private var _dateLastSync = MutableLiveData<String?>("")
    val dateLastSync : LiveData<String?> = _dateLastSync

    /**
     * Two-way bound input fields. changePassword reads them with toString(), so a null value
     * becomes the text "null" rather than an empty string.
     */
    val oldPassword : MutableLiveData<String?> = MutableLiveData("")
    val newPassword : MutableLiveData<String?> = MutableLiveData("")
    val newPasswordAgain : MutableLiveData<String?> = MutableLiveData("")

    val language : MutableLiveData<String?> = MutableLiveData("")
    val profileName : MutableLiveData<String?> = MutableLiveData("")
    val phone : MutableLiveData<String?> = MutableLiveData("")

    private val model = AccountModel(app as LTApplication)
    val settings: LTSettings = LTSettings.getInstance()
    private var mTimeHelper: TimeHelper? = null

    /**
     * Toolbar text and email are set synchronously, while the name lookups and employee load
     * finish later on IO. mTimeHelper must be assigned before setLastSynchronization runs, because
     * that method dereferences it with !!.
     */
    init {
        toolbarText.value = app.getString(R.string.account)
        _profileEmail.value = settings.userName
        viewModelScope.launch(Dispatchers.IO) {
            profileName.postValue(UtilsNew.getName(app, settings.userName))
            _licenseMainUser.postValue(UtilsNew.getName(app, settings.userName))
        }
        // Runs synchronously because setLicenseParams assigns most of its LiveData with .value,
        // which needs the main thread.
        setLicenseParams()
        viewModelScope.launch(Dispatchers.IO) {
            employee = model.getEmployee()
            setPhone()
        }
        resetPhoto(settings.userName)
        mTimeHelper = TimeHelper.getInstance()
        setLastSynchronization(app, Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE))
    }

    /**
     * Blocks the calling thread until the employee count is read. With more than 10 employees it
     * opens the browser purchase; otherwise it signals the screen to open the buy activity.
     */
    fun btnBuyClick() {
        var empCount = -1
        runBlocking {
            empCount = DbHelperNew.getInstance(app).getEmployeeCount()
        }
        if (empCount > 10) {
            Utils.openBrowserToBuy(365, settings, app)
        } else {
            _openBuyActivity.value = true
        }
    }

    fun changePasswordClick() {
        _isChangePassMode.value = true
    }

    fun changeUser() {
        _showChangeUserDialog.value = true
    }

    /**
     * Inside the profile, back closes it and also leaves password mode. Outside the profile, back
     * raises isBackPressed for the screen to handle.
     */
    fun onBackPressed() {
        if (_isProfileOpen.value == true) {
            closeProfile()
            if (_isChangePassMode.value == true) {
                _isChangePassMode.value = false
            }
        } else {
            _isBackPressed.value = true
        }
    }

    /**
     * The first click opens the profile. When the profile is already open, the click installs a VM
     * policy built with no settings, then shows the file chooser.
     */
    fun profileClick() {
        if (_isProfileOpen.value == false) {
            openProfile()
        } else {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            _showFileChooseDialog.value = true
        }
    }

    /**
     * Tries the named photo file first. For the temporary photo name, it falls back to the user's
     * saved photo and then to the default emp_simple drawable. Any other name falls straight to
     * the default. postValue lets it run from any thread.
     */
    fun resetPhoto(fileName: String) {
        val fotoBitmap = Utils.getFullFotoBitmapFromFolder(app as LTApplication, fileName)
        if (fotoBitmap != null) {
            _avatar.postValue(fotoBitmap)
        } else {
            if (fileName == Utils.TMP_FOTO_FILE_NAME) {
                val fotoBitmapUserName =
                    Utils.getFullFotoBitmapFromFolder(app as LTApplication, settings.userName)
                if (fotoBitmapUserName != null) {
                    _avatar.postValue(fotoBitmapUserName)
                } else {
                    _avatar.postValue(
                        ContextCompat.getDrawable(app, R.drawable.emp_simple)
                    )
                }
            } else {
                _avatar.postValue(
                    ContextCompat.getDrawable(app, R.drawable.emp_simple)
                )
            }
        }
    }

    fun saveAccountClick() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed password check returns here, before anything is saved. The profile stays
            // open and a toast explains the failure.
            if (_isChangePassMode.value == true) {
                if (!changePassword()) {
                    return@launch
                }
            }
            // Without a loaded employee, the photo copy and account save are skipped, but the
            // input hide, field reset and sync still run.
            employee?.let {
                if (photoChanges) {
                    // The temporary photo is copied into the user's file before the model is told
                    // that photoChanges is set.
                    savePhoto(app as LTApplication)
                }
                model.saveAccount(it, getUserName(), formattedPhone(), photoChanges)
            }
            _hideInput.postValue(true)
            // These updates run on the IO dispatcher, so they use postValue. The password fields
            // are cleared only after a successful check.
            if (_isChangePassMode.value == true) {
                _isChangePassMode.postValue(false)
                oldPassword.postValue("")
                newPassword.postValue("")
                newPasswordAgain.postValue("")
            }
            val sync = SynchronizationNew(
                app,
                LTSettings.getInstance().userProfile as GaldeRaUser
            )
            // startSync runs first. Any failure from the follow-up smallSync is swallowed by
            // runCatching, so closeProfile is still reached.
            sync.startSync()
            // The sync verifies before it sends: a second verify brings the team list with the new name.
            runCatching { sync.smallSync() }
            // closeProfile assigns LiveData with .value, so it has to run on the main thread.
            withContext(Dispatchers.Main) {
                closeProfile()
            }
        }
    }

    /**
     * When a photo was changed, resetPhoto gets the temporary name. After a save, savePhoto has
     * already deleted that file, so resetPhoto falls back to the user's file, which now holds the
     * copied photo.
     */
    fun closeProfile() {
        toolbarText.value = app.getString(R.string.account)
        _profileEmail.value = settings.userName
        _isProfileOpen.value = false
        if (photoChanges) {
            resetPhoto(Utils.TMP_FOTO_FILE_NAME)
        } else {
            resetPhoto(settings.userName)
        }
    }

    /**
     * Checks run in order: both new fields are non-empty, the old password matches the stored one,
     * the new fields are equal, the length is at least 8, and the new password differs from the
     * old. The first failure posts a toast and returns false. Once all checks pass, it calls the
     * server and returns true whatever the server answers, posting either the success text, the
     * server's error string or "Change Password Error". Example: correct old password with "abc"
     * entered twice fails the length check and returns false.
     */
    private suspend fun changePassword(): Boolean {
        val oldPass = oldPassword
            .value.toString().trim()
        val newPass = newPassword
            .value.toString().trim()
        val newPassTwo = newPasswordAgain
            .value.toString().trim()
        if (newPass.isNotEmpty() && newPassTwo.isNotEmpty()) {
            if (oldPass == settings.userProfile.password) {
                if (newPass == newPassTwo) {
                    if (newPass.length >= 8) {
                        if (oldPass != newPass) {
                            val galdeRaUser =
                                settings.userProfile
                            withContext(Dispatchers.IO) {
                                val changePassword = ChangePassword(
                                    app, galdeRaUser, newPass
                                ).execute()
                                if (changePassword?.errorCode == 0) {
                                    _toastText.postValue("Пароль изменен")
                                } else {
                                    _toastText.postValue(changePassword?.errorString ?: "Change Password Error")
                                }
                            }
                            return true
                        } else {
                            _toastText.postValue("Новый пароль должен отличаться от старого")
                            return false
                        }
                    } else {
                        _toastText.postValue("Пароль должен быть не менее 8 символов")
                        return false
                    }
                } else {
                    _toastText.postValue("Новый пароль не совпадает")
                    return false
                }
            } else {
                _toastText.postValue("Неверный пароль")
                return false
            }
        } else {
            _toastText.postValue("Введите новый пароль")
            return false
        }
    }

    /**
     * Switches the toolbar and email text to the profile labels. Resetting photoChanges keeps an
     * earlier photo pick from carrying into this session.
     */
    private fun openProfile() {
        toolbarText.value = app.getString(R.string.account_profile)
        _profileEmail.value = app.getString(R.string.account_change)
        _isProfileOpen.value = true
        photoChanges = false
    }

    /**
     * Deletes "cache_" plus the given name inside the app folder if it exists. Any exception is
     * ignored.
     */
    private fun clearCachePhoto(fileName: String) {
        try {
            val fileUri = (app as LTApplication).appFolder.toString() + "/" + "cache_" + fileName
            val file = File(fileUri)
            if (file.exists()) {
                file.delete()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Appends the device's raw UTC offset in whole hours. Example: a rawOffset of 10800000 ms
     * gives 3 and the suffix " (TimeZone: +3)". A negative offset carries its own minus, zero
     * gives "0", and integer division truncates a 5.5-hour offset to 5. An empty phone stays
     * empty, with no suffix.
     */
    private fun formattedPhone(): String {
        var phone = phone.value?.trim() ?: ""
        if (phone.isNotEmpty()) {
            //Добавим TimeZone
            val timeZoneValue = TimeZone.getDefault().rawOffset / 60 / 60 / 1000
            val timeZoneSign = if (timeZoneValue > 0) "+" else ""
            val timeZoneSigned = "$timeZoneSign$timeZoneValue"
            phone =
                phone + " (TimeZone: " + timeZoneSigned + ")"
        }
        return phone
    }

    /**
     * The finally block clears both cache entries and deletes the temporary file even when the
     * copy throws. MenuLoader's photo is reset even when no temporary file existed.
     */
    private fun savePhoto(app: LTApplication) {
        val fileUri = File(app.appFolder, settings.userName)
        val fileUriTmp = File(app.appFolder, Utils.TMP_FOTO_FILE_NAME)
        if (fileUriTmp.exists()) {
            try {
                Utils.FileWorker.copyFile(fileUriTmp, fileUri)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                clearCachePhoto(settings.userName)
                clearCachePhoto(fileUriTmp.name)
                fileUriTmp.delete()
            }
        }
        MenuLoader.getInstance().resetMyFoto()
    }

    /**
     * Returns the trimmed profile name, which may be empty. When the user is the director, it also
     * updates the main-user label: an empty name shows the looked-up name, otherwise "name
     * (email)".
     */
    private suspend fun getUserName(): String {
        val userName = profileName.value?.trim() ?: ""
        if (settings.verifyEmailDirector == settings.userName) {
            if (userName.isEmpty()) {
                _licenseMainUser.postValue(
                    UtilsNew.getName(app, settings.userName)
                )
            } else {
                _licenseMainUser.postValue(
                    userName + " (" + settings.verifyEmailDirector + ")"
                )
            }
        }
        return userName
    }

    /**
     * Bytes become megabytes by dividing by 1024 twice. Percent used is 100 times used over
     * available, or 0 when available is not positive. Example: 5242880 used of 104857600 available
     * gives "5.0 MB (5.0%)", each value rounded half-up to one decimal.
     */
    private fun setLicenseParams() {
        val endLong = settings.verifyEndDateInLong
        val availableServerMbytes =
            settings.verifyAvailableBytes.toFloat() / 1024.0.toFloat() / 1024.0
        val usedMbytes =
            settings.verifyBytes.toFloat() / 1024.0.toFloat() / 1024.0
        val procUsedServer =
            if (availableServerMbytes > 0) {
                100 * usedMbytes / availableServerMbytes
            } else {
                0.0
            }

        _license.value = settings.licenseType

        _serverSize.value = BigDecimal(usedMbytes).setScale(
            1,
            RoundingMode.HALF_UP
        ).toFloat()
            .toString() + " MB (" +
                BigDecimal(procUsedServer).setScale(
                    1,
                    RoundingMode.HALF_UP
                ).toFloat() + "%)"
        // Uses the default locale and time zone.
        val format = SimpleDateFormat("dd.MM.yyyy")
        try {
            // License types other than 1, 2, 3 and 4 leave licenseText unchanged. Any exception
            // while building the text clears licenseText to an empty string.
            when (settings.licenseType) {
                1 -> _licenseText.value =
                    app.getString(R.string.license) + ": " + app.getString(
                        R.string.free
                    )
                4 -> _licenseText.value =
                    app.getString(
                        R.string
                            .trial_until, format.format(Date(endLong))
                    )
                // For types 2 and 3, the main-user label is reposted from IO with the director's
                // name and email on two lines. The employee count comes from settings, and the
                // text is the end date followed directly by TimeHelper's day difference.
                2, 3 -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        val userName = UtilsNew.getName(
                            app,
                            settings.verifyEmailDirector
                        )
                        _licenseMainUser.postValue(
                            "$userName \n(${settings.verifyEmailDirector})"
                        )
                    }
                    _empCount.value = settings.verifyCount

                    val timeLeftString = format.format(Date(endLong)) + TimeHelper.getInstance()
                        .getDifferencesDateInDays(
                            endLong, TimeHelper.currentTimeMillisWithoutTimeZone()
                        )
                    _licenseText.value = timeLeftString
                }
            }
        } catch (e: Exception) {
            _licenseText.value = ""
        }
    }

    /**
     * Runs on IO after the employee load. The phone is cut at " (TimeZone" to undo formattedPhone,
     * and a null phone leaves the field unchanged. setLocale is called even when no employee was
     * loaded.
     */
    private fun setPhone() {
        employee?.let { emp ->
            var phoneValue: String? = emp.phone
            if (phoneValue != null) {
                //Уберем TimeZone
                val indexOf = phoneValue.indexOf(" (TimeZone")
                if (indexOf != -1) {
                    phoneValue = phoneValue.substring(0, indexOf)
                }
                phone.postValue(phoneValue)
            }
        }
        setLocale()
    }

    /**
     * Uses the stored locale or, failing that, the device default, and posts only its language
     * code.
     */
    private fun setLocale() {
        val lastLocale: Locale = settings.languageLocale
            ?: Locale.getDefault()
        language.postValue(lastLocale.language)
    }

    /**
     * The local settings here is a separate preferences file and shadows the field. A stored -1
     * means no sync was recorded: it returns false and leaves dateLastSync unchanged. Otherwise
     * TimeHelper formats the date and the method returns true. Assigning with .value requires the
     * main thread.
     */
    fun setLastSynchronization(context: Context, calendar: Calendar): Boolean {
        val settings = context
            .getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        val dateLong = settings
            .getLong("KEY_LAST_SYNCHRONIZED", -1L)
        if (dateLong != -1L) {
            val dateDone = Date()
            dateDone.time = dateLong

            _dateLastSync.value = (mTimeHelper!!.getDateForSync(
                dateDone, calendar, context, false,
                true
            ))
            return true
        } else {
            return false
        }
    }
}
