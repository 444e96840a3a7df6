/*
 * Renders one job card in an Epoxy list. bind fills the text views from the attributes and the
 * lateinit strings and lambdas, which must all be set before bind runs. It also wires the clicks
 * and builds a nested transport list whose controller reports a selection back through
 * transportSelected. That selection posts true into _resource, whose observer enables and
 * recolours the apply button. When the job starts within the hour, a CountDownTimer feeds the
 * remaining time into durationValue to relabel the button, and unbind cancels it.
 */
package com.pellavio.driver.presentation.home.jobs.list.epoxy

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.getMinutes
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import feature.OrderType
import feature.response.jobs.driver_jobs_list.DriverTransport
import java.util.Calendar
import java.util.Locale
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.manageVisibility

@EpoxyModelClass(layout = R.layout.item_job)
abstract class JobItemEpoxyModel : EpoxyModelWithHolder<JobItemEpoxyModel.Holder>(),
    JobsTransportController.Listener {

    @EpoxyAttribute
    open var ratingValue: Double? = null

    @EpoxyAttribute
    open var isWithdraw: Boolean = false

    @EpoxyAttribute
    open var startDateMillis: Long = 0L

    @EpoxyAttribute
    open var type: OrderType = OrderType.NEW

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    open var transport: List<DriverTransport> = listOf()

    @EpoxyAttribute
    open var bonus: Int? = null

    /**
     * Whether a transport has been picked for this job; it starts false, and only
     * transportSelected writes to it, always with true.
     */
    val _resource: MutableLiveData<Boolean> = MutableLiveData(false)

    lateinit var restaurantName: String

    lateinit var duration: String

    lateinit var dateTime: String

    lateinit var distance: String

    lateinit var dropPrice: String

    lateinit var openDetails: () -> Unit

    lateinit var click: () -> Unit

    lateinit var checked: (Int) -> Unit

    private lateinit var controller: JobsTransportController

    /**
     * Milliseconds left until the start time, written only by the countdown timer and read by the
     * apply-button label observer.
     */
    private val durationValue: MutableLiveData<Long> = MutableLiveData()

    companion object {
        // Countdown is shown only when the job starts within the next hour
        private val TIME_RANGE = IntRange(0, ((60 * 60 * 1000)))
    }

    private var timer: CountDownTimer? = null

    private var resourceObserver: Observer<Boolean>? = null

    private var durationObserver: Observer<Long>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.tvRestaurantName.text = restaurantName
        // A null rating hides both the value text and its star icon instead of formatting
        // anything.
        ratingValue?.let {
            holder.tvRatingValue.manageVisibility(true)
            holder.imgRating.manageVisibility(true)
            holder.tvRatingValue.text = holder.tvRatingValue.context.getString(
                R.string.rating_formatter,
                ratingValue
            )
        }?: run {
            holder.tvRatingValue.hide()
            holder.imgRating.hide()
        }
        holder.tvDuration.text = duration
        holder.tvDateTime.text = dateTime
        holder.tvDistance.text = distance
        holder.tvDropPrice.text = dropPrice

        holder.itemView.onClick {
            openDetails()
        }

        holder.btnApply.onClick {
            click()
        }

        // A fresh controller is built on every bind with this model as listener, so a pick in the
        // nested list reaches transportSelected; the item animator is cleared so data updates
        // redraw rows without change animations.
        controller = JobsTransportController(holder.rvTransport.context)
        controller.setListener(this)
        holder.rvTransport.itemAnimator = null
        holder.rvTransport.adapter = controller.adapter

        // Enabled state and tint follow the same flag: true gives colorPrimary and a clickable
        // button, false gives gray.
        _resource.observeForever(Observer<Boolean> {
            holder.btnApply.isEnabled = it
            holder.btnApply.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        holder.btnApply.context,
                        if(_resource.value == true) R.color.colorPrimary else R.color.gray
                    )
                )
            )
        }.also { resourceObserver = it })

        holder.btnApply.text = holder.btnApply.context.getString(R.string.apply)
        // Each tick turns the positive remaining time into a minutes text placed in the
        // apply_with_time label.
        durationValue.observeForever(Observer<Long> {
            holder.btnApply.text = if (it > 0) holder.btnApply.context.getString(
                R.string.apply_with_time, holder.btnApply.context.getMinutes(it)
            ) else holder.btnApply.context.getString(R.string.apply)
        }.also { durationObserver = it })

        holder.btnApply.manageVisibility(!isWithdraw)
        holder.btnWithdraw.manageVisibility(isWithdraw)

        holder.btnWithdraw.onClick {
            click()
        }

        // Apply stays disabled until a transport is selected, whatever the rating or withdraw
        // state.
        holder.btnApply.isEnabled = _resource.value == true
        // Example: a start 30 minutes ahead gives 1,800,000 ms, inside 0..3,600,000, so a timer
        // runs for that span and ticks every 60,000 ms. A start two hours ahead or in the past
        // falls outside the range and gets no timer.
        if (startDateMillis - Calendar.getInstance(Locale.getDefault()).timeInMillis in TIME_RANGE) {
            timer = object : CountDownTimer(
                startDateMillis - Calendar.getInstance(Locale.getDefault()).timeInMillis,
                60000L
            ) {

                override fun onTick(millisUntilFinished: Long) {
                    durationValue.postValue(millisUntilFinished)
                }

                override fun onFinish() {
                    durationValue.postValue(0L)
                }
            }.apply { start() }
        }

        // A start time already passed swaps in the urgent label; such jobs never get a countdown,
        // so nothing overwrites this text.
        if (startDateMillis < Calendar.getInstance(Locale.getDefault()).timeInMillis) {
            holder.btnApply.text = holder.btnApply.context.getString(R.string.apply_urgent)
        }

        // Sends the order type paired with transports, bonus and withdraw flag as one value, from
        // which the controller builds the transport rows.
        controller.setData(type to Triple(transport, bonus, isWithdraw))
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Stops the countdown so it no longer posts times once the holder is unbound.
        timer?.cancel()
        resourceObserver?.let { _resource.removeObserver(it) }
        durationObserver?.let { durationValue.removeObserver(it) }
    }

    /**
     * The selected id is not used; any pick enables apply.
     */
    override fun transportSelected(id: Int) {
        _resource.postValue(true)
    }

    /**
     * Resolves each card view lazily by id through the bind delegate of KotlinEpoxyHolder.
     */
    class Holder : KotlinEpoxyHolder(){
        val itemView: View by bind(R.id.itemView)
        val tvRestaurantName: MaterialTextView by bind(R.id.tvRestaurantName)
        val tvRatingValue: MaterialTextView by bind(R.id.tvRatingValue)
        val imgRating: AppCompatImageView by bind(R.id.imgRating)
        val tvDuration: MaterialTextView by bind(R.id.tvDuration)
        val tvDateTime: MaterialTextView by bind(R.id.tvDateTime)
        val tvDistance: MaterialTextView by bind(R.id.tvDistance)
        val tvDropPrice: MaterialTextView by bind(R.id.tvDropPrice)
        val btnApply: MaterialButton by bind(R.id.btnApply)
        val btnWithdraw: MaterialButton by bind(R.id.btnWithdraw)
        val rvTransport: RecyclerView by bind(R.id.rvTransport)
    }
}
