/*
 * One segment of a SegmentedControlView: the text it shows.
 */
package com.pellavio.base.view.segmented_control

data class SegmentedControlItem(val name: String)
