package com.renvera.galdera.modern.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.databinding.DrawerHeaderBinding
import com.renvera.galdera.databinding.FragmentSlidingMenuBinding
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.modern.helper.ProjectDeleteHelper
import kotlinx.coroutines.launch

/**
 * The navigation menu of the main screen: the header with the user's name and photo above the
 * menu's sections (FragmentSlidingMenuBinding).
 */
class MenuFragment : BaseSyncStatusFragment() {

    var userName: TextView? = null
    var mImage: ImageView? = null

    /**
     * The project a menu action (members, removal) works on.
     */
    var mCheckedProject: Project? = null

    private var binding: FragmentSlidingMenuBinding? = null
    private var headerBinding: DrawerHeaderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSlidingMenuBinding.inflate(inflater, container, false)
        this.binding = binding
        headerBinding = DrawerHeaderBinding.inflate(inflater, binding.main, true).also {
            userName = it.tvDrawerHeader
            mImage = it.imageView
            openScreensFromMenu(it, binding.main)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userName?.text = settings.userName
        mImage?.setImageResource(R.drawable.emp_simple)
        // The menu's settings entry.
        binding?.main?.addView(TextView(requireContext()).apply {
            setText(R.string.menu_settings)
            setPadding(48, 32, 48, 32)
            setOnClickListener { startActivity(SettingsActivity.newInstance(requireContext())) }
        })
    }

    override fun onDestroyView() {
        userName = null
        mImage = null
        headerBinding = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Deletes the project with its subprojects and tasks (ProjectDeleteHelper), then syncs.
     */
    fun removeProject(project: Project) {
        if (mCheckedProject == project) mCheckedProject = null
        val app = app
        lifecycleScope.launch { ProjectDeleteHelper(app).deleteProject(project) }
    }

    override fun onFragmentResult(data: Any, requestCode: Int) {
    }

    override fun onReceivingObjects(resultCode: Int, vararg objects: Any?) {
    }

    companion object {
        const val ACTION_MENU_ITEM = "com.renvera.galdera.fragment.MenuFragment.ACTION_MENU_ITEM"
        const val ACTION_UPDATE_ACTION_BAR = "com.renvera.galdera.fragment.MenuFragment.ACTION_UPDATE_ACTION_BAR"

        /**
         * The uid of the menu item last chosen, null for none.
         */
        @JvmStatic
        var lastCheckedMenuItemUUID: String? = null

        @JvmStatic
        fun newInstance(): MenuFragment = MenuFragment()
    }
}
