/*
 * Shows a page that can move the registration slider and open a fixed video outside the app.
 * onActivityCreated binds a page-scoped view model and observes two one-shot events from it. A
 * slider position is passed to the host MasterActivity. A video event calls watchYoutubeVideo,
 * which first tries an app-specific URI and then falls back to the web page for the same id.
 */
package com.renvera.galdera.ui.master_registration.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.databinding.PageYoutubeBinding
import com.renvera.galdera.ui.master_registration.activity.MasterActivity
import com.renvera.galdera.ui.master_registration.viewModel.PageYoutubeViewModel

class PageYoutubeFragment : Fragment() {

    private lateinit var binding: PageYoutubeBinding
    private lateinit var viewModel: PageYoutubeViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = PageYoutubeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun watchYoutubeVideo(id: String) {
        // The vnd.youtube URI resolves only if an installed app handles that scheme. Otherwise
        // startActivity throws ActivityNotFoundException, which switches to webIntent.
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
        val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=$id")
        )

        try {
            // With a null context, neither intent is started and no exception reaches the
            // fallback.
            context?.startActivity(appIntent)
        } catch (_: ActivityNotFoundException) {
            context?.startActivity(webIntent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(PageYoutubeViewModel::class.java)

        binding.viewModel = viewModel

        // подписка на переход к позиции слайдера
        viewModel.nextSliderPosition.observe(viewLifecycleOwner, Observer {
            // The cast requires the host to be MasterActivity.
            it.getContentIfNotHandled()?.let { position ->
                (activity as MasterActivity).slideToPosition(position)
            }
        })

        viewModel.youtube.observe(viewLifecycleOwner, Observer {
            // The event's content is ignored; only its arrival triggers playback of the fixed id.
            it.getContentIfNotHandled()?.let {
                watchYoutubeVideo("mZZAHiWgh2M")
            }
        })
    }

    companion object {
        fun newInstance() = PageYoutubeFragment()
    }
}
