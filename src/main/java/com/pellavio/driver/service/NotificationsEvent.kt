/*
 * The kinds of push message the app routes, read from a message's notification_type or event.
 */
package com.pellavio.driver.service

enum class NotificationsEvent {
    NEW_ORDER_NEAR_YOU,
    TRANSPORT_WAITING,
    JOB_PROPOSITION,
    DRIVER_HIRED,
    PENDING_DELIVERY;

    companion object {
        // Matches the name in any case, e.g. "driver_hired"; an unknown or absent type gives null.
        fun fromString(type: String?): NotificationsEvent? =
            values().firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
