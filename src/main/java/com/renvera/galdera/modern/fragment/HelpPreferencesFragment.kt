/*
 * Offers three help actions on the settings screen: open the help page, open the contacts page, or
 * send a problem report. The report runs on a new thread. toSupport builds a text block of app and
 * device details and appends it to syncFull.log in the app's log folder. It then zips every log
 * file and opens a share chooser with the zip or the raw files attached. setBlock shows a progress
 * dialog before the thread starts and posts its dismissal to the handler when the thread ends.
 */
package com.renvera.galdera.modern.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.renvera.galdera.R
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.utils.ZipCompres

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.TimeZone

class HelpPreferencesFragment : Fragment() {
    /**
     * The same name marks the file that the cleanup loop must not delete.
     */
    private val ZIP_FILE_NAME = "log.zip"
    private var buttonHelpCenter: Button? = null
    private var buttonSupportService: Button? = null
    private var buttonReport: Button? = null
    var handler: Handler? = null
    var mProgress: ProgressDialog? = null
    /**
     * Intent.EXTRA_EMAIL expects a String array, even for one recipient.
     */
    private val GALDERA_SUPPORT = arrayOf("911@vendor.example")
    /**
     * Clears the field after dismissing, so the next setBlock(true) builds a new dialog.
     */
    private val mSetBlockFalse = Runnable {
        if (mProgress != null) {
            mProgress!!.dismiss()
            mProgress = null
        }
    }
    var app: LTApplication? = null
    val locale: Locale = Locale.getDefault()
    private lateinit var settings: LTSettings
    private var LINK_HELP = ""
    private var LINK_CONTACTS = ""

    override fun onResume() {
        super.onResume()

        val parentActivity = activity as SettingsActivity?
        parentActivity!!.setToolbarTitle(resources.getString(R.string.settings_help))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app = requireActivity().application as LTApplication
        // Created in onCreate, so it is bound to the main looper, and posts from the report thread
        // run on the UI thread.
        handler = Handler()
        settings = LTSettings.getInstance()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_help_preferences, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonHelpCenter = view.findViewById(R.id.button_help_center)
        buttonSupportService = view.findViewById(R.id.button_support_service)
        buttonReport = view.findViewById(R.id.button_report_a_problem)
        // Built here because resources need an attached fragment; the lang resource makes the page
        // follow the app locale.
        LINK_HELP = ("https://www.vendor.example/apptolink"
                + "?action=help"
                + "&language=" + resources.getString(R.string.lang) + "&product=android")
        LINK_CONTACTS = ("https://www.vendor.example/apptolink"
                + "?action=contacts"
                + "&language=" + resources.getString(R.string.lang) + "&product=android")
        buttonHelpCenter?.setOnClickListener { openSite(LINK_HELP) }
        buttonSupportService?.setOnClickListener { openSite(LINK_CONTACTS) }
        buttonReport?.setOnClickListener {
            // Shows the dialog on the UI thread before the background work begins.
            setBlock(true)
            Thread{toSupport()}.start()
        }
    }


    private fun toSupport() { //collects device info and logs and sends them to support
        val sInfoProgram = StringBuilder()
        try {//get application version
            // The activity!! calls throw if the fragment is detached while the report thread is
            // running.
            val pm = activity!!.packageManager
            val pInfo = pm.getPackageInfo(activity!!.packageName, 0)
            sInfoProgram.append("Application:").append("\n").append("\t").append("GaldeRa")
                .append(" ").append("v").append(pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) { //do nothing
        }
        sInfoProgram.append("\n").append("Device:").append("\n").append("\t")
            .append(Build.MODEL)
            .append("\n").append("Android version:").append("\n").append("\t")
            .append(Build.VERSION.RELEASE)
            .append("\n").append("Timezone:").append("\n").append("\t")
            .append(TimeZone.getDefault())
            .append("\n").append("Email:").append("\n").append("\t")
            .append(settings.userName)
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_TEXT, sInfoProgram.toString())
        intent.putExtra(Intent.EXTRA_EMAIL, GALDERA_SUPPORT)
        val folder = app!!.appFolderLogs
        //concat all logs to one file
        val outputConcatFile = File(folder, "syncFull.log")
        // Append mode adds a new info block to syncFull.log on every report and creates the file
        // if it is missing.
        FileOutputStream(outputConcatFile, true).writer().buffered().use { out ->
            out.write(sInfoProgram.toString())
        }
        // The listing includes syncFull.log and any log.zip already in the folder; listFiles
        // returns null if the folder cannot be read.
        val inputFiles = app!!.appFolderLogs.listFiles()
        //make zip file
        val zipped = File(app!!.appFolderLogs, ZIP_FILE_NAME)
        ZipCompres(inputFiles, null, zipped).toZip()

        // Only the zip's existence picks the branch; its contents are not checked.
        if (zipped.exists()) {
            //delete old files
            for (f in inputFiles!!) {
                // Compared by name, so the zip survives while every other log file is deleted.
                if (f.name != zipped.name) {
                    f.delete()
                }
            }
            intent.type = "application/zip"
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_STREAM,
                context?.let { FileProvider.getUriForFile(it, "com.renvera.galdera.provider", zipped)})
        } else {
            //send all files
            val files: ArrayList<Uri> = ArrayList(inputFiles!!.size)
            for (file in inputFiles) {
                files.add(Uri.fromFile(file))
            }
            intent.type = "text/plain"
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        }
        startActivity(Intent.createChooser(intent, app!!.getString(R.string.what_to_use)))
        // Posted rather than run directly, because this still runs on the worker thread.
        setBlock(false)
    }


    private fun openSite(link: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }


    /**
     * Shows a blocking progress dialog when true, otherwise posts its dismissal to the handler.
     */
    private fun setBlock(b: Boolean) {
        if (b) {
            // A dialog left over from an earlier call is shown again rather than rebuilt.
            if (mProgress == null) {
                mProgress = ProgressDialog(activity)
                mProgress!!.setCanceledOnTouchOutside(false)
                mProgress!!.setMessage(getString(R.string.blocking_process))
            }
            mProgress!!.show()
        } else {
            handler!!.post(mSetBlockFalse)
        }
    }


    companion object {

        @JvmStatic
        fun newInstance(): HelpPreferencesFragment {
            return HelpPreferencesFragment()
        }
    }
}
