/*
 * Renders a job row with a distance-and-duration label and a countdown to the job's start time.
 * bind compares tillTime with the current clock and takes one of three branches. A gap of a day or
 * more shows a plural day count. A shorter positive gap starts a per-minute CountDownTimer whose
 * ticks post hour-minute pairs into durationValue, and an observer writes them into the text view.
 * A gap that has already passed shows the urgent label. When the timer finishes, it calls
 * changeButtonText and switches to the urgent label, and unbind cancels any running timer.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.getHoursWithMin
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.base.utils.toLocalFormat
import com.pellavio.driver.R
import java.util.Calendar
import java.util.Locale

@EpoxyModelClass(layout = R.layout.time_till_with_distance_epoxy_imte)
abstract class TimeToStartWithDistanceEpoxyModel :
    EpoxyModelWithHolder<TimeToStartWithDistanceEpoxyModel.Holder>() {

    @EpoxyAttribute lateinit var distanceWithDuration: String
    @EpoxyAttribute
    var tillTime: Long = 0L

    /**
     * Excluded from the model hash, so a new lambda instance alone does not count as a change to
     * the model.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var changeButtonText: () -> Unit
    private var timer: CountDownTimer? = null
    private var durationObserver: Observer<Pair<Long, Long>>? = null
    /**
     * Holds the hour-minute pairs from timer ticks. postValue delivers each pair to the main
     * thread before the observer applies it.
     */
    private val durationValue = MutableLiveData<Pair<Long, Long>>()

    override fun bind(holder: TimeToStartWithDistanceEpoxyModel.Holder) {
        super.bind(holder)
        holder.tvDistanceWithDuration.text = distanceWithDuration
        val ctx = holder.tvTillTime.context

        val calendar = Calendar.getInstance(Locale.getDefault())
        val diff = tillTime.toLocalFormat() - calendar.timeInMillis
        val hour = ctx.getHoursWithMin(diff).first
        // Whole days by integer division: a 50-hour gap gives 2, while a 23-hour gap gives 0 and
        // falls through to the countdown branch.
        val days = hour / 24
        if (days > 0) {
            holder.tvTillTime.text =
                holder.tvTillTime.context.resources.getQuantityString(R.plurals.day_till_start, hour.toInt() / 24, hour.toInt() / 24)
        } else {
            durationObserver?.let { durationValue.removeObserver(it) }
            durationObserver = Observer<Pair<Long, Long>> {
                holder.tvTillTime.text =
                    holder.tvTillTime.context.getString(R.string.time_with_hour_and_mins, it.first, it.second)
            }.also { durationValue.observeForever(it) }
            // Recomputes the gap against a fresh clock reading, so a start time that has already
            // been reached skips the timer and shows the urgent label.
            if (tillTime.toLocalFormat() - Calendar.getInstance(Locale.getDefault()).timeInMillis > 0) {
                // Refresh the remaining time once per minute
                timer?.cancel()
                timer = object : CountDownTimer(
                    tillTime.toLocalFormat() - Calendar.getInstance(Locale.getDefault()).timeInMillis,
                    60000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        durationValue.postValue(holder.tvTillTime.context.getHoursWithMin(millisUntilFinished))
                    }

                    override fun onFinish() {
                        changeButtonText()
                        holder.tvTillTime.text =
                            holder.tvTillTime.context.getString(R.string.apply_with_time_urgent)
                    }
                }.start()
            } else {
                holder.tvTillTime.text =
                    holder.tvTillTime.context.getString(R.string.apply_with_time_urgent)
            }
        }

    }

    override fun unbind(holder: TimeToStartWithDistanceEpoxyModel.Holder) {
        super.unbind(holder)
        timer?.cancel()
        durationObserver?.let { durationValue.removeObserver(it) }
        durationObserver = null

    }

    class Holder : KotlinEpoxyHolder() {
        val tvTillTime by bind<MaterialTextView>(R.id.tvTillTime)
        val tvDistanceWithDuration by bind<MaterialTextView>(R.id.tvDistanceWithDuration)
    }
}
