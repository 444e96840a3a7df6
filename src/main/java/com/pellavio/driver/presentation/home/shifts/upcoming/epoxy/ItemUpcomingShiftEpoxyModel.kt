/*
 * Renders one upcoming-shift card in an Epoxy list. bind copies the model's text attributes into
 * the holder's views, shows or hides the rating, and fills a nested transport list through a new
 * JobsTransportController. It then sets up a swipe button whose label and callback depend on the
 * order type. Every lateinit attribute must be set before bind runs, because reading an unset one
 * throws.
 */
package com.pellavio.driver.presentation.home.shifts.upcoming.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pellavio.base.extensions.platform.hide
import com.pellavio.base.extensions.platform.manageVisibility
import com.pellavio.base.extensions.platform.onClick
import com.pellavio.base.extensions.platform.show
import com.pellavio.base.utils.KotlinEpoxyHolder
import com.pellavio.driver.R
import com.pellavio.driver.presentation.home.jobs.list.epoxy.JobsTransportController
import com.stfalcon.swipeablebutton.SwipeableButton
import feature.OrderType
import feature.response.jobs.driver_jobs_list.DriverTransport

/**
 * Epoxy generates a concrete subclass of this abstract model, which provides the setters for the
 * attributes below.
 */
@EpoxyModelClass(layout = R.layout.item_upcoming_shift)
abstract class ItemUpcomingShiftEpoxyModel : EpoxyModelWithHolder<ItemUpcomingShiftEpoxyModel.Holder>(),
    JobsTransportController.Listener {

    @EpoxyAttribute
    lateinit var click: () -> Unit

    @EpoxyAttribute
    lateinit var restaurantName: String

    @EpoxyAttribute
    open var ratingValue: Double? = null

    @EpoxyAttribute
    lateinit var distance: String

    @EpoxyAttribute
    lateinit var duration: String

    @EpoxyAttribute
    open var transport = emptyList<DriverTransport>()

    @EpoxyAttribute
    open var startDateMillis: Long = 0

    @EpoxyAttribute
    open var isWithdraw: Boolean = false

    @EpoxyAttribute
    open var bonus: Int? = null

    /**
     * Defaults to NEW, which reaches the empty else branch in bind, so the swipe button's label
     * and listener are left as they were.
     */
    @EpoxyAttribute
    open var type: OrderType? = OrderType.NEW

    @EpoxyAttribute
    lateinit var dateTime: String

    @EpoxyAttribute
    lateinit var dropPrice: String

    @EpoxyAttribute
    lateinit var onMyWayChecked: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var clockInChecked: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var finishShiftChecked: (Boolean) -> Unit

    /**
     * Chooses between the swipe button and the "tap to see details" text. It is applied after the
     * type branch, so it overrides that branch's show or hide.
     */
    @EpoxyAttribute
    open var isSwitchViewVisible: Boolean = false

    /**
     * Replaced on every bind, so it always holds the controller of the most recent binding.
     */
    private lateinit var controller: JobsTransportController

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.onClick { click() }

        holder.tvRestaurantName.text = restaurantName

        // A null rating hides both the value and its icon; otherwise the value is formatted with
        // R.string.rating_formatter.
        ratingValue?.let {
            holder.tvRatingValue.show()
            holder.imgRating.show()
            holder.tvRatingValue.text = holder.tvRatingValue.context.getString(
                R.string.rating_formatter,
                it
            )
        } ?: run {
            holder.tvRatingValue.hide()
            holder.imgRating.hide()
        }
        holder.tvDuration.text = duration
        holder.tvDateTime.text = dateTime
        holder.tvDistance.text = distance
        holder.tvDropPrice.text = dropPrice

        // The model registers itself as the listener, and the new controller's adapter replaces
        // whatever adapter the recycled RecyclerView held.
        controller = JobsTransportController(holder.rvTransport.context)
            .also { it.setListener(this) }
        // With no item animator, changes to the nested transport list appear without change
        // animations.
        holder.rvTransport.itemAnimator = null
        holder.rvTransport.adapter = controller.adapter

        when (type) {
            OrderType.UPCOMING -> {
                holder.btnSwipeable.show()
                holder.btnSwipeable.checkedText = holder.btnSwipeable.context.getString(R.string.on_my_way)
                holder.btnSwipeable.uncheckedText = holder.btnSwipeable.context.getString(R.string.on_my_way)
                // Only a swipe that activates the button counts. The button is reset to unchecked
                // before the callback, so it is ready for the next swipe, and any inactive state
                // it reports is ignored.
                holder.btnSwipeable.setOnStateChanged { active ->
                    if (active) {
                        holder.btnSwipeable.setCheckedAnimated(false)
                        onMyWayChecked.invoke(active)
                    }
                }
            }
            OrderType.ON_THE_WAY -> {
                holder.btnSwipeable.show()
                holder.btnSwipeable.checkedText = holder.btnSwipeable.context.getString(R.string.clock_in)
                holder.btnSwipeable.uncheckedText = holder.btnSwipeable.context.getString(R.string.clock_in)
                // Unlike the UPCOMING branch, this branch unchecks the button before attaching the
                // listener, so a recycled button that was left checked starts out unchecked.
                holder.btnSwipeable.setCheckedAnimated(false)
                holder.btnSwipeable.setOnStateChanged { active ->
                    if (active) {
                        holder.btnSwipeable.setCheckedAnimated(false)
                        clockInChecked.invoke(active)
                    }
                }
            }
            OrderType.IN_PROGRESS -> {
                holder.btnSwipeable.show()
                holder.btnSwipeable.checkedText = holder.btnSwipeable.context.getString(R.string.finish_shift)
                holder.btnSwipeable.uncheckedText = holder.btnSwipeable.context.getString(R.string.finish_shift)
                holder.btnSwipeable.setCheckedAnimated(false)
                holder.btnSwipeable.setOnStateChanged { active ->
                    if (active) {
                        holder.btnSwipeable.setCheckedAnimated(false)
                        finishShiftChecked.invoke(active)
                    }
                }
            }
            OrderType.FINISH_SHIFT -> {
                // This is the only branch that hides the button, but the visibility call after the
                // when can show it again when isSwitchViewVisible is true.
                holder.btnSwipeable.hide()
            }
            else -> {
            }
        }

        // The details hint and the swipe button are always shown in opposite states.
        holder.tvTapToSeeDetails.manageVisibility(!isSwitchViewVisible)
        holder.btnSwipeable.manageVisibility(isSwitchViewVisible)

        // The controller receives everything in one value: the order type paired with a Triple of
        // transports, bonus and withdraw flag. For example, (UPCOMING, ([], null, false)).
        controller.setData(type to Triple(transport, bonus, isWithdraw))
    }

    override fun transportSelected(id: Int) {
        // Selecting a transport has no effect here
    }

    /**
     * Each property looks up its view by the given id in the item_upcoming_shift layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val itemView by bind<View>(R.id.itemView)
        val tvRestaurantName by bind<MaterialTextView>(R.id.tvRestaurantName)
        val tvRatingValue by bind<MaterialTextView>(R.id.tvRatingValue)
        val imgRating by bind<AppCompatImageView>(R.id.imgRating)
        val tvDuration by bind<MaterialTextView>(R.id.tvDuration)
        val tvDateTime by bind<MaterialTextView>(R.id.tvDateTime)
        val tvDistance by bind<MaterialTextView>(R.id.tvDistance)
        val tvDropPrice by bind<MaterialTextView>(R.id.tvDropPrice)
        val tvTapToSeeDetails by bind<MaterialTextView>(R.id.tvTapToSeeDetails)
        val btnSwipeable by bind<SwipeableButton>(R.id.btnSwipeable)
        val rvTransport by bind<RecyclerView>(R.id.rvTransport)
        val btnRate by bind<MaterialButton>(R.id.btnRate)
    }
}
