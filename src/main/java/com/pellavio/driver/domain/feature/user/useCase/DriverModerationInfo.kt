/*
 * Builds the driver's transport selection from the server's moderation response. Bike, scooter and
 * car are checked in turn against the response's transport list, and one entry per kind is
 * appended, marked selected when the server lists that kind. Scooter and car also carry their
 * insurance document, and the car its model and year. The result pairs this list with the
 * verification status.
 */
package com.pellavio.driver.domain.feature.user.useCase

import com.pellavio.base.domain.common.UseCase
import com.pellavio.base.entity.transport.Bike
import com.pellavio.base.entity.transport.Car
import com.pellavio.base.entity.transport.Scooter
import com.pellavio.base.entity.transport.Transport
import com.pellavio.driver.domain.feature.user.UserRepository
import data.net.base.VerificationStatus
import feature.response.approximate_price_variable.TransportType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DriverModerationInfo @Inject constructor(private val repository: UserRepository) :
    UseCase<Single<Pair<List<Transport>, VerificationStatus>>, UseCase.None>() {

    override fun run(params: None): Single<Pair<List<Transport>, VerificationStatus>> {
        return repository.driverModerationInfo().map { response ->
            val transports = arrayListOf<Transport>()

            // If data or its transport list is null, none of the three blocks runs, so the list
            // comes back empty.
            response.data?.transports?.let {
                val bikeProvides = it.filter { it.type == TransportType.BIKE }

                // A listed kind becomes selected. An unlisted kind is still added, unselected with
                // provides true, so a non-null list always yields bike, scooter and car in that
                // order.
                if(bikeProvides.isNotEmpty()) {
                    // firstOrNull picks the first entry of this kind whose isProvided is true.
                    // Example: two BIKE entries, false then true, give provides true. With no such
                    // entry the lookup is null and the elvis operator sets provides to false.
                    val bikeThisProvides = bikeProvides.firstOrNull { it.isProvided }
                    transports.add(Bike().apply { selected = true; provides = bikeThisProvides?.isProvided ?: false })
                } else {
                    transports.add(Bike().apply { provides = true })
                }
            }

            response.data?.transports?.let {
                val scooterProvides = it.filter { it.type == TransportType.SCOOTER }

                if(scooterProvides.isNotEmpty()) {
                    val scooterThisProvides = scooterProvides.firstOrNull { it.isProvided }
                    transports.add(Scooter().apply {
                        selected = true
                        provides = scooterThisProvides?.isProvided ?: false
                        // The insurance document comes from the response's documents section, not
                        // from the transport entry, and stays null when that section is absent.
                        document = response.data?.documents?.insuranceScooter
                    })
                } else {
                    transports.add(Scooter().apply { provides = true })
                }
            }

            response.data?.transports?.let{
                val carProvides = it.filter { it.type == TransportType.CAR }

                if(carProvides.isNotEmpty()) {
                    val carThisProvides = carProvides.firstOrNull { it.isProvided }
                    transports.add(Car().apply {
                        selected = true
                        provides = carThisProvides?.isProvided ?: false
                        // Model and year come only from a CAR entry with isProvided true. If every
                        // CAR entry has it false, both stay null though the car is selected.
                        model = carThisProvides?.model
                        year = carThisProvides?.year
                        document = response.data?.documents?.insuranceCar
                    })
                } else {
                    transports.add(Car().apply { provides = true })
                }
            }

             // A missing payload or status defaults to VerificationStatus.NEW, so the pair's
             // second value is never null.
             return@map transports to (response.data?.verificationStatus ?: VerificationStatus.NEW)
        }
    }
}
