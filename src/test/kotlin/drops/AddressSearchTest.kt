/*
 * Checks SearchPlace's search and place lookup. searchObject returns predictions for a query and
 * country through callbacks. getPlaceById turns a prediction into street, number, city, country,
 * postcode and coordinates. Results arrive on the main looper, so each call is followed by an
 * idle.
 */
package drops

import android.app.Application
import android.os.Looper
import com.pellavio.base.utils.SearchPlace
import feature.entity.SearchAddressEntity
import feature.entity.auth.AddressDetailEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-address screen's search, through SearchPlace over the places stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressSearchTest {

    private val search = SearchPlace(RuntimeEnvironment.getApplication(), "test-key")

    private fun find(query: String, country: String?): Array<SearchAddressEntity> {
        var found: Array<SearchAddressEntity>? = null
        search.searchObject(query, country, success = { found = it }, error = {})
        shadowOf(Looper.getMainLooper()).idle()
        // Fails here if the error callback ran or nothing arrived, since found is then still null.
        return found!!
    }

    @Test
    fun `a typed street gives its London address and details`() {
        val found = find("221B baker", "GB")
        assertEquals(1, found.size)
        assertEquals("221B Baker Street", found[0].primary)

        var detail: AddressDetailEntity? = null
        search.getPlaceById(found[0]) { detail = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Baker Street", detail!!.street)
        assertEquals("221B", detail!!.streetNumber)
        assertEquals("London", detail!!.city)
        assertEquals("United Kingdom", detail!!.country)
        assertEquals("NW1 6XE", detail!!.zip)
        // Coordinates come back as strings and are compared as text.
        assertEquals("51.523767", detail!!.lat)
    }

    @Test
    fun `no match, or another country, gives no predictions`() {
        assertTrue(find("Nowhere Lane", "GB").isEmpty())
        // A street with no match, and the right street in another country, both give an empty
        // array rather than an error.
        assertTrue(find("Baker Street", "US").isEmpty())
    }
}
