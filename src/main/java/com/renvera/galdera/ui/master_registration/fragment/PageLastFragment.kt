/*
 * Shows the last registration page and, when its own view model reports a finish click, completes
 * the shared registration flow and leaves the screen. The view is inflated and bound in
 * onCreateView. onActivityCreated then gets a page-scoped view model and an activity-scoped one
 * that is shared with the other pages, puts both into the binding and observes the click event. On
 * that event a coroutine finishes the shared flow, starts the intent the shared model exposes,
 * then finishes the host activity.
 */
package com.renvera.galdera.ui.master_registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.databinding.PageLastFragmentBinding
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel
import com.renvera.galdera.ui.master_registration.viewModel.PageLastViewModel
import kotlinx.coroutines.launch

class PageLastFragment : Fragment() {

    private lateinit var binding: PageLastFragmentBinding
    private lateinit var viewModel: PageLastViewModel
    /**
     * Set only in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: MasterViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = PageLastFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PageLastViewModel::class.java)
        // Scoping to the activity returns the same MasterViewModel instance the other pages of
        // this activity get.
        sharedViewModel = ViewModelProvider(activity!!).get(MasterViewModel::class.java)

        binding.viewModel = viewModel
        binding.sharedViewModel = sharedViewModel

        viewModel.finishClick.observe(viewLifecycleOwner, Observer {
            // The block runs only when getContentIfNotHandled yields non-null content.
            it.getContentIfNotHandled()?.let { _ ->
                lifecycleScope.launch {
                    // startActivity runs only after finishMaster returns, so the intent is read
                    // once the flow is finished.
                    sharedViewModel.finishMaster()
                    startActivity(sharedViewModel.intent)
                    activity?.finish()
                }
            }
        })
    }

    companion object {
        fun newInstance() = PageLastFragment()
    }
}
