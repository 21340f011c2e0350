package com.renvera.galdera.modern.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import com.renvera.galdera.utils.Utils

/**
 * Asks for the PIN the settings keep before the app opens (started for a result with extra
 * type 4). Only that PIN ends it with RESULT_OK; a wrong one is cleared and asked again, and Back
 * leaves the app.
 */
class LTPinActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pin_activity)
        val etPin = findViewById<EditText>(R.id.et_pin)!!
        findViewById<Button>(R.id.btn_pin_ok)!!.setOnClickListener {
            // Compared exactly as typed, with no trimming.
            if (etPin.text.toString() == LTSettings.getInstance(this).pinCode) {
                setResult(RESULT_OK)
                finish()
            } else {
                // Cleared so the next try starts empty.
                etPin.setText("")
                Utils.showToast(this, R.string.pin_wrong)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        // Closes this and the activities under it in the task, so nothing of the app stays open
        // without the PIN.
        finishAffinity()
    }
}
