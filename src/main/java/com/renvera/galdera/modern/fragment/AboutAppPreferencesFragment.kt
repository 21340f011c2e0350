/*
 * Shows the build version and two tappable legal links on the settings screen. onCreate reads the
 * version from the application object, and onViewCreated finds the views, writes the version and
 * then calls setPrivacyPolicy. setPrivacyPolicy wraps each string resource in a URLSpan aimed at
 * the vendor redirect page, with the app language and platform as query parameters. onResume
 * retitles the host toolbar, so the fragment has to be hosted by SettingsActivity.
 */
package com.renvera.galdera.modern.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renvera.galdera.R
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.application.LTApplication

class AboutAppPreferencesFragment : Fragment() {
    /**
     * Empty until onCreate runs; onViewCreated copies it into the version view.
     */
    var version = ""
    private var privacyPolicy: TextView? = null
    private var licenseAgreement: TextView? = null


    override fun onResume() {
        super.onResume()

        // A null host or a host of another activity type throws here: the cast fails for another
        // type, and the !! fails for null.
        val parentActivity = activity as SettingsActivity?
        parentActivity!!.setToolbarTitle(resources.getString(R.string.settings_about_program))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The version the package declares, as verify requests tell the server.
        version = (requireActivity().application as LTApplication).applicationBuildVersion
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_about_app_preferences, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        privacyPolicy = view.findViewById(R.id.tv_privacy_policy)
        // The second legal view is found by the id tv_privacy_policy2.
        licenseAgreement = view.findViewById(R.id.tv_privacy_policy2)
        // The !! throws if the layout has no tv_app_version view.
        view.findViewById<TextView>(R.id.tv_app_version)!!.text = version

        // Has to come after the findViewById calls, because setPrivacyPolicy works on the two view
        // fields through safe calls and would do nothing while they are null.
        setPrivacyPolicy()
    }


    private fun setPrivacyPolicy() {
        // Without LinkMovementMethod the URLSpan is drawn but taps do not open the link.
        privacyPolicy?.movementMethod = LinkMovementMethod.getInstance()
        privacyPolicy?.isFocusable = true
        privacyPolicy?.isFocusableInTouchMode = true
        licenseAgreement?.movementMethod = LinkMovementMethod.getInstance()
        licenseAgreement?.isFocusable = true
        licenseAgreement?.isFocusableInTouchMode = true

        val privacyPolicyHyperlink = SpannableStringBuilder("")
        val licenseAgreementHyperlink = SpannableStringBuilder("")

        privacyPolicyHyperlink.append(resources.getString(R.string.about_rules1))
        // The span runs from 0 to the full length of about_rules1, so the whole text is one link;
        // flags 0 leave the span's expansion behaviour at its default.
        privacyPolicyHyperlink.setSpan(
            URLSpan(
                (("https://www.vendor.example/apptolink"
                        + "?action=terms"
                        + "&language=" + resources.getString(R.string.lang))
                        + "&product=android")
            ), 0, resources.getString(R.string.about_rules1)
                .length, 0
        )
        licenseAgreementHyperlink.append(resources.getString(R.string.about_rules3))
        licenseAgreementHyperlink.setSpan(
            URLSpan(
                (("https://www.vendor.example/apptolink"
                        + "?action=privacy"
                        + "&language=" + resources.getString(R.string.lang))
                        + "&product=android")
            ), 0, resources.getString(R.string.about_rules3)
                .length, 0
        )

        privacyPolicy?.text = privacyPolicyHyperlink
        licenseAgreement?.text = licenseAgreementHyperlink
    }


    companion object {

        /**
         * Lets Java callers use AboutAppPreferencesFragment.newInstance() without the Companion
         * qualifier.
         */
        @JvmStatic
        fun newInstance(): AboutAppPreferencesFragment {
            return AboutAppPreferencesFragment()
        }
    }
}
