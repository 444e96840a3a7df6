/*
 * Plays a video bundled in the app's raw resources in landscape with playback controls, and on
 * completion asks the view model to mark the tutorial as viewed. The view model answers with a
 * one-shot close event, which this fragment observes and turns into a back press. Landscape is
 * requested in initUI and portrait is restored in onDetach, so the orientation change lasts only
 * while the fragment is attached.
 */
package com.pellavio.driver.presentation.tutorial

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.viewModels
import com.pellavio.base.BaseFragment
import com.pellavio.driver.R
import core.exception.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftVideoTutorialFragment : Hilt_ShiftVideoTutorialFragment() {

    override val layoutRes = R.layout.fragment_shift_video_tutorial

    private val viewModel: ShiftVideoTutorialViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        changeOrientation(SCREEN_ORIENTATION_LANDSCAPE)
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        // Builds an android.resource URI from the package name and raw resource id so that
        // VideoView plays the file packaged with the app.
        val uri = "android.resource://" + requireActivity().packageName + "/" + R.raw.welcome
        val videoView = requireView().findViewById<VideoView>(R.id.videoView)
        videoView.setVideoURI(Uri.parse(uri))
        val mediaController = MediaController(requireContext())
        videoView.setMediaController(mediaController)
        videoView.requestFocus(0)
        // Reaching the end of playback is the only path that marks the tutorial as viewed and
        // closes the screen.
        videoView.setOnCompletionListener { viewModel.videoHasBeenViewed() }
        videoView.start()
    }

    private fun initViewModel() {
        // Registered in onViewCreated so that the close event is observed before playback can
        // finish.
        observe(viewModel.closeScreen()) {
            if (it != null) {
                activity?.onBackPressed()
            }
        }
    }

    private fun changeOrientation(orientation: Int) {
        activity?.requestedOrientation = orientation
    }

    override fun onDetach() {
        // Runs before super.onDetach, while the activity reference is still set, so the portrait
        // request reaches it.
        changeOrientation(SCREEN_ORIENTATION_PORTRAIT)
        super.onDetach()
    }
}
