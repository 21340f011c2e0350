/*
 * Runs the "continue with email" start screen: it inflates a data-bound layout, builds the rules
 * text with two tappable links, and later binds a view model scoped to the host activity. Each
 * unhandled showDialog event from that view model opens an advantages dialog. onCreateView must
 * run before onActivityCreated, because both use binding.
 */
package com.renvera.galdera.ui.start.fragment

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.renvera.galdera.R
import com.renvera.galdera.databinding.ContinueWithEmailFragmentBinding
import com.renvera.galdera.ui.start.viewModel.ContinueWithEmailViewModel

class ContinueWithEmailFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContinueWithEmailFragmentBinding
    /**
     * Set only in onActivityCreated, after binding exists.
     */
    private lateinit var viewModel: ContinueWithEmailViewModel
    companion object {

        fun newInstance(): ContinueWithEmailFragment {
            return ContinueWithEmailFragment()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContinueWithEmailFragmentBinding.inflate(inflater, container, false)
        // Ties LiveData used in layout expressions to the view's lifecycle, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setPrivacyPolicy()
        return binding.root
    }

    private fun setPrivacyPolicy() {
        // The cast throws ClassCastException if reg_rules is not a TextView.
        val tvPrivacy = binding.root.findViewById<View>(R.id.reg_rules) as TextView
        // URLSpans only react to taps when a LinkMovementMethod is installed.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
        tvPrivacy.setFocusable(true)
        tvPrivacy.setFocusableInTouchMode(true)
        // The text is reg_rules, space, reg_rules1, space, reg_rules2, space, reg_rules3. The span
        // offsets below count on exactly this order and these single spaces.
        val ss = SpannableStringBuilder("")
        ss.append(resources.getString(R.string.reg_rules)).append(" ")
        ss.append(resources.getString(R.string.reg_rules1))
        var span = URLSpan(getString(R.string.reg_rules_offer_url))
        // The first link covers reg_rules1: with reg_rules of length 10 and reg_rules1 of length
        // 5, the link runs from 11 up to 16.
        ss.setSpan(
            span,
            resources.getString(R.string.reg_rules).length + 1,
            resources.getString(R.string.reg_rules).length + 1 + resources.getString(R.string.reg_rules1).length,
            0
        )
        ss.append(" ").append(resources.getString(R.string.reg_rules2)).append(" ")
        ss.append(resources.getString(R.string.reg_rules3))
        span =
            URLSpan(getString(R.string.reg_rules_privacy_policy_url))
        // The second link covers reg_rules3. With lengths 10, 5, 3 and 7, it starts at
        // 10+1+5+3+2=21 and ends at 28, which is the end of the text.
        ss.setSpan(
            span,
            resources.getString(R.string.reg_rules).length + 1 + resources.getString(R.string.reg_rules1).length + resources.getString(
                R.string.reg_rules2
            ).length + 2,
            resources.getString(R.string.reg_rules).length + resources.getString(R.string.reg_rules1).length + 1 + resources.getString(
                R.string.reg_rules2
            ).length + 2 + resources.getString(R.string.reg_rules3).length,
            0
        )
        tvPrivacy.text = ss
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is detached. Scoping to the activity gives every
        // caller in that activity the same instance.
        viewModel = ViewModelProvider(activity!!).get(ContinueWithEmailViewModel::class.java)
        binding.viewModel = viewModel
        // The dialog opens only when contentIfNotHandled yields true; null or false does nothing.
        viewModel.showDialog.observe(viewLifecycleOwner,  { event ->
            if (event.contentIfNotHandled == true) {
                showAdvantagesDialog()
            }
        })
    }
    private fun showAdvantagesDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.advantages_dialog,  null)
        val builder = AlertDialog.Builder(activity!!)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Color 0 is fully transparent, so only the dialog layout's own background is drawn.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        alertDialog.show()
        // Done after show(); in landscape the window stretches to full width.
        if (activity!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            alertDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val btnOk = dialogView.findViewById<View>(R.id.btn_ok)!!
        btnOk.setOnClickListener { alertDialog.dismiss() }
    }

}
