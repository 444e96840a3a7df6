/*
 * Shared constants for the app: argument keys, durations in milliseconds, HTTP and custom error
 * codes, MIME types, phone lengths and map defaults.
 */
package com.pellavio.base.utils

const val APPLICATION_TYPE = "client"
const val ANIM_DURATION = 500
const val ORDER_STATUS = "order.status"
const val READY_IN_ARGS = "ready.in"
const val ADDRESS_ARGS = "address"
const val DELIVERY_PRICE_ARGS = "delivery.price"
const val TRANSPORT_TYPE = "transport.type"
const val SHIFT_ID = "shift.id"
const val DELIVERY_ORDER_ID = "delivery.order.id"
const val DRIVER_ID = "driver.id"

const val MINIMUM_YEARS = 18
/**
 * Thirty-one days: 31 × 24 × 3600 × 1000 = 2678400000 ms.
 */
const val MONTH_MILLISECOND = 2678400000L
/**
 * Twice the 31-day span, 5356800000 ms, which is Long arithmetic because the value is too large
 * for an Int.
 */
const val TWO_MONTH_MILLISECOND = 2678400000L * 2
const val MAX_AVATAR_PHOTO_RESOLUTION = 800
const val ITEMS_TO_LOAD_AT_TIME = 20

const val UNAUTHORIZED = 401
const val FORBIDDEN = 403
const val WRONG_SMS_CODE = 4000
const val NETWORK = "NETWORK"
const val DRIVER = "driver"

const val MULTIPART = "multipart/form-data"
const val TEXT_PLAIN = "text/plain"
const val OCTET_STREAM = "application/octet-stream"

const val DROP_ID = "drop.id"
const val LONG_BRITAIN_COUNTRY_CODE = "440"
const val PHONE_LENGTH = 11
const val PHONE_LONG_LENGTH = 12
const val MINUTE_IN_SECONDS = 60
const val DEFAULT_MAP_ZOOM = 11F

// 2 hours
const val DEFAULT_APPROXIMATE_DURATION = 7200000L

/**
 * The approximate-duration values are in ms: 2 hours here, a 1-hour minimum and 30-minute steps.
 */
const val ADD_POSSIBLE_APPROXIMATE_DURATION = 7200000L
const val MIN_APPROXIMATE_DURATION = 3600000L
const val STEP_APPROXIMATE_DURATION = 1800000L

const val MAX_DISTANCE_IN_MILES = 10.0
