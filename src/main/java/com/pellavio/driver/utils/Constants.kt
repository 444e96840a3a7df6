/*
 * Compile-time string keys and integer error codes shared across the package.
 */
package com.pellavio.driver.utils

const val EVENT = "event"

const val ORDER_ID = "order_id"
const val APPLICATION_TYPE = "driver"
const val NOTIFICATION_TYPE = "notification_type"

const val WRONG_SMS_CODE = 4000
const val WRONG_LOCATION_ERROR_CODE = 4444
