package com.renvera.galdera.modern.view

import android.telephony.PhoneNumberUtils
import android.text.style.ClickableSpan
import android.util.Patterns
import android.widget.TextView
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.utils.UtilsNew
import com.renvera.galdera.views.CustomLinkMovementMethod
import com.v2soft.AndLib.dao.ITreePureNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditTaskHeadersHolder {

    internal inner class LinkListener : CustomLinkMovementMethod.LinkClickListener {
        var snackText: String? = null
        var actionText: String? = null

        override fun linkClicked(link: ClickableSpan, widget: TextView, clickedText: String) {
            launch(Dispatchers.IO) {
                // Internal task links show the name of the linked task
                if (clickedText.startsWith("lt://planning?{")) {
                    val dbHelper = DbHelperNew.getInstance(context)
                    val taskName = dbHelper.getTaskNameFromLTLink(clickedText)
                    withContext(Dispatchers.Main) {
                        // An empty name means the link could not be resolved to a task, so the
                        // action text is cleared.
                        if (taskName.isEmpty()) {
                            snackText = context.getString(R.string.task_not_found)
                            actionText = ""
                        } else {
                            snackText = taskName
                            actionText = context.getString(R.string.open_task)
                        }
                    }
                } else {
                    // Phone numbers are checked before URLs, so text matching both patterns is
                    // offered as a call.
                    if (PhoneNumberUtils.isGlobalPhoneNumber(clickedText)) {
                        snackText = clickedText
                        actionText = context.getString(R.string.call)
                    } else if (Patterns.WEB_URL.matcher(clickedText).matches()) {
                        snackText = clickedText
                        actionText = context.getString(R.string.open_in_browser)
                    } else {
                        // Anything neither a phone number nor a URL gets no snack text, only a
                        // generic open action.
                        snackText = ""
                        actionText = context.getString(R.string.open)
                    }
                }

                // Runs on the IO dispatcher for the phone and URL branches, and after the Main
                // switch for task links.
                showSnackBar(widget, link, snackText, actionText)
            }
        }
    }

    private fun setAccess(emails: String?) {
        launch(Dispatchers.IO) {
            // Null, empty or whitespace-only input leaves the current text unchanged.
            if (ithAccess != null && emails != null && emails.trim { it <= ' ' }.isNotEmpty()) {
                // Access entries are separated by ".."
                val access = emails.split("..").toTypedArray()
                // The HashSet drops repeated entries, so each person is listed once, but the
                // output order is not the input order.
                val accessList = HashSet(listOf(*access))
                val sb = StringBuilder()
                for (accessValue in accessList) {
                    if (sb.isNotEmpty()) {
                        sb.append(", ")
                    }
                    val name = UtilsNew.getName(context, accessValue)
                    sb.append(name)
                }
                // Stays empty only when the split produced no names to append, in which case the
                // view is not touched.
                if (sb.isNotEmpty()) {
                    val markedText = sb.toString()
                    withContext(Dispatchers.Main) {
                        ithAccess!!.text = markedText
                    }
                }
            }
        }
    }

    private fun updateCategoryColor(categoryITree: ITreePureNode?) {
        // Throws ClassCastException when the node is not a Category, and also on null, even if
        // ithCategories is null.
        ithCategories?.setImageColor((categoryITree as Category).color)
    }

    private fun updateCategoriesText() {
        ithCategories!!.text = mStringBuilder
    }

    private fun updatePerformerText(str: String?) {
        ithPerformer.text = str
    }
}
