/*
 * Edits the employee list held in the shared MasterViewModel, shown in a RecyclerView through
 * MasterTeamAdapter. Its own PageAddTeamViewModel emits events for moving on, adding an employee
 * and showing a toast, and each observer acts only when getContentIfNotHandled yields content.
 * Moving on hides the keyboard, validates the filtered employee list and only then asks
 * MasterActivity to slide; adding appends a blank entry and scrolls to it. The adapter is created
 * in onViewCreated, before the observers set up in onActivityCreated use it.
 */
package com.renvera.galdera.ui.master_registration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvera.galdera.adapters.MasterTeamAdapter
import com.renvera.galdera.databinding.PageAddTeamFragmentBinding
import com.renvera.galdera.ui.master_registration.activity.MasterActivity
import com.renvera.galdera.ui.master_registration.model.NewEmpMaster
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel
import com.renvera.galdera.ui.master_registration.viewModel.PageAddTeamViewModel
import com.renvera.galdera.utils.Utils

class PageAddTeamFragment: Fragment() {

    companion object { fun newInstance() = PageAddTeamFragment() }

    private lateinit var viewModel: PageAddTeamViewModel
    private lateinit var sharedViewModel: MasterViewModel
    private lateinit var binding: PageAddTeamFragmentBinding
    var data: ArrayList<NewEmpMaster>? = null
    var adapter: MasterTeamAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PageAddTeamFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* get the shared ViewModel */
        sharedViewModel = ViewModelProvider(requireActivity()).get(MasterViewModel::class.java)
        binding.rvListEmpMasterAT.layoutManager = LinearLayoutManager(context)
        // The add handler appends to sharedViewModel.empData and then notifies this adapter, so
        // the adapter is expected to read from that same list.
        adapter = MasterTeamAdapter(sharedViewModel.empData)
        binding.rvListEmpMasterAT.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fr = this
        // Scoped to this fragment, unlike the activity-wide MasterViewModel.
        viewModel = ViewModelProvider(this).get(PageAddTeamViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.nextSliderPosition.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // The event content is turned into the target page index.
                val pos = it.toInt()
                Utils.hideInputNew(binding.rvListEmpMasterAT)
                // The cast requires MasterActivity as host; if checkFields rejects the list, the
                // page stays put.
                if (viewModel.checkFields(sharedViewModel.getFilteredEmpList())) (activity as MasterActivity).slideToPosition(pos)
            }
        })

        viewModel.addEmpClick.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                sharedViewModel.empData.add(NewEmpMaster(MutableLiveData(""), MutableLiveData("")))
                // After appending, lastIndex is the new row's index: with three rows before, it is
                // 3.
                adapter?.notifyItemInserted(sharedViewModel.empData.lastIndex)
                binding.rvListEmpMasterAT?.smoothScrollToPosition(sharedViewModel.empData.lastIndex)
            }
        })

        viewModel.toastText.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // fr is this fragment, captured so the toast uses its context.
                Utils.showToast(fr.context, it, Toast.LENGTH_LONG)
            }
        })

    }
}
