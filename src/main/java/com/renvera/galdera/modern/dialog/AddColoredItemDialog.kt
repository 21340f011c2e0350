package com.renvera.galdera.modern.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.modern.activity.AddExtendedMenu
import com.renvera.galdera.ui_new.dialogs.BaseDialog
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random

/**
 * A name and a colour for a new item of the quick-add menu (add_project_dialog: each tap on the
 * swatch picks another colour). An empty name is refused with a toast, as for projects; otherwise
 * the item is stored for the next sync and a sync starts.
 */
abstract class AddColoredItemDialog : BaseDialog() {

    /**
     * Each dialog starts on a random colour from COLORS.
     */
    private var mColor: String = COLORS[Random().nextInt(COLORS.size)]

    /**
     * The hint of the name field.
     */
    protected abstract val hintId: Int

    /**
     * Stores the new item with usn 0, so the next sync sends it.
     */
    protected abstract suspend fun saveItem(context: Context, name: String, color: String, settings: LTSettings)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.add_project_dialog, null)
        val editText = view.findViewById<EditText>(R.id.editText1)!!
        // The field and the swatch come from add_project_dialog, so hintId alone tells the dialogs
        // apart.
        editText.setHint(hintId)
        editText.requestFocus()
        val swatch = view.findViewById<View>(R.id.backColor_add_project)!!
        // parseColor takes the "#RRGGBB" strings of COLORS; a malformed one would throw
        // IllegalArgumentException.
        swatch.setBackgroundColor(Color.parseColor(mColor))
        swatch.setOnClickListener {
            // A tap may land on the same colour again; it draws from all sixteen each time.
            mColor = COLORS[Random().nextInt(COLORS.size)]
            swatch.setBackgroundColor(Color.parseColor(mColor))
        }
        return AlertDialog.Builder(requireActivity())
            .setView(view)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                val name = editText.text.toString()
                // Every char up to ' ' is dropped, spaces and control chars alike, so a name made
                // only of them is refused. The name itself is stored untrimmed.
                if (name.trim { it <= ' ' }.isEmpty()) {
                    Utils.showToast(activity, R.string.t_error_feature_name)
                } else {
                    // mColor is read at the tap, so the last colour shown is the one stored.
                    save(name, mColor)
                }
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .create().apply {
                // The keyboard opens with the dialog, since the name field already has focus.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
    }

    private fun save(name: String, color: String) {
        // The application context is taken before the coroutine starts, as the dialog may already
        // be gone when it runs.
        val context = requireContext().applicationContext
        // Settings are read here on the main thread, while the fragment is still attached.
        val settings = getSettings()
        // Not on the dialog's scope: the dialog closes at once, the item must still be stored.
        CoroutineScope(Dispatchers.IO).launch {
            // The item is stored first, so the sync that follows finds it with usn 0 and sends it.
            saveItem(context, name, color, settings)
            SynchronizationNew(context, settings.userProfile).startSync()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Opened from the quick-add menu, the dialog is all that activity shows.
        if (activity is AddExtendedMenu) {
            // Any dismissal finishes the quick-add menu: OK, Cancel or back.
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * All entries must stay valid for Color.parseColor, as any of them can be drawn.
         */
        private val COLORS = arrayOf(
            "#DF0C0C", "#FF8C68", "#CD5F00", "#965500", "#FFEB00", "#878700", "#73D246", "#008C8C",
            "#5ACDFF", "#0F5FFF", "#5F32BE", "#A05AB9", "#FF4BC8", "#5A0046", "#BEBEBE", "#465069"
        )
    }
}
