/*
 * Provides an Epoxy Carousel that lays its items out in a vertical grid of three columns rather
 * than a single horizontal row.
 */
package com.pellavio.base.presentation

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class VerticalGridCarousel(context: Context) : Carousel(context) {
    /**
     * The span count is fixed at three, so seven items fill rows of 3, 3 and 1, flowing downward
     * because reverseLayout is false.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(
        context,
        /* spanCount = */ 3,
        /* orientation = */ GridLayoutManager.VERTICAL,
        /* reverseLayout = */ false
    )
}
