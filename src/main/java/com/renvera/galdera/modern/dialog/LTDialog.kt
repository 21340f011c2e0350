/*
 * Shows a custom alert dialog whose options come from a Builder. build() packs every option into
 * the fragment arguments Bundle through newInstance, and onCreateDialog reads them back to pick
 * one of four layouts, fill the texts and wire the buttons. Keeping options in arguments rather
 * than fields lets a recreated fragment rebuild the same dialog, which is why the listener travels
 * as a Parcelable. Ok and Cancel call the listener first and then dismiss, after which onDismiss
 * notifies the listener again.
 */
package com.renvera.galdera.modern.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LTDialog : DialogFragment() {

    companion object {

        /**
         * A single shared tag: showDialog uses it to detect an instance that is already present.
         */
        private const val DIALOG_TAG = "LT_DIALOG"

        // keys for arguments in newInstance method
        private const val DIALOG_EXTRA_HEADER_TITLE = "DIALOG_EXTRA_HEADER_TITLE"
        private const val DIALOG_EXTRA_TITLE = "DIALOG_EXTRA_TITLE"        // "TITLE"
        private const val DIALOG_EXTRA_TEXT = "DIALOG_EXTRA_TEXT"         // "MAIN TEXT"
        private const val DIALOG_EXTRA_TEXT_ALIGN = "DIALOG_EXTRA_TEXT_ALIGN"
        private const val DIALOG_EXTRA_OK_TEXT = "DIALOG_EXTRA_OK_TEXT"       // "Ok"
        private const val DIALOG_EXTRA_CANCEL_TEXT = "DIALOG_EXTRA_CANCEL_TEXT"   // "Cancel"
        private const val DIALOG_ONE_BTN = "DIALOG_ONE_BTN"
        private const val DIALOG_COLORED_HEADER = "DIALOG_COLORED_HEADER"
        private const val DIALOG_EXTRA_CLICK_LISTENER = "DIALOG_EXTRA_CLICK_LISTENER"
        private const val DIALOG_EXTRA_REPLACE_TV = "DIALOG_EXTRA_REPLACE_TV"

        /**
         * Private, so instances come from Builder.build(); every key is written here, so the
         * fallback defaults in onCreateDialog apply only to a Bundle built some other way.
         */
        private fun newInstance(headerTitle: String, title: String, text: String, textAlign: Int,
                        okText: String, cancelText: String, isOneBtnDialog: Boolean,
                        isColoredHeader: Boolean, listener: LTDialogEventListener?, replaceTextView: Int
        ) : LTDialog {

            val args: Bundle = Bundle()
            val dialog = LTDialog()

            args.putString(DIALOG_EXTRA_HEADER_TITLE, headerTitle)
            args.putString(DIALOG_EXTRA_TITLE, title)
            args.putString(DIALOG_EXTRA_TEXT, text)
            args.putInt(DIALOG_EXTRA_TEXT_ALIGN, textAlign)
            args.putString(DIALOG_EXTRA_OK_TEXT, okText)
            args.putString(DIALOG_EXTRA_CANCEL_TEXT, cancelText)
            args.putBoolean(DIALOG_ONE_BTN, isOneBtnDialog)
            args.putBoolean(DIALOG_COLORED_HEADER, isColoredHeader)
            // Null is stored when the Builder got no listener, and onCreateDialog then reads back
            // null.
            args.putParcelable(DIALOG_EXTRA_CLICK_LISTENER, listener)
            // 0 keeps the standard main text view; any other value is a layout resource inflated
            // in its place.
            args.putInt(DIALOG_EXTRA_REPLACE_TV, replaceTextView)

            dialog.arguments = args

            return dialog
        }
    }

    /**
     * Assigned in onAttach; reading it before attachment throws, and the cast fails if the
     * application is not an LTApplication.
     */
    lateinit var app: LTApplication
        private set
    /**
     * The view fields stay null until onCreateDialog inflates the layout, so the setters' safe
     * calls do nothing before that.
     */
    private var mainView: View? = null

    /**
     * Restored from arguments in onCreateDialog and kept so that onDismiss can notify it.
     */
    private var listener : LTDialogEventListener? = null
    private var tvHeaderTitle : TextView? = null
    private var tvTitle: TextView? = null
    private var tvMainText: TextView? = null
    private var btnOk: Button? = null
    private var btnCancel: Button? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        app = context.applicationContext as LTApplication
    }

    // Init dialog view and set click listeners
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = this.arguments

        // A dialog created with LTDialog() instead of the Builder has no arguments and fails here.
        val oneBtnDialog = args!!.getBoolean((DIALOG_ONE_BTN))
        val isColoredHeader = args.getBoolean(DIALOG_COLORED_HEADER)

        // init main layout depends on dialog parameters
        mainView = if(oneBtnDialog) {
            if(isColoredHeader) {
                LayoutInflater.from(activity).inflate(R.layout.ltdialog_ok_colored_title, null)
            } else {
                LayoutInflater.from(activity).inflate(R.layout.ltdialog_ok, null)
            }
        } else {
            if (isColoredHeader) {
                LayoutInflater.from(activity).inflate(R.layout.ltdialog_ok_cancel_colored_header, null)
            } else {
                LayoutInflater.from(activity).inflate(R.layout.ltdialog_ok_cancel, null)
            }
        }

        // If the chosen layout lacks one of these ids, the field stays null and its setter and
        // click listener are skipped.
        tvHeaderTitle = mainView?.findViewById(R.id.title)
        tvTitle = mainView?.findViewById(R.id.tv_text_title)
        tvMainText = mainView?.findViewById(R.id.tv_main_text)
        btnOk = mainView?.findViewById(R.id.btn_ok)
        btnCancel = mainView?.findViewById(R.id.btn_cancel)

        // Throws if the fragment is not attached to an activity when the dialog is built.
        val builder = AlertDialog.Builder(activity!!)

        builder.setView(mainView)

        // set texts for main views
        this.setHeaderTitle(args.getString(DIALOG_EXTRA_HEADER_TITLE, "HEADER_TITLE"))
        this.setTitle(args.getString(DIALOG_EXTRA_TITLE, "TITLE"))
        // With a replacement layout, the text and alignment arguments are ignored, because the
        // original text view is removed.
        if(args.getInt(DIALOG_EXTRA_REPLACE_TV, 0) != 0) {
            this.replaceMainTextView(args.getInt(DIALOG_EXTRA_REPLACE_TV, R.id.tv_main_text))
        } else {
            this.setText(args.getString(DIALOG_EXTRA_TEXT, "MAIN TEXT"))
            this.setTextAlignment(args.getInt(DIALOG_EXTRA_TEXT_ALIGN, View.TEXT_ALIGNMENT_CENTER))
        }
        this.setOkButtonText(args.getString(DIALOG_EXTRA_OK_TEXT, "Ok"))
        this.setCancelButtonText(args.getString(DIALOG_EXTRA_CANCEL_TEXT, "Cancel"))

        //init click listeners

        listener = args.getParcelable(DIALOG_EXTRA_CLICK_LISTENER)
        // Clicks are wired to the inflated buttons, not to AlertDialog buttons, so dismissal is
        // handled by initListeners.
        initListeners(listener)

        val dialog = builder.create()

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun setHeaderTitle(text: String) {
        tvHeaderTitle?.text = text
    }

    fun setTitle(text: String) {
        // An empty title is hidden with GONE so it takes no space; Builder's title defaults to
        // empty, so a title shows only when set.
        if(text.isEmpty()) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = text
        }
    }

    private fun setTextAlignment(value: Int) {
        tvMainText?.textAlignment = value
    }

    fun setText(text: String) {
        tvMainText?.text = text
    }

    private fun setOkButtonText(text: String) {
        btnOk?.text = text
    }

    private fun setCancelButtonText(text: String) {
        btnCancel?.text = text
    }

    /**
     * Requires tv_main_text in the chosen layout, or the cast fails. The new view is inflated with
     * the parent's layout params but not attached, then added at the old index so its position is
     * kept.
     */
    private fun replaceMainTextView(resourceId: Int) {
        val oldView = tvMainText as View
        val parent = oldView.parent as ViewGroup
        val index = parent.indexOfChild(oldView)
        parent.removeView(oldView)

        val newView = LayoutInflater.from(context).inflate(resourceId, parent, false)
        parent.addView(newView, index)
        parent.requestLayout()
    }

    //    init click listeners
    private fun initListeners(listener: LTDialogEventListener?) {

//        init ok button click listener
        btnOk?.setOnClickListener {
            // The listener runs first, while the dialog is still shown; dismissal is queued on
            // lifecycleScope and dropped if that scope is cancelled.
            listener?.okClicked()

            lifecycleScope.launch(Dispatchers.Main) {
                // isAdded guards against a second tap or a state change that already removed the
                // fragment before the coroutine ran. dismiss here is called on the main thread.
                if(this@LTDialog.isAdded) {
                    this@LTDialog.dismiss()
                }
            }
        }

//        init cancel button click listener
        btnCancel?.setOnClickListener {
            // Same order as Ok: cancelClicked first, then a queued dismiss, after which onDismiss
            // also fires.
            listener?.cancelClicked()

            lifecycleScope.launch(Dispatchers.Main) {
                if (this@LTDialog.isAdded) {
                    this@LTDialog.dismiss()
                }
            }
        }
    }

    /**
     * Runs on any dismissal, including button taps and other ways of closing, so after a tap the
     * listener sees two callbacks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

//        fire dismiss listener
        listener?.onDismiss()
    }

    // show ltdialog with fix for duplicating issue
    fun showDialog(fragmentManager: FragmentManager) {
        // Any fragment already holding DIALOG_TAG blocks the call, so a second, different LTDialog
        // is not shown while the first is present.
        if (fragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
            super.show(fragmentManager, DIALOG_TAG)
        }
    }

    /**
     * The defaults are one button, a colored header, centered text, empty header, title and text,
     * and no listener. build() only copies these fields, so one Builder can produce several
     * dialogs.
     */
    class Builder {
        private var headerTitle = ""
        private var title = ""
        private var text = ""
        private var textAlign = View.TEXT_ALIGNMENT_CENTER
        private var okText = "Ok"
        private var cancelText = "Cancel"
        private var isOneBtnDialog = true
        private var isColoredHeader = true
        private var listener : LTDialogEventListener? = null
        private var replaceTextView = 0

        fun setHeaderTitle(headerTitle: String): Builder {
            this.headerTitle = headerTitle

            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title

            return this
        }

        fun setText(text: String): Builder {
            this.text = text

            return this
        }

        fun setTextAlignment(align: Int): Builder {
            this.textAlign = align

            return this
        }

        fun setIsOneButtonDialog(isOneButtonDialog: Boolean): Builder {
            this.isOneBtnDialog = isOneButtonDialog

            return this
        }

        fun setIsColoredHeader(isColoredHeader: Boolean): Builder {
            this.isColoredHeader = isColoredHeader

            return this
        }

        fun setOkButtonText(okText: String): Builder {
            this.okText = okText

            return this
        }

        /**
         * Takes a layout resource id, since replaceMainTextView inflates it; 0 keeps the normal
         * text view.
         */
        fun replaceMainTextView(replaceId: Int): Builder {
            replaceTextView = replaceId

            return this
        }

        fun setCancelButtonText(cancelText: String): Builder {
            this.cancelText = cancelText

            return this
        }

        /**
         * Accepts only a non-null listener; leaving it unset passes null through to the dialog.
         */
        fun setListener(listener: LTDialogEventListener): Builder {
            this.listener =  listener

            return this
        }

        fun build(): LTDialog {
            return newInstance(headerTitle, title, text, textAlign,
                okText, cancelText, isOneBtnDialog, isColoredHeader, listener, replaceTextView)
        }
    }
}
