/*
 * Converts server transport lists from driver jobs or restaurants into Transport entities ordered
 * by sortPosition. Both converters pick Bike, Car or Scooter by type, mark the entity selected,
 * and copy id and isProvided. Car and Scooter also get the insurance photo url, and Car
 * additionally gets model and year.
 */
@file:JvmName("TransportKt")

package com.pellavio.base.entity.transport

import feature.response.approximate_price_variable.TransportType
import feature.response.jobs.driver_jobs_list.DriverTransport
import feature.response.restaurant.TransportRemote

fun List<DriverTransport>.convertToEntity() =
    map {
        // Because this when is used as an expression, it must cover every TransportType, so each
        // entry yields exactly one entity and the output has the input's size.
        when (it.type) {
            TransportType.BIKE -> {
                Bike().apply {
                    id = it.id
                    selected = true
                    provides = it.isProvided
                }
            }

            TransportType.CAR -> {
                Car().apply {
                    id = it.id
                    selected = true
                    provides = it.isProvided
                    // document stays null when there is no insurance photo.
                    document = it.insurancePhoto?.url
                    model = it.model
                    year = it.year
                }
            }

            TransportType.SCOOTER -> {
                Scooter().apply {
                    id = it.id
                    selected = true
                    provides = it.isProvided
                    document = it.insurancePhoto?.url
                }
            }
        }
    }
        .sort()

/**
 * Applies the same mapping as convertToEntity to restaurant TransportRemote entries.
 */
fun List<TransportRemote>.convertToEntityRestaurant() =
    map {
        when (it.type) {
            TransportType.BIKE -> {
                Bike().apply {
                    id = it.id
                    selected = true
                    provides = it.isProvided
                }
            }

            TransportType.CAR -> {
                Car().apply {
                    id = it.id
                    selected = true
                    provides = it.isProvided
                    document = it.insurancePhoto?.url
                    model = it.model
                    year = it.year
                }
            }

            TransportType.SCOOTER -> {
                Scooter().apply {
                    id = it.id
                    selected = true
                    provides = it.isProvided
                    document = it.insurancePhoto?.url
                }
            }
        }
    }
        .sort()

/**
 * sortedBy is stable and returns a new list: car, bike, car becomes bike, car, car, with both cars
 * keeping their original order, and an empty list stays empty.
 */
fun List<Transport>.sort() = this.sortedBy { it.sortPosition }
