/*
 * Checks how ResourceOperation reports a Single's outcome into a LiveData of Resource. It posts
 * Loading first when asked, then Success with the data, or Error, which carries server details
 * only for HTTP errors. Each run executes the operation and idles the main looper before reading
 * the value.
 */
package core.experimental

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import network.core.experimental.BadRequest
import network.core.experimental.RetrofitNetworkError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceOperationTest {

    private val liveData = MutableLiveData<Resource<String>>()

    private fun run(single: Single<String>): Resource<String>? {
        ResourceOperation(liveData).execute { single }
        ShadowLooper.idleMainLooper()
        return liveData.value
    }

    @Test
    fun `starts loading, then success carries the data`() {
        ResourceOperation(liveData, loadingOnCreate = true)
        ShadowLooper.idleMainLooper()
        assertTrue(liveData.value is Loading)
        var data: String? = null
        // onSuccess runs its block with the data as the receiver.
        run(Single.just("ok"))!!.onSuccess { data = this }
        assertEquals("ok", data)
    }

    @Test
    fun `an HTTP error carries the server's details, another error none`() {
        val details = BadRequest(message = "Wrong code", code = 4000)
        val http = run(Single.error(RetrofitNetworkError.Http("400 Bad Request", "url", details))) as Error
        assertEquals(details, http.details)
        assertEquals("400 Bad Request", http.msg)

        // A non-HTTP exception still gives an Error, but with no details.
        val other = run(Single.error(IllegalStateException("boom"))) as Error
        assertNull(other.details)
        var handled = false
        // On an Error, onSuccess skips its block and passes the resource on, so onError can follow
        // in the same chain.
        other.onSuccess { throw AssertionError() }.onError { handled = true }
        assertTrue(handled)
    }
}
