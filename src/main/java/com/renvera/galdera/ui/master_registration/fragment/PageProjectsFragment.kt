/*
 * Shows a projects page of a multi-page registration flow and reacts to one-time events from a
 * MasterViewModel shared with the host activity. The binding is inflated first; once the activity
 * exists, the shared model is bound and three event streams are observed. Divider positions
 * animate a top divider, slider positions are passed to MasterActivity, and a launch request
 * starts an activity and finishes the current one. Each event is read through contentIfNotHandled,
 * so it acts at most once.
 */
package com.renvera.galdera.ui.master_registration.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.databinding.PageProjectsFragmentBinding
import com.renvera.galdera.ui.master_registration.activity.MasterActivity
import com.renvera.galdera.ui.master_registration.viewModel.MasterViewModel

class PageProjectsFragment : Fragment() {

    private lateinit var binding: PageProjectsFragmentBinding
    private lateinit var sharedViewModel: MasterViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PageProjectsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity gives every page the same model instance.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(MasterViewModel::class.java)
        binding.sharedViewModel = sharedViewModel
        sharedViewModel.animateDivider.observe(viewLifecycleOwner, Observer{
            it.contentIfNotHandled?.let {
                animateDivider(it)
            }
        })
        sharedViewModel.nextSliderPosition.observe(viewLifecycleOwner, Observer{
            // The host must be a MasterActivity, or this cast throws.
            it.contentIfNotHandled?.let {
                (activity as MasterActivity).slideToPosition(it)
            }
        })
        sharedViewModel.activityToStart.observe(viewLifecycleOwner, Observer{
            it.contentIfNotHandled?.let {
                startActivity(it)
                // Finishing right after the start keeps this screen from staying in the back
                // stack.
                activity?.finish()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the touch, so the listener forwards it to onTouchEvent itself
        // before requesting focus 500 ms later.
        binding.etSharedProjectNameMaster.setOnTouchListener{ v, m ->
            v.onTouchEvent(m) //allow et to process touch events
            v.postDelayed({
                v.requestFocus() //then request focus after event ends
            }, 500)
            true
        }
    }

    private fun setWidthAnimation(v: View, initWidth: Int, finiteWidth: Int) {
        // Each animation frame writes the interpolated width into the layout params and requests a
        // new layout. The animation lasts 1000 ms.
        val anim = ValueAnimator.ofInt(initWidth, finiteWidth)
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = v.layoutParams
            layoutParams.width = value
            v.requestLayout()
        }
        anim.setDuration(1000).start()
    }

    private fun animateDivider(position: Int) {
        // Positions 0 to 4 select the five top dividers, and any other value falls back to the
        // first.
        val nextDividerView: View = when (position) {
            0 -> binding.dv1TopMaster
            1 -> binding.dv2TopMaster
            2 -> binding.dv3TopMaster
            3 -> binding.dv4TopMaster
            4 -> binding.dv5TopMaster
            else -> binding.dv1TopMaster
        }
        // A visible divider collapses; a collapsed one expands to the parent's width
        val width = nextDividerView.measuredWidth
        // For example, a measured width of 120 animates from 120 to 0, while a width of 0 grows to
        // the parent's width. The parent must be a RelativeLayout.
        if (width > 0){
            setWidthAnimation(nextDividerView, width, 0)
        } else {
            setWidthAnimation(
                nextDividerView,
                0,
                (nextDividerView.parent as RelativeLayout).measuredWidth
            )
        }
    }

    companion object {
        fun newInstance(): PageProjectsFragment {
            return PageProjectsFragment()
        }
    }
}
