/*
 * Renders a job-detail row with completed versus total drops and a running shift clock. bind sets
 * the drops text once. It then starts a CountUpTimer whose ticks work out the time since
 * shiftTime, turn it into a pair with getHoursWithMin and post it to durationValue. An observer
 * registered in the same bind writes each pair into tvShiftTime, so the LiveData is the only link
 * between timer callbacks and the view.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.getHoursWithMin
import com.pellavio.base.utils.CountUpTimer
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.driver.R
import java.util.Calendar
import java.util.Locale

@EpoxyModelClass(layout = R.layout.item_drops_and_time)
abstract class DropsAndTimeEpoxyModel : EpoxyModelWithHolder<DropsAndTimeEpoxyModel.Holder>() {

    @EpoxyAttribute
    var allCount: Int = 0

    @EpoxyAttribute
    var completeCount: Int = 0

    @EpoxyAttribute
    var shiftTime: Long = 0L

    /**
     * Carries the pair from getHoursWithMin. postValue lets timer callbacks hand values to the
     * main-thread observer.
     */
    private val durationValue = MutableLiveData<Pair<Long, Long>>()
    private var timer: CountDownTimer? = null
    private var observer: Observer<Pair<Long, Long>>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        observer?.let { durationValue.removeObserver(it) }
        observer = Observer<Pair<Long, Long>> {
            holder.tvShiftTime.text =
                holder.tvShiftTime.context.getString(R.string.shift_time, it.first, it.second)
        }.also { durationValue.observeForever(it) }

        // Time elapsed since the shift started
        val startDuration = Calendar.getInstance(Locale.getDefault())
            .timeInMillis - shiftTime.toLocalFormat()

        timer?.cancel()
        timer = object : CountUpTimer(startDuration) {
            override fun onTick(second: Int) {
                // The elapsed time is recomputed from the wall clock on every tick rather than
                // summed.
                val nowTime = Calendar.getInstance(Locale.getDefault())
                    .timeInMillis - shiftTime.toLocalFormat()
                durationValue.postValue(holder.tvShiftTime.context.getHoursWithMin(nowTime))
            }

            override fun onFinish() {
                // When the timer finishes, both displayed values drop to zero.
                durationValue.postValue(0L to 0L)
            }

        }.start()

        holder.tvDropsShipping.text = holder.tvDropsShipping.context.getString(
            R.string.drops_done_count_driver,
            completeCount,
            allCount
        )
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        timer?.cancel()
        observer?.let { durationValue.removeObserver(it) }
    }

    class Holder : KotlinEpoxyHolder() {
        val tvShiftTime by bind<MaterialTextView>(R.id.tvShiftTime)
        val tvDropsShipping by bind<MaterialTextView>(R.id.tvDropsShipping)
    }
}
