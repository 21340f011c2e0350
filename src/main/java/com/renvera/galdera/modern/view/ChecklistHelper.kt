/*
 * Keeps a task's checklist as a list of strings, each a three-character status prefix ("0\r\n"
 * open, "1\r\n" done) followed by the item text, and mirrors it as rows inflated into a
 * LinearLayout. setChecklistFromString parses the stored text and getChecklistString serializes it
 * back, with items separated by a blank line. Adding and deleting change the list and then rebuild
 * every row through updateChecklist, while checking and typing rewrite one list entry in place.
 * Row listeners find their item through the index stored in view tags. Whether a row can be
 * edited, checked or deleted depends on whether the current user name matches the task's customer
 * or performer email.
 */
package com.renvera.galdera.modern.view

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.EditTaskFragment
import com.renvera.galdera.utils.Utils

/**
 * checklistContainer is both the parent that internal rebuilds fill and the view whose visibility
 * switches between GONE and VISIBLE.
 */
class ChecklistHelper(
    private val editTaskFragment: EditTaskFragment,
    private val settings: LTSettings,
    private val task: LTask,
    private val checklistContainer: LinearLayout
) {
    private val context: Context = editTaskFragment.requireContext()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read once at construction; the Done action appends a new row only when this is 2, 3 or 4.
     */
    private val licenseType: Int = settings.getLicenseType()

    //данные
    private var checklist = arrayListOf<String>()
    /**
     * Must stay equal to checklist.size in every method that adds or removes items, because
     * updateChecklist builds exactly this many rows.
     */
    private var checklistCount = 0
    private var isVisible: Boolean = false


    /**
     * Replaces the whole list and redraws it without focusing any row.
     */
    fun setChecklistFromString(checklistString: String) {
        checklist = convertChecklistFromString(checklistString)
        checklistCount = checklist.size
        updateChecklist(checklistContainer, false)
    }

    fun getChecklistString() : String{
        return convertChecklistToString(checklist)
    }

    /**
     * Acts only when the list is empty: adds one blank open item, focuses it and shows the
     * container.
     */
    fun addEmptyChecklist() {
        if (checklist.isEmpty()) {
            checklist.add("0\r\n")
            checklistCount++
            updateChecklist(checklistContainer, true)
            checklistContainer.visibility = View.VISIBLE
        }
    }

    fun addChecklistItem() {
        // Works as a toggle: if the last item holds only its prefix, that blank item is removed
        // instead of adding a second one. At least one item must exist, since index checklistCount
        // - 1 is read.
        if ((checklist[checklistCount - 1] == "0\r\n") or (checklist[checklistCount - 1] == "1\r\n")) {
            checklist.removeAt(checklistCount - 1)
            checklistCount--
            if (checklistCount == 0) checklistContainer.visibility = View.GONE
            updateChecklist(checklistContainer, false)
        } else {
            checklist.add("0\r\n")
            checklistCount++
            updateChecklist(checklistContainer, true)
        }
    }

    /**
     * removeAllViews runs first and inflate appends each row, so getChildAt(i) returns the row
     * just inflated. The row layout must hold the CheckBox, EditText and ImageView at children 0,
     * 1 and 2.
     */
    fun updateChecklist(parentLinearLayout: LinearLayout, needFocus: Boolean) {
        parentLinearLayout.removeAllViews()
        var layout: ConstraintLayout
        var cb: CheckBox
        var ib: ImageView
        var et: EditText
        var i = 0
        while (i < checklistCount) {
            layoutInflater.inflate(R.layout.list_item_checklist, parentLinearLayout, true)
            layout = parentLinearLayout.getChildAt(i) as ConstraintLayout
            et = layout.getChildAt(1) as EditText
            cb = layout.getChildAt(0) as CheckBox
            ib = layout.getChildAt(2) as ImageView
            et.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Only the task's customer may edit text or delete items; the performer may still
            // toggle checkboxes.
            if (task.getEmailCustomer()!=settings.getUserName()) {
                et.setFocusable(false)
                ib.visibility = View.GONE
            }
            if (task.getEmailPerformer()!=settings.getUserName() && task.getEmailCustomer()!=settings.getUserName()) {
                cb.isClickable = false
                ib.visibility = View.GONE
            }
            // Listeners recover the item index from these tags, so an index is valid only until
            // the next rebuild.
            layout.tag = i
            et.tag = i
            cb.tag = i
            try {
                // State and text are set before the listeners below are attached, so filling the
                // row does not fire the watcher or checkbox listener. An entry shorter than three
                // characters throws here and is caught, leaving the row as inflated.
                if (checklist.get(i).substring(0, 3) == "0\r\n") {
                    cb.setChecked(false)
                } else {
                    cb.setChecked(true)
                    et.paintFlags = et.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                et.setText(checklist.get(i).substring(3))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Touch focus is off for every row; for the customer, the listener calls
            // Utils.requestFocus when the finger lifts and returns false so the touch is not
            // consumed.
            et.isFocusableInTouchMode = false
            if (task.getEmailCustomer()==settings.getUserName()) {
                val editText = et
                et.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        if (MotionEvent.ACTION_UP == event.action) {
                            Utils.requestFocus(editText, false)
                        }
                        return false
                    }
                })
            }

            //обработчик удаления пункта списка с помощью DEL
            layout.getChildAt(1).setOnKeyListener(checklistOnKeyListener)

            //удаление пункта списка
            val position = i
            // i is a var, so it is copied to a val above; a lambda capturing i itself would see
            // its final value.
            ib.setOnClickListener { deleteChecklistItem(position) }

            //обработчик добавления пункта списка
            et.setOnEditorActionListener(checklistOnEditorAction)

            //обработчик для чтения и обновления отмеченного текста
            et.addTextChangedListener(CheckboxTextWatcher(et, checklist))

            //обработчик чекбоксов
            cb.setOnCheckedChangeListener(cbChecklistListener)

            // Only the last row takes focus, which after an append is the new blank item.
            if (needFocus && i == checklistCount - 1) {
                Utils.requestFocus(et, false)
                Utils.showKeyboard(et)
            }
            i++
        }
    }

    /**
     * Rebuilds with focus, so the last remaining row takes focus; the container is hidden once no
     * items remain.
     */
    private fun deleteChecklistItem(index: Int) {
        checklist.removeAt(index)
        checklistCount--
        if (checklistCount == 0) checklistContainer.visibility = View.GONE
        updateChecklist(checklistContainer, true)
    }

    //конвертация check-листа обратно в одну строку
    private fun convertChecklistToString(stringList: ArrayList<String>): String {
        val result = StringBuilder()
        for (s in stringList) {
            // Items whose text is empty or whitespace trim to "0" or "1" and are dropped. Example:
            // ["0\r\nMilk", "1\r\n", "1\r\nBread"] gives "0\r\nMilk\r\n\r\n1\r\nBread".
            if (s.trim() + "\r\n" != "0\r\n" && s.trim() + "\r\n" != "1\r\n")   //невыполненный пункт списка выглядит так: 0\r\nТекст пункта
                result.append(s).append("\r\n\r\n")
        }
        // Each kept item is followed by four separator characters, and the final four are cut off;
        // a blank result gives an empty string.
        return if (result.toString().trim() != "") result.substring(0, result.length - 4) else ""
    }

    //конвертация check-листа из строки в список строк
    private fun convertChecklistFromString(str: String): ArrayList<String> {
        var str = str
        // Text with only \n breaks is normalized first, e.g. "0\nMilk\n\n1\nBread" becomes
        // "0\r\nMilk\r\n\r\n1\r\nBread" and splits into two items.
        if (!str.contains("\r\n")) str = str.replace("\n", "\r\n")
        val result: Array<String> = str.split("\r\n\r\n").toTypedArray()
        return ArrayList(listOf(*result))
    }

    /**
     * Returns the same list instance that the rows edit, so later edits show through it.
     */
    fun getChecklist(): ArrayList<String> {
        return checklist
    }

    private val checklistOnKeyListener: View.OnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // The row index is read from the parent layout's tag.
            val layout = v.parent as ConstraintLayout
            val pos = layout.tag as Int
            val editText = v as EditText
            val text = editText.getText().toString()
            // Backspace in an already empty field deletes the whole item; returning false lets the
            // key still reach the field.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (text == "") deleteChecklistItem(pos)
            }
            return false
        }
    }

    private val checklistOnEditorAction: TextView.OnEditorActionListener =
        object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                val checklistItemNumber = v.tag as Int
                // Only the last row, with non-blank text, can append a new item, and only on the
                // Done action; other actions on that row do nothing.
                if ((checklistItemNumber + 1) == (checklistCount) && v.text.toString().trim() != "") {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // License types 2, 3 and 4 may add items; any other type gets the
                        // fragment's premium dialog instead.
                        if (licenseType == 2 || licenseType == 4 || licenseType == 3) {
                            checklist.add("0\r\n")
                            checklistCount++
                            updateChecklist(checklistContainer, true)
                        } else {
                            editTaskFragment.showChecklistPremiumDialog()
                        }
                    }
                } else {
                    // An action from an earlier row or a blank last row rebuilds all rows and
                    // moves focus to the last one.
                    updateChecklist(checklistContainer, true)
                }
                return false
            }
        }

    //при нажатии на Done чекбокс нужно выделить пункт списка
    private val cbChecklistListener: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val pos = buttonView.tag as Int
            val layout = buttonView.getParent() as ConstraintLayout
            val editText = layout.getChildAt(1) as EditText
            // The text comes from the list, not the field, and only the prefix changes:
            // "0\r\nMilk" checked becomes "1\r\nMilk", and the strike-through flag is set or
            // cleared to match.
            val s = checklist.get(pos).drop(3)
            if (isChecked) {
                checklist.set(pos, "1\r\n" + s)
                editText.setPaintFlags(editText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                checklist.set(pos, "0\r\n" + s)
                editText.setPaintFlags(editText.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
        }
    }

    companion object {
        //обновление данных в чеклисте при редактировании непосредственно внутри поля
        private class CheckboxTextWatcher(
                private val editText: EditText,
                private val list: MutableList<String>) : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Keeps the entry's existing prefix and replaces its text with the field content; an
            // entry shorter than three characters gets an open prefix. Failures such as an
            // out-of-range tag are printed and ignored.
            override fun afterTextChanged(s: Editable) {
                val pos = editText.tag as Int
                try{
                val s0 = list[pos]
                list[pos] = (if (s0.length >= 3) s0.substring(0, 3) else "0\r\n") + s.toString()
                } catch (e: Exception) {
                e.printStackTrace()
                }
            }
         }
    }
}
