package com.renvera.galdera.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The quick-add field of the task list. The back key pressed while it has the keyboard goes to
 * [backPressedListener] first.
 */
class CustomEditTextNewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface BackPressedListener {
        fun onClickBack()
    }

    var backPressedListener: BackPressedListener? = null

    /**
     * The back key arrives here before the keyboard takes it. Only the release calls the listener,
     * so one press calls it once. Passing on to super lets the keyboard close as usual.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            backPressedListener?.onClickBack()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
