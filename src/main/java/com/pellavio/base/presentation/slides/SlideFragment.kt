/*
 * Renders a single onboarding slide from three resource ids passed in its arguments bundle. It
 * fills a title, a description and an image when initUI runs.
 */
package com.pellavio.base.presentation.slides

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.BaseFragment
import com.pellavio.base.R

class SlideFragment : BaseFragment() {
    /**
     * Keys under which callers store the string and drawable resource ids. All three are read back
     * as ints.
     */
    object ArgKeys {
        const val TITLE_ID = "title_id"
        const val DESCRIPTION_ID = "description_id"
        const val IMAGE_ID = "image_id"
    }

    override val layoutRes = R.layout.fragment_slide

    /**
     * Needs both the view and the arguments bundle, since requireView and requireArguments throw
     * without them. The image id is applied as the view's background rather than its image source.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        // Setting title
        requireView().findViewById<MaterialTextView>(R.id.tvTitle)
            .text = getString(requireArguments().getInt(ArgKeys.TITLE_ID))

        // Setting description
        requireView().findViewById<MaterialTextView>(R.id.tvDescription)
            .text = getString(requireArguments().getInt(ArgKeys.DESCRIPTION_ID))

        // Setting image
        requireView().findViewById<AppCompatImageView>(R.id.imgSlideImage)
            .setBackgroundResource(requireArguments().getInt(ArgKeys.IMAGE_ID))
    }
}
