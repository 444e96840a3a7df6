/*
 * Concrete Epoxy model for ActiveShiftEpoxyModel, written in the shape of the models Epoxy generates: chained
 * setters for its attributes and listeners, and equals and hashCode over them so that Epoxy can
 * tell a changed row from an unchanged one. An attribute not set yet counts as null.
 */
package com.pellavio.driver.presentation.home.drops.create_new_drop.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.pellavio.driver.R
import feature.OrderType
import feature.response.jobs.driver_jobs_list.DriverTransport

/**
 * Setters call onMutation, store the value and return this, so they chain and a change after the
 * model joined a controller reaches Epoxy's debug validation. Equality and hash cover eleven row
 * attributes and one flag per listener telling only whether it is set, so rows whose data and
 * listener presence match compare equal even with different listener objects.
 */
open class ActiveShiftEpoxyModel_ : ActiveShiftEpoxyModel(), GeneratedModel<ActiveShiftEpoxyModel.Holder>, ActiveShiftEpoxyModelBuilder {

    /**
     * Called from handlePostBind with this model, the holder and the adapter position.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>? = null

    /**
     * Called from unbind after the base unbind has run.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>? = null

    /**
     * Gets the new visibility state before the base model does.
     */
    private var onModelVisibilityStateChangedListener_epoxyGeneratedModel: OnModelVisibilityStateChangedListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>? = null

    /**
     * Gets visible percentages and pixel sizes before the base model does.
     */
    private var onModelVisibilityChangedListener_epoxyGeneratedModel: OnModelVisibilityChangedListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>? = null

    /**
     * addWithDebugValidation runs after the base add and records the hash code at that moment; the
     * validate calls below compare the current hash with it.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ActiveShiftEpoxyModel.Holder, position: Int) {
        // Example: a model added with bonus(5) that then gets bonus(10) has a different attribute
        // list, so its hash differs and this check throws before bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(objectToBind: ActiveShiftEpoxyModel.Holder, position: Int) {
        // The listener runs before the check, so if it edits the model the during-bind message is
        // thrown.
        onModelBoundListener_epoxyGeneratedModel?.onModelBound(this, objectToBind, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun onBind(listener: OnModelBoundListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>?): ActiveShiftEpoxyModel_ {
        // null clears the listener; equality sees only presence, so one listener swapped for
        // another leaves the model equal.
        onMutation()
        onModelBoundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun unbind(objectToUnbind: ActiveShiftEpoxyModel.Holder) {
        // Listener after the base unbind.
        super.unbind(objectToUnbind)
        onModelUnboundListener_epoxyGeneratedModel?.onModelUnbound(this, objectToUnbind)
    }

    override fun onUnbind(listener: OnModelUnboundListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>?): ActiveShiftEpoxyModel_ {
        onMutation()
        onModelUnboundListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityStateChanged(visibilityState: Int, objectToBind: ActiveShiftEpoxyModel.Holder) {
        // Listener before the base model, the same order as onVisibilityChanged below.
        onModelVisibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, objectToBind, visibilityState)
        super.onVisibilityStateChanged(visibilityState, objectToBind)
    }

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>?): ActiveShiftEpoxyModel_ {
        onMutation()
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, objectToBind: ActiveShiftEpoxyModel.Holder
    ) {
        onModelVisibilityChangedListener_epoxyGeneratedModel?.onVisibilityChanged(this, objectToBind, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth)
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, objectToBind)
    }

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<ActiveShiftEpoxyModel_, ActiveShiftEpoxyModel.Holder>?): ActiveShiftEpoxyModel_ {
        onMutation()
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener
        return this
    }

    override fun restaurantName(restaurantName: String): ActiveShiftEpoxyModel_ {
        onMutation()
        this.restaurantName = restaurantName
        return this
    }

    /**
     * The getters read the stored values with no catch; for a property never assigned, any
     * UninitializedPropertyAccessException reaches the caller, unlike the null attributes() gives.
     */
    fun restaurantName(): String = this.restaurantName

    /**
     * ratingValue, bonus and transport are nullable: null is a valid value here and compares equal
     * only to another null.
     */
    override fun ratingValue(ratingValue: Double?): ActiveShiftEpoxyModel_ {
        onMutation()
        this.ratingValue = ratingValue
        return this
    }

    fun ratingValue(): Double? = this.ratingValue

    override fun duration(duration: String): ActiveShiftEpoxyModel_ {
        onMutation()
        this.duration = duration
        return this
    }

    fun duration(): String = this.duration

    override fun dateTime(dateTime: String): ActiveShiftEpoxyModel_ {
        onMutation()
        this.dateTime = dateTime
        return this
    }

    fun dateTime(): String = this.dateTime

    override fun distance(distance: String): ActiveShiftEpoxyModel_ {
        onMutation()
        this.distance = distance
        return this
    }

    fun distance(): String = this.distance

    override fun startDateMillis(startDateMillis: Long): ActiveShiftEpoxyModel_ {
        onMutation()
        this.startDateMillis = startDateMillis
        return this
    }

    fun startDateMillis(): Long = this.startDateMillis

    override fun dropPrice(dropPrice: String): ActiveShiftEpoxyModel_ {
        onMutation()
        this.dropPrice = dropPrice
        return this
    }

    fun dropPrice(): String = this.dropPrice

    override fun bonus(bonus: Int?): ActiveShiftEpoxyModel_ {
        onMutation()
        this.bonus = bonus
        return this
    }

    fun bonus(): Int? = this.bonus

    override fun transport(transport: DriverTransport?): ActiveShiftEpoxyModel_ {
        onMutation()
        this.transport = transport
        return this
    }

    fun transport(): DriverTransport? = this.transport

    override fun type(type: OrderType): ActiveShiftEpoxyModel_ {
        onMutation()
        this.type = type
        return this
    }

    fun type(): OrderType = this.type

    /**
     * Last entry of attributes(), so it counts in equality, hash and toString.
     */
    override fun isWithdraw(isWithdraw: Boolean): ActiveShiftEpoxyModel_ {
        onMutation()
        this.isWithdraw = isWithdraw
        return this
    }

    /**
     * The id, layout, span, show and hide overrides only forward to the base method and narrow the
     * return type, so a chain keeps this class.
     */
    override fun id(id: Long): ActiveShiftEpoxyModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): ActiveShiftEpoxyModel_ {
        super.id(*ids)
        return this
    }

    override fun id(id1: Long, id2: Long): ActiveShiftEpoxyModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): ActiveShiftEpoxyModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): ActiveShiftEpoxyModel_ {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): ActiveShiftEpoxyModel_ {
        super.id(key, id)
        return this
    }

    /**
     * A layout given here is used in place of getDefaultLayout.
     */
    override fun layout(layoutRes: Int): ActiveShiftEpoxyModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): ActiveShiftEpoxyModel_ {
        super.spanSizeOverride(spanSizeCallback)
        return this
    }

    override fun show(): ActiveShiftEpoxyModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): ActiveShiftEpoxyModel_ {
        super.show(show)
        return this
    }

    override fun hide(): ActiveShiftEpoxyModel_ {
        super.hide()
        return this
    }

    /**
     * A fresh empty holder per view; the parent is not read.
     */
    override fun createNewHolder(parent: android.view.ViewParent): ActiveShiftEpoxyModel.Holder = ActiveShiftEpoxyModel.Holder()

    override fun getDefaultLayout(): Int = R.layout.active_shift_epoxy_model

    /**
     * Listeners and the three nullable attributes go back to null before the base reset; the other
     * row attributes keep their values in this override.
     */
    override fun reset(): ActiveShiftEpoxyModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null
        onModelVisibilityChangedListener_epoxyGeneratedModel = null
        ratingValue = null
        bonus = null
        transport = null
        super.reset()
        return this
    }

    // Reads an attribute for equals and hashCode; one never set counts as null.
    private fun attributes(): List<Any?> = listOf(
        onModelBoundListener_epoxyGeneratedModel != null,
        onModelUnboundListener_epoxyGeneratedModel != null,
        onModelVisibilityStateChangedListener_epoxyGeneratedModel != null,
        onModelVisibilityChangedListener_epoxyGeneratedModel != null,
        set { restaurantName },
        set { ratingValue },
        set { duration },
        set { dateTime },
        set { distance },
        set { startDateMillis },
        set { dropPrice },
        set { bonus },
        set { transport },
        set { type },
        set { isWithdraw }
    )

    /**
     * Inline, so the lambda reads the property directly; only UninitializedPropertyAccessException
     * becomes null and other exceptions propagate.
     */
    private inline fun set(read: () -> Any?): Any? =
        try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // A different class, or a base model whose own equals fails, returns false before
        // attributes are read.
        if (other !is ActiveShiftEpoxyModel_ || !super.equals(other)) return false
        // Example: two models alike except bonus 5 against null differ at index 11 of the
        // fifteen-entry list (four flags, then restaurantName at 4 through isWithdraw at 14), so
        // they are unequal.
        return attributes() == other.attributes()
    }

    /**
     * Base hash times 31 plus the list hash; with a base hash of 2 and a list hash of 50 the
     * result is 112.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + attributes().hashCode()

    /**
     * drop(4) removes the four listener flags, leaving the eleven row attributes in declaration
     * order before the base text.
     */
    override fun toString(): String = "ActiveShiftEpoxyModel_{" + attributes().drop(4).joinToString() + "}" + super.toString()
}
