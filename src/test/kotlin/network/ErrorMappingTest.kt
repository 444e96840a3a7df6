/*
 * Checks how the network layer picks its error types. ServerErrorMapper is given Retrofit error
 * responses built in the test, and httpError is given a non-JSON page. Real calls through
 * api.server meet a 401, a stopped server and a body that a test converter cannot parse.
 * StandInApi is rebuilt before each test and stopped after it.
 */
package network

import android.app.Application
import io.reactivex.rxjava3.core.Single
import network.core.experimental.BadRequest
import network.core.experimental.BlockedAccount
import network.core.experimental.Forbidden
import network.core.experimental.RetrofitNetworkError
import network.core.experimental.ServerErrorMapper
import network.core.experimental.Unauthorized
import network.core.experimental.Unknown
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import java.lang.reflect.Type

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMappingTest {
    private lateinit var api: StandInApi

    @Before fun start() { api = StandInApi() }
    @After fun stop() = api.stop()

    /**
     * The body's code is the HTTP code times ten, so 400 gives 4000. This shows that BadRequest
     * takes its code from the body rather than from the status.
     */
    private fun response(code: Int) = Response.error<Any>(code, ResponseBody.create(MediaType.parse("application/json"),
        """{"error": {"message": "m", "code": ${code * 10}, "reason": "r"}}"""))

    @Test fun `ServerErrorMapper picks the details class by HTTP code`() {
        val mapper = ServerErrorMapper()
        assertEquals(4000, (mapper.map(api.server, response(400)) as BadRequest).code)
        assertTrue(mapper.map(api.server, response(401)) is Unauthorized)
        assertTrue(mapper.map(api.server, response(403)) is Forbidden)
        // Code 480 maps to BlockedAccount, while 418 has no mapping here and falls to Unknown.
        assertTrue(mapper.map(api.server, response(480)) is BlockedAccount)
        assertTrue(mapper.map(api.server, response(418)) is Unknown)
    }

    @Test fun `an HTTP error whose body holds no error object is Http without details`() {
        val page = Response.error<Any>(502, ResponseBody.create(MediaType.parse("text/html"), "<html>Bad gateway</html>"))
        val error = RetrofitNetworkError.httpError("http://127.0.0.1:8085/api/v1/driver/profile", page, api.server)
        // The status is still an HTTP error, but a body without an error object leaves details
        // null.
        assertTrue(error is RetrofitNetworkError.Http && error.details == null)
    }

    interface Probe {
        @GET("/api/v1/driver/profile") fun profile(): Single<String>
        @GET("/typless/document-types") fun types(): Single<JSONObject>
    }

    /**
     * The map turns a success into a non-Throwable, so the cast throws and the test fails.
     * onErrorReturn hands the error back as the value.
     */
    private fun errorOf(single: Single<*>): Throwable = single.map { Any() }.onErrorReturn { it }.blockingGet() as Throwable

    @Test fun `HTTP error becomes Http with the server's details`() {
        // No sign-up is done in this test, so the profile call meets a 401 and its details are
        // Unauthorized.
        val error = errorOf(api.server.create(Probe::class.java).profile()) as RetrofitNetworkError.Http
        assertTrue(error.details is Unauthorized)
        assertTrue(error.url!!.endsWith("/api/v1/driver/profile"))
    }

    @Test fun `IOException becomes NetworkConnection`() {
        // The server is stopped first, so the call fails while connecting.
        api.stop()
        assertTrue(errorOf(api.server.create(Probe::class.java).profile()) is RetrofitNetworkError.NetworkConnection)
    }

    /** A converter that parses with org.json, whose JSONException on a bad body the adapter maps to Conversion. */
    private object OrgJson : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, JSONObject> { JSONObject(it.string().drop(1)) }
    }

    @Test fun `bad JSON becomes Conversion`() {
        // Inserted at index 0, so this converter is consulted before the factories api.server
        // already has.
        val retrofit = api.server.newBuilder().apply { converterFactories().add(0, OrgJson) }.build()
        assertTrue(errorOf(retrofit.create(Probe::class.java).types()) is RetrofitNetworkError.Conversion)
    }
}
