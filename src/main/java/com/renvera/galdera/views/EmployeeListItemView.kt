package com.renvera.galdera.views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of an employee picker: a check box, the employee's name and email below it. A ticked box is
 * reported to the listener with the row's position.
 */
class EmployeeListItemView(context: Context, private val listener: OnEmployeeListItemViewListener?) :
    LinearLayout(context) {

    interface OnEmployeeListItemViewListener {
        fun onEmployeeCheckedChange(isChecked: Boolean, position: Int)
    }

    private val checkBox = CheckBox(context)
    private val nameView = TextView(context)
    private val emailView = TextView(context)
    private var position = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // This is 12dp at the sides and 6dp above and below, in pixels.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        emailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        texts.addView(nameView)
        texts.addView(emailView)
        addView(checkBox)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // A click anywhere on the row toggles the box, and the toggle reaches the listener like a
        // direct tick.
        setOnClickListener { checkBox.toggle() }
    }

    /**
     * Shows an employee: without a name the email stands alone. isCheckable false hides the box.
     */
    fun setData(name: String?, email: String, isChecked: Boolean, position: Int, isCheckable: Boolean) {
        this.position = position
        // A name equal to the email would repeat it, so the email is shown once, alone.
        if (name.isNullOrEmpty() || name == email) {
            nameView.text = email
            emailView.visibility = GONE
        } else {
            nameView.text = name
            emailView.text = email
            emailView.visibility = VISIBLE
        }
        checkBox.visibility = if (isCheckable) VISIBLE else GONE
        checkBox.tag = email
        // Setting the state is not a user's tick: the listener stays silent.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        // The position field is read when the tick happens, so a reused row reports the position
        // of its latest setData.
        checkBox.setOnCheckedChangeListener { _, checked -> listener?.onEmployeeCheckedChange(checked, this.position) }
    }
}
