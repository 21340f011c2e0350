/*
 * A multi-line text field that turns web addresses, emails, phone numbers and map addresses into
 * clickable links. Editing is on by default. setUserParams(false) makes it read-only by dropping
 * focus, cursor and input type, while it stays enabled and clickable so links still respond.
 */
package com.renvera.galdera.views

import android.content.Context
import android.text.InputType
import android.text.util.Linkify
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class ClickablePerformerCustomerEditText(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatEditText(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    /**
     * Defaults to the AppCompat editTextStyle attribute, so it looks like other EditTexts.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.editTextStyle)

    init {
        linksClickable = true
        autoLinkMask = Linkify.ALL
        inputType = InputType.TYPE_CLASS_TEXT
        isEnabled = true
        isFocusable = true
        isFocusableInTouchMode = true
        // Set after inputType, because changing inputType resets the single-line mode from its
        // multi-line flag.
        isSingleLine  = false
    }

    fun setUserParams(isCustomer: Boolean) {
        isCursorVisible = true
        if (!isCustomer) {
            isEnabled = true
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            // TYPE_NULL keeps the soft keyboard from opening for this field.
            inputType = InputType.TYPE_NULL
            // Repeated after TYPE_NULL for the same reason: the inputType change resets line mode.
            isSingleLine = false
        }
        isClickable = true
    }
}
