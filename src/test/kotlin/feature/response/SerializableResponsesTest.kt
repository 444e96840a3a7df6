/*
 * Round-trips nested response objects through Java serialization and compares the copies with
 * equals. Every nested type reached from a Driver or a RestaurantResponse must therefore be
 * Serializable and compare by value.
 */
package feature.response

import feature.response.account.Avatar
import feature.response.approximate_price_variable.TransportType
import feature.response.jobs.client_jobs_list.RatingResponse
import feature.response.jobs.client_jobs_list.RatingRestaurant
import feature.response.jobs.driver_jobs_list.DriverTransport
import feature.response.payment.CardItem
import feature.response.restaurant.PhotoItem
import feature.response.restaurant.Privot
import feature.response.restaurant.RestaurantResponse
import feature.response.restaurant.TransportRemote
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class SerializableResponsesTest {

    private fun roundTrip(value: java.io.Serializable): Any? {
        // Closing the ObjectOutputStream inside use flushes its buffered data before toByteArray
        // reads the buffer. Reading the bytes back then yields a new object graph.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray()
        return ObjectInputStream(bytes.inputStream()).readObject()
    }

    @Test
    fun `a driver and a restaurant response pass Java serialization with every part`() {
        // The same photo goes into both the driver's transport and the restaurant's transport.
        val photo = PhotoItem("https://example.com/insurance.png")
        val driver = Driver(
            7, "Sam", "Cole", "sam@example.com", Avatar(url = "https://example.com/sam.png"), Phone("+447700900123"),
            driverRating = listOf(RatingResponse(rating = 4.5, restaurant = RatingRestaurant("Borough Kitchen"))),
            transport = DriverTransport(3, TransportType.CAR, true, "Astra", "2019", insurancePhoto = photo)
        )
        // If any nested part were not Serializable, writeObject would throw
        // NotSerializableException before this comparison is reached.
        assertEquals(driver, roundTrip(driver))
        val restaurants = RestaurantResponse(
            emptyList(), listOf(CardItem("card_1", "4242", "visa", true)),
            listOf(TransportRemote(3, TransportType.CAR, true, pivot = Privot(101, 3), insurancePhoto = photo))
        )
        assertEquals(restaurants, roundTrip(restaurants))
    }
}
