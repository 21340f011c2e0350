package com.renvera.galdera.ui.loading.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.R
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
        // The inflated view has no binding attached; the bound layout is set up separately once
        // the activity exists.
        return inflater.inflate(R.layout.loading_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity shares this view model and
        // its text.
        viewModel = ViewModelProvider(requireActivity()).get(LoadingViewModel::class.java)
        // This binds a fresh copy of the layout as the whole activity's content view, so the view
        // returned from onCreateView is not the one showing the view model.
        binding = DataBindingUtil.setContentView(requireActivity(), R.layout.loading_fragment)
        binding.viewModel = viewModel
    }
}
