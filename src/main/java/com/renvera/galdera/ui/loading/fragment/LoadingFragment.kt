/*
 * Shows a loading screen whose bound layout receives a LoadingViewModel scoped to the hosting
 * activity, so any code sharing that activity's ViewModelProvider can change what this screen
 * displays.
 */
package com.renvera.galdera.ui.loading.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.databinding.LoadingFragmentBinding
import com.renvera.galdera.ui.loading.viewModel.LoadingViewModel

class LoadingFragment: Fragment() {
    private lateinit var binding: LoadingFragmentBinding
    private lateinit var viewModel: LoadingViewModel

    companion object {
        fun newInstance() = LoadingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using requireActivity() as the scope means this fragment and others in the same activity
        // get one shared LoadingViewModel instance.
        viewModel = ViewModelProvider(requireActivity()).get(LoadingViewModel::class.java)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
