/*
 * Drives the first registration page, where one of two users is picked and team mode is toggled.
 * After the view is inflated, onActivityCreated gets a page-scoped view model and the
 * activity-scoped MasterViewModel, and observes three one-shot events from the page model. A
 * slider position is forwarded to the host activity. A selected user restyles the two user images.
 * A team-mode flag is copied into the shared model's teamMode, so pages holding the same shared
 * model can read it.
 */
package com.renvera.galdera.ui.master_registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.R
import com.renvera.galdera.databinding.PageOneFragmentBinding
import com.renvera.galdera.ui.master_registration.activity.MasterActivity
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel
import com.renvera.galdera.ui.master_registration.viewModel.PageOneViewModel

class PageOneFragment : Fragment() {

    private lateinit var binding: PageOneFragmentBinding
    private lateinit var viewModel: PageOneViewModel
    private lateinit var sharedViewModel: MasterViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = PageOneFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PageOneViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(MasterViewModel::class.java)

        // Only the page model goes into the layout, so the layout reaches teamMode only through
        // this fragment.
        binding.viewModel = viewModel

        // подписка на переход к позиции слайдера
        viewModel.nextSliderPosition.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { position ->
                (activity as MasterActivity).slideToPosition(position)
            }
        })

        // подписка на выбор любого из пользователей
        viewModel.selectedUser.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { user ->
                selectUser(user)
            }
        })

        // Setting value directly is valid because LiveData observers are called on the main
        // thread.
        viewModel.masterTeamMode.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { isEnabled ->
                sharedViewModel.teamMode.value = isEnabled
            }
        })
    }

    /**
     * For user 1, ivEmpOne gets the primary-colour tint and 2 dp elevation, and ivEmpTwo is
     * cleared and raised to 8 dp. User 2 swaps these roles.
     */
    private fun selectUser(user: Int) {
        val uncheckedUser = if (user == 1) binding.ivEmpOne else binding.ivEmpTwo
        // Any value other than 1 or 2 makes both names refer to ivEmpTwo, which ends with no
        // filter and 8 dp elevation.
        val checkedUser = if (user == 2) binding.ivEmpOne else binding.ivEmpTwo

        // When the fragment is detached, context is null and the tints are left unchanged, but the
        // elevations below are still applied.
        context?.let {
            uncheckedUser.setColorFilter(
                    ContextCompat.getColor(
                            it,
                            R.color.primary_color
                    )
            )
            checkedUser.colorFilter = null
        }

        ViewCompat.setElevation(uncheckedUser, 2.px)
        ViewCompat.setElevation(checkedUser, 8.px)
    }

    companion object {
        fun newInstance() = PageOneFragment()
    }
}
