/*
 * Shows a settings sub-screen as a list of rows that each subclass builds in createRows, with its
 * title in titleRes. The rows are created once for each fragment instance and kept while its view
 * is rebuilt. The adapter builds each row's view on first request and fills it through update. A
 * tap on the list goes to that row's onClick. onAttach must set settings before any row is built
 * or tapped, because the row lambdas and the server-setting helpers dereference it with !!.
 */
package com.renvera.galdera.modern.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.BaseAdapter
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.databinding.PreferenciesIconBinding
import com.renvera.galdera.databinding.PrefernceIconSwitchBinding
import com.renvera.galdera.databinding.ViewListSettingsFragmentBinding

/**
 * A settings sub-screen in SettingsActivity: a list (view_list_settings_fragment) of rows, each
 * showing one setting of LTSettings and changing it when tapped; the toolbar shows the title.
 */
abstract class BasePreferencesFragment : Fragment() {

    /**
     * Set in onAttach and null before it, so members that use !! need the fragment attached.
     */
    var app: LTApplication? = null
    var settings: LTSettings? = null
    var binding: ViewListSettingsFragmentBinding? = null
    /**
     * Built on first access, in the first onCreateView, and reused by later views of the same
     * fragment instance.
     */
    val rows: List<Row> by lazy { createRows() }

    protected abstract val titleRes: Int

    protected abstract fun createRows(): List<Row>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        app = context.applicationContext as LTApplication
        settings = LTSettings.getInstance(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewListSettingsFragmentBinding.inflate(inflater, container, false)
        // Views from an earlier view belonged to a list that is gone, so clearing them makes
        // getView build new ones under the new parent.
        rows.forEach { it.view = null }
        binding.list.adapter = RowsAdapter()
        // The position indexes rows directly, which holds because this list has no header views.
        binding.list.setOnItemClickListener { _, _, position, _ -> rows[position].onClick() }
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as SettingsActivity).setToolbarTitle(getString(titleRes))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Keeps an option the server also keeps; the next sync puts it to the server (PutAll).
     */
    protected fun putServerSetting(name: String, value: String) {
        val settings = settings!!
        // The usn already stored for this name is passed back, so only the value changes.
        settings.setServerSetting(name, value, settings.getServerSettingUsn(name))
        settings.isNeedToPutSettings = true
    }

    /**
     * Only the exact string "1" counts as on; any other value, or none, reads as off.
     */
    protected fun isServerSettingOn(name: String) = settings!!.getServerSetting(name) == "1"

    private inner class RowsAdapter : BaseAdapter() {
        override fun getCount() = rows.size
        override fun getItem(position: Int) = rows[position]
        override fun getItemId(position: Int) = position.toLong()

        // Each row keeps its own view, so the list recycles none.
        override fun getItemViewType(position: Int) = Adapter.IGNORE_ITEM_VIEW_TYPE

        /**
         * convertView is ignored. A row's first view is built, filled through update, and cached
         * on the row; later calls return the same view.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = rows[position]
            return row.view ?: row.createView(LayoutInflater.from(parent.context), parent).also {
                row.view = it
                row.update()
            }
        }
    }

    abstract inner class Row(val title: Int) {
        var view: View? = null
        abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): View
        open fun update() {}
        open fun onClick() {}
    }

    /** An on/off setting; a tap turns it over. */
    inner class SwitchRow(title: Int, private val get: () -> Boolean, private val set: (Boolean) -> Unit) : Row(title) {
        /**
         * Stays null until createView runs, so an earlier update does nothing.
         */
        private var switch: SwitchCompat? = null

        override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
            val binding = PrefernceIconSwitchBinding.inflate(inflater, parent, false)
            binding.icon.visibility = View.GONE
            binding.title.setText(title)
            switch = SwitchCompat(inflater.context).apply {
                // The switch takes no taps or focus, so a tap reaches the list's item listener and
                // then onClick.
                isClickable = false
                isFocusable = false
            }
            binding.iconPref.addView(switch)
            return binding.root
        }

        override fun update() {
            switch?.isChecked = get()
        }

        override fun onClick() {
            set(!get())
            update()
        }
    }

    /** An action, with a line that tells its state. */
    inner class ActionRow(title: Int, private val summary: () -> String, private val action: () -> Unit) : Row(title) {
        /**
         * Null until createView, so update does nothing before the row has a view.
         */
        private var binding: PreferenciesIconBinding? = null

        override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
            binding = PreferenciesIconBinding.inflate(inflater, parent, false)
            binding!!.icon.visibility = View.GONE
            binding!!.title.setText(title)
            return binding!!.root
        }

        override fun update() {
            binding?.summary?.text = summary()
        }

        /**
         * The summary is not refreshed here; an action that changes the shown state must call
         * update itself, as the sync row does.
         */
        override fun onClick() = action()
    }
}
