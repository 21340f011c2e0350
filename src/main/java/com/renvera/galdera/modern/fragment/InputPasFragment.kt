package com.renvera.galdera.modern.fragment

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.renvera.galdera.R

/**
 * Entry with a PIN: when on, the app asks at start for the PIN kept in the settings
 * (LTPinActivity). Turning it on asks for the PIN first; an empty one leaves it off.
 */
class InputPasFragment : BasePreferencesFragment() {

    override val titleRes = R.string.settings_input

    override fun createRows(): List<Row> = listOf(
        SwitchRow(R.string.settings_pin_at_start, { settings!!.isNeedPinToStart }) { on ->
            if (on) askPin() else settings!!.setNeedPinToStart(false)
        },
    )

    private fun askPin() {
        val pin = EditText(requireContext()).apply {
            // Digits only, masked as a password.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_pin_new)
            .setView(pin)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                if (pin.text.isNotEmpty()) {
                    // The PIN is stored before the switch goes on. An empty entry or Cancel
                    // changes neither.
                    settings!!.setPinCode(pin.text.toString())
                    settings!!.setNeedPinToStart(true)
                    // The rows read the settings again, so the switch shows the stored state.
                    rows.forEach { it.update() }
                }
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = InputPasFragment()
    }
}
