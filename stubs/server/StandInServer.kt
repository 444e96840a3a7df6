/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers exactly the paths of AuthService, DeliveryOrdersService,
 * JobsService, UserService, PaymentService, DropsService and (under /typless/) TyplessService,
 * and 404 for anything else. State lives in memory; restaurants, areas, jobs and delivery orders
 * that the app only reads come from seed.json next to this file. A requested SMS code is random and
 * printed on stdout ("SMS code for <phone>: <code>"), standing in for the SMS gateway.
 * Replies use the BaseResponse envelope {"data": ...} where the service expects it; errors are the
 * HTTP code plus {"error": {"message", "code", "reason"}}, as ServerErrorMapper reads them.
 *
 * Start: mvn -q -B exec:java -Dexec.mainClass=stubs.server.StandInServerKt [-Dexec.args=PORT]
 * (default 8085) after a build, or in-process with StandInServer.start(port) / stop().
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import feature.request.auth.ConfirmCodeRequest
import feature.request.auth.LoginWithEmailRequest
import feature.request.auth.RegisterTokenRequest
import feature.request.auth.RequestCodeRequest
import feature.request.delivery_orders.BonusRequest
import feature.request.delivery_orders.ConfirmationStatus
import feature.request.delivery_orders.OrderConfirmationRequest
import feature.request.delivery_orders.SetStatusRequest
import feature.request.drops.CreateDropRequest
import feature.request.drops.DropStatusRequest
import feature.request.job.ApplyJobRequest
import feature.request.job.IssueRequest
import feature.request.payment.AddDriverBillingRequest
import feature.request.user.EditDriverProfileRequest
import feature.request.user.UpdateLocationRequest
import feature.entity.auth.RegisterUserEntity
import feature.response.ConfirmCodeResponse
import feature.response.RequestCodeResponse
import feature.response.account.UpdateLocationResponse
import feature.response.delivery_orders.OrderStatus
import feature.response.drops.DropType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("standin.port")?.toInt() ?: 8085
    StandInServer.start(port)
    println("Stand-in server on http://127.0.0.1:$port/")
}

/** entity names what was not found or conflicts (404 and 409 details carry it). */
class ApiError(val status: Int, val code: Int, message: String, val reason: String, val entity: String = "resource") : RuntimeException(message)

object StandInServer {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val random = SecureRandom()
    private var server: HttpServer? = null

    class Driver(val id: Int, val phone: String, var profile: JsonObject) {
        var balance = 0
        val accounts = mutableMapOf<String, String>()
        var transports: JsonArray = JsonArray(emptyList())
        var insurance = mutableMapOf<String, String>()
        var documents = mutableMapOf<String, JsonElement>()
        var pushTokens = mutableSetOf<String>()
        var deliveryPush = true
        var location: UpdateLocationResponse? = null
        val rejected = mutableSetOf<Int>()
        /** When each delivery order was first offered to this driver (seconds); its countdown runs from then. */
        val offered = mutableMapOf<Int, Long>()
    }

    class Job(var body: JsonObject) {
        var hiredDriver: Int? = null
        val applicants = mutableSetOf<Int>()
        val issues = mutableListOf<IssueRequest>()
    }

    // State, rebuilt from the seed on every start.
    lateinit var seed: JsonObject
    val smsCodes = mutableMapOf<String, String>()
    private val verifiedPhones = mutableSetOf<String>()
    private val tokens = mutableMapOf<String, Int>()
    private val drivers = mutableMapOf<Int, Driver>()
    private val jobs = linkedMapOf<Int, Job>()
    private val orders = linkedMapOf<Int, JsonObject>()
    private val drops = linkedMapOf<Int, JsonObject>()
    /** Object ids of the documents sent for extraction, for whoever checks what the app sent. */
    val typlessObjects = mutableSetOf<String>()
    /** Phones of drivers the server has blocked: their requests are answered 480 (BlockedAccount). */
    val blocked = mutableSetOf<String>()
    private var nextId = 1000

    /** The driver a token belongs to, for whoever checks what the app sent. */
    fun driver(token: String): Driver? = tokens[token]?.let(drivers::get)

    /** The issues reported on a job, for whoever checks what the app sent. */
    fun issues(jobId: Int): List<IssueRequest> = job(jobId).issues

    @Synchronized
    fun start(port: Int = 8085, seedFile: File = File(System.getProperty("standin.seed", "stubs/server/seed.json"))): HttpServer {
        seed = json.parseToJsonElement(seedFile.readText()).jsonObject
        smsCodes.clear(); verifiedPhones.clear(); tokens.clear(); drivers.clear(); jobs.clear(); orders.clear(); drops.clear(); typlessObjects.clear(); blocked.clear()
        seed.getValue("jobs").jsonArray.forEach { jobs[it.int("id")] = Job(it.jsonObject) }
        seed.getValue("delivery_orders").jsonArray.forEach {
            orders[it.int("id")] = JsonObject(it.jsonObject + mapOf("status" to JsonPrimitive("NEW"), "driver_id" to JsonNull, "created_at" to JsonPrimitive(now()), "updated_at" to JsonPrimitive(now())))
        }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return http
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            synchronized(this) { 200 to route(exchange) }
        } catch (e: ApiError) {
            e.status to error(e.code, e.message ?: "", e.reason, e.entity.takeIf { e.status == 404 || e.status == 409 }, exchange.requestURI.path)
        } catch (e: Exception) {
            400 to error(4001, e.message ?: e.toString(), "bad_request")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(code: Int, message: String, reason: String, entity: String? = null, path: String = "") = buildJsonObject {
        put("error", buildJsonObject {
            put("message", message); put("code", code); put("reason", reason)
            if (entity != null) { put("entityType", entity); put("identityType", "path"); put("identityValue", path) }
        })
    }

    private class Call(val exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        val body: ByteArray = exchange.requestBody.readBytes()
        val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        fun <T> decode(serializer: KSerializer<T>): T = Json { ignoreUnknownKeys = true }.decodeFromString(serializer, String(body))
        val parts: Map<String, Pair<String?, ByteArray>> by lazy { multipart(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), body) }
        fun part(name: String): String? = parts[name]?.second?.let { String(it) }
    }

    private fun envelope(data: JsonElement) = buildJsonObject { put("data", data) }
    private fun <T> envelope(serializer: KSerializer<T>, value: T) = envelope(json.encodeToJsonElement(serializer, value))
    private val ok = JsonObject(emptyMap())

    private fun route(exchange: HttpExchange): JsonElement {
        val c = Call(exchange)
        val p = c.path.trimEnd('/').ifEmpty { "/" }
        val seg = p.split("/")
        fun match(method: String, pattern: String): Boolean {
            val ps = pattern.split("/")
            return c.method == method && ps.size == seg.size && ps.indices.all { ps[it] == "*" || ps[it] == seg[it] }
        }
        fun id(i: Int) = seg[i].toIntOrNull() ?: throw notFound()
        return when {
            // AuthService
            match("POST", "/api/v1/sms/send") -> sendCode(c.decode(RequestCodeRequest.serializer()))
            match("POST", "/api/v1/sms/verify") -> verifyCode(c.decode(ConfirmCodeRequest.serializer()))
            match("POST", "/api/v1/register") -> register(c)
            match("POST", "/api/v1/push") -> { me(c).pushTokens.apply { val r = c.decode(RegisterTokenRequest.serializer()); r.oldToken?.let { remove(it) }; add(r.token) }; ok }
            match("DELETE", "/api/v1/push") -> { me(c).pushTokens.remove(c.decode(RegisterTokenRequest.serializer()).token); ok }
            match("POST", "/api/v2/auth") -> loginWithEmail(c.decode(LoginWithEmailRequest.serializer()))
            match("GET", "/api/v1/refresh_token") -> { val d = me(c); tokens.remove(c.token); envelope(buildJsonObject { put("token", issueToken(d.id)) }) }
            // DeliveryOrdersService, driver side
            match("GET", "/api/v1/driver/delivery_orders/push/status") -> envelope(JsonPrimitive(me(c).deliveryPush))
            match("POST", "/api/v1/driver/delivery_orders/push/*") -> { me(c).deliveryPush = seg[6] == "on"; ok }
            match("GET", "/api/v1/driver/delivery_orders/details/waiting_confirmation") -> waitingOrders(me(c))
            match("GET", "/api/v1/driver/delivery_orders/*/details") -> envelope(driverOrder(myOrder(me(c), id(5))))
            match("POST", "/api/v1/driver/delivery_orders/*/confirmation") -> confirmOrder(me(c), id(5), c.decode(OrderConfirmationRequest.serializer()))
            match("POST", "/api/v1/driver/delivery_orders/*/set_status") -> setOrderStatus(me(c), id(5), c.decode(SetStatusRequest.serializer()))
            match("GET", "/api/v1/driver/delivery_orders") -> driverOrders(me(c), "")
            match("GET", "/api/v1/driver/delivery_orders/*") -> driverOrders(me(c), seg[5])
            // DeliveryOrdersService, client side
            match("POST", "/api/v1/client/delivery_orders/create") -> { createOrder(me(c), c.decode(CreateDropRequest.serializer())); ok }
            match("POST", "/api/v1/client/delivery_orders/check_price_order") -> envelope(JsonPrimitive(price(c.decode(CreateDropRequest.serializer()).lat, c.decode(CreateDropRequest.serializer()).lng)))
            match("GET", "/api/v1/client/delivery_orders/*/details") -> envelope(clientOrder(ownOrder(me(c), id(5))))
            match("POST", "/api/v1/client/delivery_orders/*/edit") -> { editOrder(ownOrder(me(c), id(5)), c.decode(CreateDropRequest.serializer())); ok }
            match("POST", "/api/v1/client/delivery_orders/*/cancel") -> { ownOrder(me(c), id(5)).let { orders[it.int("id")] = it.with("status", JsonPrimitive("CANCELED")) }; ok }
            match("POST", "/api/v1/client/delivery_orders/*/edit_bonus") -> ownOrder(me(c), id(5)).let { o -> val b = c.decode(BonusRequest.serializer()); orders[o.int("id")] = o.with("bonus", json.encodeToJsonElement(BonusRequest.serializer(), b).jsonObject["bonus"] ?: JsonNull); envelope(clientOrder(orders.getValue(o.int("id")))) }
            match("GET", "/api/v1/client/delivery_orders/*") -> { val d = me(c); envelope(JsonArray(orders.values.filter { it.int("user_id") == d.id && (seg[5] == "past") == it.isFinished() }.map { clientOrder(it) })) }
            match("POST", "/api/v2/my-orders/delivery/*/reassign") -> { val o = ownOrder(me(c), id(5)); orders[o.int("id")] = o.with("driver_id", JsonNull).with("status", JsonPrimitive("NEW")); ok }
            match("GET", "/api/v2/my-orders/delivery/*/progress") -> progress(ownOrder(me(c), id(5)))
            match("GET", "/api/v2/autocomplete/driver/delivery") -> { ownOrder(me(c), c.query["deliveryId"]?.toIntOrNull() ?: throw notFound()); searchDrivers(c.query["like"].orEmpty()) }
            // JobsService
            match("GET", "/api/v1/driver/orders") -> jobsNear(me(c), c.query)
            match("GET", "/api/v1/driver/orders/active") -> { val d = me(c); envelope(JsonArray(jobs.values.filter { it.hiredDriver == d.id && it.type() in ACTIVE_JOB_TYPES }.map { jobJson(it, active = true) })) }
            match("POST", "/api/v1/driver/orders/report_issue") -> { me(c); val r = c.decode(IssueRequest.serializer()); job(r.orderId).issues.add(r); ok }
            match("GET", "/api/v1/driver/orders/*/details") -> { me(c); envelope(jobJson(job(id(5)))) }
            match("GET", "/api/v1/driver/orders/*/drops") -> { me(c); job(id(5)); dropsList { it.int("order_id") == id(5) } }
            match("POST", "/api/v1/driver/orders/*/apply") -> { val d = me(c); c.decode(ApplyJobRequest.serializer()); apply(d, job(id(5))); ok }
            match("POST", "/api/v1/driver/orders/*/cancel") -> { withdraw(me(c), job(id(5))); ok }
            match("POST", "/api/v1/driver/orders/*/on_my_way") -> { hired(me(c), id(5)).step("UPCOMING", "ON_THE_WAY"); ok }
            match("POST", "/api/v1/driver/orders/*/clock_in") -> { clockIn(hired(me(c), id(5)), c.query); ok }
            match("POST", "/api/v1/driver/orders/*/end") -> { endJob(me(c), hired(me(c), id(5))); ok }
            match("POST", "/api/v1/driver/orders/*/cancel_shift") -> { hired(me(c), id(5)).let { it.body = it.body.with("type", JsonPrimitive("CANCELED")) }; ok }
            // DropsService
            match("GET", "/api/v1/driver/drops") -> { val d = me(c); dropsList { it.int("driver_id") == d.id && (c.query["type"] == "past") == (it.str("status") == "DONE") } }
            match("POST", "/api/v1/driver/drops/create") -> { val d = me(c); val r = c.decode(CreateDropRequest.serializer()); saveDrop(d, null, r); dropsList { it.int("order_id") == r.orderId } }
            match("GET", "/api/v1/driver/drops/*") -> envelope(myDrop(me(c), id(5)))
            match("DELETE", "/api/v1/driver/drops/*") -> { drops.remove(myDrop(me(c), id(5)).int("id")); ok }
            match("POST", "/api/v1/driver/drops/*/edit") -> { val d = me(c); val drop = myDrop(d, id(5)); saveDrop(d, drop, c.decode(CreateDropRequest.serializer())); dropsList { it.int("order_id") == drop.int("order_id") } }
            match("POST", "/api/v1/driver/drops/*/status") -> { val drop = myDrop(me(c), id(5)); val s = c.decode(DropStatusRequest.serializer()).status; drops[drop.int("id")] = drop.with("status", json.encodeToJsonElement(DropType.serializer(), s)).with("updated_at", JsonPrimitive(now())); envelope(drops.getValue(drop.int("id"))) }
            // UserService
            match("GET", "/api/v1/driver/profile") -> envelope(buildJsonObject { put("user", profile(me(c))) })
            match("POST", "/api/v1/driver/profile/edit") -> editProfile(me(c), c)
            match("GET", "/api/v1/driver/areas") -> envelope(buildJsonObject { put("list", seed.getValue("areas")) })
            match("GET", "/api/v1/driver/moderation") -> envelope(moderation(me(c)))
            match("POST", "/api/v1/driver/moderation") -> { val d = me(c); d.transports = json.parseToJsonElement(c.part("transports") ?: "[]").jsonArray; listOf("insurance_scooter", "insurance_car").forEach { n -> c.parts[n]?.first?.let { d.insurance[n] = it } }; ok }
            match("POST", "/api/v1/driver/documents") -> { uploadDocuments(me(c), c); ok }
            match("GET", "/api/v1/driver/documents/status") -> envelope(documentsStatus(me(c)))
            match("POST", "/api/v1/driver/location") -> { val d = me(c); val r = c.decode(UpdateLocationRequest.serializer()); d.location = UpdateLocationResponse(d.id, r.lat, r.lng, java.time.Instant.now().toString()); json.encodeToJsonElement(UpdateLocationResponse.serializer(), d.location!!) }
            // PaymentService
            match("GET", "/api/v1/driver/billing") -> envelope(billing(me(c)))
            // No call reaches Stripe here. The authorization code is not exchanged, and the stored
            // last4 is the last four characters of that code, zero-padded, not digits of a real
            // bank account. For example, code "ab7" is stored as "0ab7".
            match("POST", "/api/v1/driver/billing") -> { val d = me(c); val code = c.decode(AddDriverBillingRequest.serializer()).authorizationCode; d.accounts["ba_" + UUID.randomUUID().toString().take(8)] = code.takeLast(4).padStart(4, '0'); ok }
            match("POST", "/api/v1/driver/billing/withdraw") -> { withdraw(me(c), c.query["amount"]?.toIntOrNull() ?: throw bad("amount is required"), c.query["account_id"].orEmpty()); ok }
            // TyplessService
            match("POST", "/typless/extract-data") -> extract(c)
            match("POST", "/typless/add-document-feedback") -> feedback(c)
            // Nothing is trained. The reply is only a message, and later extractions for check2
            // still come back with no fields.
            match("POST", "/typless/document-types/*/trigger-training") -> { if (seg[3] != CHECK2_ID) throw notFound(); buildJsonObject { put("message", "Training of ${seg[3]} started") } }
            match("GET", "/typless/document-types") -> buildJsonObject { put("results", JsonArray(listOf(buildJsonObject { put("id", CHECK2_ID); put("name", "check2"); put("status", "active"); put("fields", JsonArray(emptyList())) }))) }
            else -> throw notFound()
        }
    }

    // ---- auth

    private fun sendCode(r: RequestCodeRequest): JsonElement {
        val code = (1000 + random.nextInt(9000)).toString()
        smsCodes[r.phone] = code
        println("SMS code for ${r.phone}: $code")
        return envelope(RequestCodeResponse.serializer(), RequestCodeResponse(driverByPhone(r.phone) != null, r.type))
    }

    private fun verifyCode(r: ConfirmCodeRequest): JsonElement {
        if (smsCodes[r.phone] == null || smsCodes[r.phone] != r.code) throw ApiError(400, 4000, "Wrong SMS code", "wrong_sms_code")
        smsCodes.remove(r.phone)
        verifiedPhones.add(r.phone)
        val driver = driverByPhone(r.phone)
        return envelope(ConfirmCodeResponse.serializer(), ConfirmCodeResponse(driver != null, r.type, driver?.let { issueToken(it.id) }))
    }

    private fun register(c: Call): JsonElement {
        val user = json.decodeFromString(RegisterUserEntity.serializer(), c.part("user") ?: throw bad("user part is required"))
        if (user.phone !in verifiedPhones) throw ApiError(401, 4010, "Phone ${user.phone} is not verified", "phone_not_verified")
        if (driverByPhone(user.phone) != null) throw ApiError(409, 4090, "Driver ${user.phone} exists", "driver_exists")
        val id = nextId++
        val d = Driver(id, user.phone, buildJsonObject {
            put("id", id); put("name", user.name); put("last_name", user.lastName); put("email", user.email); put("type", "driver")
            put("area_title", user.areaTitle); put("birth_date", user.birthDate.toLongOrNull()); put("created_at", now())
            put("phone", buildJsonObject { put("phone", user.phone); put("is_verified", 1) })
            c.parts["avatar"]?.let { (name, bytes) -> put("avatar", avatar(id, name, bytes)) }
        })
        d.balance = seed.getValue("settings").int("new_driver_balance")
        drivers[id] = d
        return envelope(buildJsonObject {
            put("token", issueToken(id))
            put("user", buildJsonObject { put("id", id); put("name", user.name); put("last_name", user.lastName); put("email", user.email); put("phone", d.profile.getValue("phone")) })
        })
    }

    private fun loginWithEmail(r: LoginWithEmailRequest): JsonElement {
        val d = drivers.values.find { it.profile.str("email").equals(r.email, true) } ?: throw ApiError(400, 4002, "Unknown email", "unknown_email")
        return buildJsonObject { put("accessToken", issueToken(d.id)) }
    }

    private fun issueToken(driverId: Int): String = UUID.randomUUID().toString().also { tokens[it] = driverId }
    private fun driverByPhone(phone: String) = drivers.values.find { it.phone == phone }

    private fun me(c: Call): Driver {
        val token = c.token ?: throw ApiError(401, 4011, "Authorization token is missing", "unauthorized")
        return (tokens[token]?.let { drivers[it] } ?: throw ApiError(403, 4030, "Unknown token", "forbidden"))
            .also { if (it.phone in blocked) throw ApiError(480, 4800, "Account is blocked", "account_blocked") }
    }

    // ---- delivery orders

    private fun restaurant(id: Int) = seed.getValue("restaurants").jsonArray.map { it.jsonObject }.first { it.int("id") == id }
    private fun restaurantPlace(id: Int) = restaurant(id).getValue("address").jsonObject.let { it.dbl("lat")!! to it.dbl("lng")!! }
    // The delivery side reads a restaurant's address in the account shape, coordinates as text.
    private fun accountAddress(restaurantId: Int) = restaurant(restaurantId).getValue("address").jsonObject.let { a ->
        JsonObject(a + mapOf("lat" to JsonPrimitive(a.dbl("lat").toString()), "lng" to JsonPrimitive(a.dbl("lng").toString())))
    }

    private fun JsonObject.isFinished() = str("status") == "DONE" || str("status") == "CANCELED"

    // Miles, and minutes at 5 m/s.
    private fun distanceAndTime(metres: Double) = buildJsonObject { put("distance", metres / 1609.344); put("duration", Math.round(metres / 300.0).toInt()) }

    private fun driverOrder(o: JsonObject, d: Driver? = null): JsonObject {
        val place = restaurantPlace(o.int("restaurant_id"))
        val here = d?.location?.let { it.latitude to it.longitude } ?: place
        val r = restaurant(o.int("restaurant_id"))
        return JsonObject(o + mapOf(
            "distance_restaurant_delivery" to distanceAndTime(metres(place, o.dbl("lat")!! to o.dbl("lng")!!)),
            "distance_restaurant_driver" to distanceAndTime(metres(place, here)),
            "client" to buildJsonObject { put("restaurant", buildJsonObject { put("title", r.str("title")); put("manager", r.str("manager")); put("manager_phone", r.str("manager_phone")); put("address", accountAddress(r.int("id"))) }) }))
    }

    private fun waitingOrders(d: Driver): JsonElement = envelope(JsonArray(orders.values
        .filter { it["driver_id"] is JsonNull && it.str("status") == "NEW" && it.int("id") !in d.rejected && now() - d.offered.getOrPut(it.int("id")) { now() } < COUNTDOWN }
        .map { o ->
            val full = driverOrder(o, d)
            JsonObject(full - "client" + mapOf(
                "countdown" to JsonPrimitive(COUNTDOWN),
                "restaurant_name" to JsonPrimitive(restaurant(o.int("restaurant_id")).str("title")),
                "time_hired_driver" to JsonPrimitive(d.offered.getValue(o.int("id"))),
                "restaurant_address" to accountAddress(o.int("restaurant_id"))))
        }))

    private fun driverOrders(d: Driver, type: String): JsonElement = envelope(JsonArray(orders.values
        .filter { it["driver_id"] !is JsonNull && it.int("driver_id") == d.id && (type == "past") == it.isFinished() }
        .map { driverOrder(it, d) }))

    private fun myOrder(d: Driver, id: Int): JsonObject {
        val o = orders[id] ?: throw notFound()
        if (o["driver_id"] is JsonNull || o.int("driver_id") != d.id) throw ApiError(403, 4031, "Delivery order $id is not yours", "not_assigned")
        return o
    }

    private fun confirmOrder(d: Driver, id: Int, r: OrderConfirmationRequest): JsonElement {
        val o = orders[id] ?: throw notFound()
        if (o["driver_id"] !is JsonNull || o.str("status") != "NEW") throw ApiError(409, 4091, "Delivery order $id is taken", "taken")
        when (r.status) {
            ConfirmationStatus.APPLY -> orders[id] = o.with("driver_id", JsonPrimitive(d.id)).with("status", JsonPrimitive("PICKING_UP")).with("updated_at", JsonPrimitive(now()))
            else -> d.rejected.add(id)
        }
        return ok
    }

    private fun setOrderStatus(d: Driver, id: Int, r: SetStatusRequest): JsonElement {
        val o = myOrder(d, id)
        val status = r.status ?: throw bad("status is required")
        // Picking up happens at the restaurant, delivering at the client's address.
        val place = when (status) {
            OrderStatus.IN_PROGRESS -> restaurantPlace(o.int("restaurant_id"))
            OrderStatus.DONE -> o.dbl("lat")!! to o.dbl("lng")!!
            else -> null
        }
        if (place != null) awayCheck(r.lat, r.lng, place)
        orders[id] = o.with("status", JsonPrimitive(status.name)).with("updated_at", JsonPrimitive(now()))
        return ok
    }

    private fun createOrder(d: Driver, r: CreateDropRequest) {
        val id = nextId++
        orders[id] = JsonObject(requestFields(r) + mapOf("id" to JsonPrimitive(id), "user_id" to JsonPrimitive(d.id), "restaurant_id" to JsonPrimitive(1),
            "delivery_price" to JsonPrimitive(price(r.lat, r.lng)), "status" to JsonPrimitive("NEW"), "driver_id" to JsonNull,
            "created_at" to JsonPrimitive(now()), "updated_at" to JsonPrimitive(now())))
    }

    private fun editOrder(o: JsonObject, r: CreateDropRequest) {
        orders[o.int("id")] = JsonObject(o + requestFields(r) + mapOf("updated_at" to JsonPrimitive(now())))
    }

    private fun ownOrder(d: Driver, id: Int): JsonObject = orders[id]?.takeIf { it.int("user_id") == d.id } ?: throw notFound()

    private fun clientOrder(o: JsonObject) = driverOrder(o)

    private fun price(lat: Double?, lng: Double?): Int {
        val place = restaurantPlace(1)
        return 300 + (metres(place, (lat ?: place.first) to (lng ?: place.second)) / 1000 * 100).toInt()
    }

    private fun progress(o: JsonObject): JsonElement {
        val driver = (o["driver_id"] as? JsonPrimitive)?.content?.toIntOrNull()?.let { drivers[it] }
        val destination = when (o.str("status")) { "PICKING_UP" -> "restaurant"; "IN_PROGRESS" -> "deliveryLocation"; else -> "none" }
        val target = if (destination == "restaurant") restaurantPlace(o.int("restaurant_id")) else o.dbl("lat")!! to o.dbl("lng")!!
        val metres = driver?.location?.let { metres(it.latitude to it.longitude, target) }
        return buildJsonObject {
            put("deliveryId", o.int("id")); put("deliveryStatus", o.str("status")); put("destination", destination)
            put("driverId", driver?.id); put("driverName", driver?.profile?.str("name"))
            put("driverLatitude", driver?.location?.latitude); put("driverLongitude", driver?.location?.longitude)
            put("distanceInMeters", metres?.toInt()); put("distanceInMiles", metres?.let { it / 1609.344 })
            put("duration", metres?.let { (it / 5.0).toInt() }); put("formattedDuration", metres?.let { "${(it / 300.0).toInt()} min" })
        }
    }

    private fun searchDrivers(like: String) = JsonArray(drivers.values
        .filter { "${it.profile.str("name")} ${it.profile.str("last_name")}".contains(like, true) }
        .map { d ->
            val name = d.profile.str("name").orEmpty(); val last = d.profile.str("last_name").orEmpty()
            buildJsonObject {
                put("id", d.id); put("name", name); put("lastname", last); put("email", d.profile.str("email").orEmpty())
                put("fullName", "$name $last"); put("avatar", d.profile["avatar"]?.jsonObject?.str("url")); put("representedName", "$name ${last.take(1)}.")
                put("transport", d.transports.firstOrNull()?.jsonObject?.get("type") ?: JsonNull)
            }
        })

    // ---- jobs

    private fun job(id: Int) = jobs[id] ?: throw notFound()
    private fun Job.type() = body.str("type")
    private fun Job.step(from: String, to: String) {
        if (type() != from) throw ApiError(409, 4092, "Job ${body.int("id")} is ${type()}, not $from", "wrong_state")
        body = body.with("type", JsonPrimitive(to))
    }

    private fun jobJson(job: Job, active: Boolean = false): JsonObject {
        val id = job.body.int("id")
        val done = drops.values.count { it.int("order_id") == id && it.str("status") == "DONE" }
        val extra = mutableMapOf<String, JsonElement>(
            "restaurant" to restaurant(job.body.int("restaurant_id")),
            "drops_done_count" to JsonPrimitive(done),
            "requested_drivers_count" to JsonPrimitive(job.applicants.size),
            "drops_type" to (job.body["drops_type"] ?: JsonNull),
            // A transport's price is per hour; its approximate pay is for the whole job.
            "transports" to JsonArray(job.body["transports"]?.jsonArray.orEmpty().map { it.jsonObject.with("approx_price", JsonPrimitive(it.int("price") * job.body.int("duration") / 3600)) }))
        if (!active) extra["all_drops"] = JsonArray(drops.values.filter { it.int("order_id") == id })
        return JsonObject(job.body + extra)
    }

    private fun jobsNear(d: Driver, q: Map<String, String>): JsonElement {
        val here = (q["lat"]?.toDouble() ?: throw bad("lat is required")) to (q["lng"]?.toDouble() ?: throw bad("lng is required"))
        val radius = seed.getValue("settings").int("jobs_radius_km") * 1000.0
        val type = q["type"].orEmpty().lowercase()
        // Pending, upcoming (running shifts too) and past list the driver's own jobs, wherever they are.
        val own = type in setOf("pending", "upcoming", "past")
        val found = jobs.values
            .filter { if (own) (d.id == it.hiredDriver || d.id in it.applicants) && (it.type().equals(type, true) || type == "upcoming" && it.type() in ACTIVE_JOB_TYPES)
                else type.isEmpty() || it.type().equals(type, true) || (it.type() == "PENDING" && type == "new" && d.id in it.applicants) }
            .map { it to metres(here, restaurantPlace(it.body.int("restaurant_id"))) }
            .filter { own || it.second <= radius }
            .sortedBy { it.second }
            .map { jobJson(it.first).with("estimation_distance", JsonPrimitive(it.second / 1609.344)).with("estimation_time", JsonPrimitive(Math.round(it.second / 5.0))) }
        val offset = q["offset"]?.toInt() ?: 0
        val limit = q["limit"]?.toInt()?.takeIf { it > 0 } ?: found.size // 0 (the app's active-shift check) asks for all
        return envelope(buildJsonObject {
            put("list", JsonArray(found.drop(offset).take(limit)))
            put("total_count", found.size); put("offset", offset); put("verification_status", verification(d))
        })
    }

    // Applying leaves the job pending until the restaurant hires; a stand-in has no restaurant, so tests hire by hire(id).
    private fun apply(d: Driver, job: Job) {
        if (job.hiredDriver != null && job.hiredDriver != d.id) throw ApiError(409, 4093, "Job ${job.body.int("id")} is taken", "taken")
        job.step("NEW", "PENDING")
        job.applicants.add(d.id)
    }

    /** The restaurant's side: hires the first driver who applied for job id. */
    @Synchronized
    fun hire(id: Int) {
        val job = job(id)
        job.step("PENDING", "UPCOMING")
        job.hiredDriver = job.applicants.first()
    }

    private fun withdraw(d: Driver, job: Job) {
        if (d.id !in job.applicants) throw ApiError(409, 4094, "No application for job ${job.body.int("id")}", "not_applied")
        job.step("PENDING", "NEW")
        job.applicants.remove(d.id)
    }

    private fun hired(d: Driver, id: Int): Job = job(id).also {
        if (it.hiredDriver != d.id) throw ApiError(403, 4032, "Job $id is not yours", "not_hired")
    }

    private fun clockIn(job: Job, q: Map<String, String>) {
        awayCheck(q["lat"]?.toDoubleOrNull(), q["lng"]?.toDoubleOrNull(), restaurantPlace(job.body.int("restaurant_id")))
        job.step("ON_THE_WAY", "IN_PROGRESS")
        job.body = job.body.with("driver_started_time", JsonPrimitive(now()))
    }

    private fun endJob(d: Driver, job: Job) {
        job.step("IN_PROGRESS", "PAST")
        val id = job.body.int("id")
        val done = drops.values.count { it.int("order_id") == id && it.str("status") == "DONE" }
        d.balance += done * job.body.int("drop_price") + (job.body["bonus"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0)
    }

    private fun awayCheck(lat: Double?, lng: Double?, place: Pair<Double, Double>) {
        if (lat == null || lng == null) throw ApiError(400, 4444, "Location is required", "location_required")
        val away = metres(lat to lng, place)
        if (away > seed.getValue("settings").int("place_radius_metres")) throw ApiError(400, 4444, "You are ${away.toInt()} m away from the place", "far_from_place")
    }

    // ---- drops

    private fun dropsList(filter: (JsonObject) -> Boolean) = envelope(buildJsonObject { put("list", JsonArray(drops.values.filter(filter))) })

    private fun myDrop(d: Driver, id: Int) = drops[id]?.takeIf { it.int("driver_id") == d.id } ?: throw notFound()

    private fun saveDrop(d: Driver, old: JsonObject?, r: CreateDropRequest) {
        val jobId = r.orderId ?: old?.int("order_id") ?: throw bad("order_id is required")
        hired(d, jobId)
        val id = old?.int("id") ?: nextId++
        drops[id] = JsonObject((old ?: emptyMap()) + requestFields(r) + mapOf("id" to JsonPrimitive(id), "order_id" to JsonPrimitive(jobId),
            "user_id" to JsonPrimitive(d.id), "driver_id" to JsonPrimitive(d.id), "created_at" to (old?.get("created_at") ?: JsonPrimitive(now())),
            "updated_at" to JsonPrimitive(now()), "status" to (old?.get("status") ?: json.encodeToJsonElement(DropType.serializer(), DropType.NEW)),
            "payment_amount" to JsonPrimitive(r.paymentAmountInCents ?: 0), "order_number" to JsonPrimitive(r.orderNumber),
            "order_ready_in" to json.encodeToJsonElement(CreateDropRequest.serializer(), r).jsonObject.getValue("order_ready_in")))
    }

    private fun requestFields(r: CreateDropRequest): JsonObject =
        JsonObject(json.encodeToJsonElement(CreateDropRequest.serializer(), r).jsonObject.filterValues { it !is JsonNull })

    // ---- user

    private fun avatar(userId: Int, name: String?, bytes: ByteArray) = buildJsonObject {
        put("user_id", userId); put("file_name", name); put("updated_at", now()); put("url", "stand-in://avatar/$userId/$name (${bytes.size} bytes)")
    }

    private fun profile(d: Driver) = JsonObject(d.profile + mapOf("transports" to d.transports, "moderation" to JsonPrimitive(verification(d))))

    private fun editProfile(d: Driver, c: Call): JsonElement {
        c.part("user")?.let { text ->
            val edit = json.encodeToJsonElement(EditDriverProfileRequest.serializer(), json.decodeFromString(EditDriverProfileRequest.serializer(), text))
            d.profile = JsonObject(d.profile + edit.jsonObject.filterValues { it !is JsonNull })
        }
        c.parts["avatar"]?.let { (name, bytes) -> d.profile = d.profile.with("avatar", avatar(d.id, name, bytes)) }
        return envelope(buildJsonObject { put("user", profile(d)) })
    }

    private fun verification(d: Driver) = when {
        d.transports.isEmpty() -> "NEW"
        d.documents["is_submit"]?.jsonPrimitive?.content == "1" -> "PENDING"
        else -> "TRANSPORT_DONE"
    }

    private fun moderation(d: Driver) = buildJsonObject {
        put("transports", JsonArray(d.transports.mapIndexed { i, t -> JsonObject(mapOf("is_provided" to JsonPrimitive(false)) + t.jsonObject + mapOf("id" to JsonPrimitive(i + 1))) }))
        put("documents", buildJsonObject { put("insurance_scooter_url", d.insurance["insurance_scooter"]); put("insurance_car_url", d.insurance["insurance_car"]) })
        put("verification_status", verification(d))
    }

    private fun uploadDocuments(d: Driver, c: Call) {
        listOf("is_british", "is_submit", "is_driver").forEach { n -> c.part(n)?.let { d.documents[n] = JsonPrimitive(it.trim()) } }
        listOf("driver_document" to "passport", "driving_licence_photo" to "driver_license", "dbs_certificate" to "dbs_certificate").forEach { (part, key) ->
            c.parts[part]?.first?.let { d.documents[key] = JsonPrimitive(it) }
        }
    }

    private fun documentsStatus(d: Driver) = buildJsonObject {
        put("is_british", d.documents["is_british"]?.jsonPrimitive?.content?.let { it == "1" })
        put("background_check", d.documents["dbs_certificate"] != null)
        listOf("passport", "driver_license", "dbs_certificate").forEach { put(it, d.documents[it] ?: JsonNull) }
    }

    // ---- payment

    private fun billing(d: Driver) = buildJsonObject {
        // A connected Stripe account comes with its dashboard link; the app lists the banks only beside it.
        if (d.accounts.isNotEmpty()) put("auth_link", "stand-in://stripe/express/${d.id}")
        put("banks_list", JsonArray(d.accounts.entries.mapIndexed { i, (id, last4) ->
            buildJsonObject { put("id", id); put("bank_name", "Bank account"); put("last4", last4); put("is_default", i == 0) }
        }))
        put("balance", buildJsonObject { put("available_amount", d.balance); put("will_be_available_amount", 0); put("service_fee", 0) })
    }

    private fun withdraw(d: Driver, amount: Int, accountId: String) {
        if (accountId !in d.accounts) throw ApiError(404, 4040, "Unknown billing account $accountId", "not_found")
        if (amount <= 0 || amount > d.balance) throw ApiError(400, 4003, "Cannot withdraw $amount of ${d.balance}", "insufficient_balance")
        // No payout is sent anywhere; only the in-memory balance drops.
        d.balance -= amount
    }

    // ---- typless

    private fun extract(c: Call): JsonElement {
        if (c.part("document_type_name")?.trim() != "check2") throw notFound()
        val file = c.parts["file"] ?: throw bad("file is required")
        val objectId = UUID.randomUUID().toString()
        typlessObjects.add(objectId)
        // The file's content is never read. extracted_fields is always empty, whereas Typless
        // returns the fields it reads from the document.
        return buildJsonObject { put("extracted_fields", JsonArray(emptyList())); put("file_name", file.first); put("object_id", objectId) }
    }

    private fun feedback(c: Call): JsonElement {
        val objectId = c.part("document_object_id")?.trim()
        if (objectId !in typlessObjects) throw notFound()
        val fields = json.parseToJsonElement(c.part("learning_fields") ?: "[]").jsonArray
        // The learning fields are only parsed and counted, not stored, so the feedback changes no
        // later extraction, unlike Typless, which learns from it.
        return buildJsonObject { put("message", "Feedback for $objectId with ${fields.size} fields accepted") }
    }

    // ---- helpers

    private fun notFound() = ApiError(404, 4040, "Not found", "not_found")
    private fun bad(message: String) = ApiError(400, 4001, message, "bad_request")
    private fun now() = System.currentTimeMillis() / 1000

    private fun JsonObject.with(key: String, value: JsonElement) = JsonObject(this + (key to value))
    private fun JsonElement.int(key: String) = jsonObject.getValue(key).jsonPrimitive.int
    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    private fun JsonObject.dbl(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull

    private fun metres(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLng / 2) * sin(dLng / 2)
        return 6_371_000 * 2 * atan2(sqrt(h), sqrt(1 - h))
    }

    /** Parts by name: (file name, bytes). */
    private fun multipart(contentType: String, body: ByteArray): Map<String, Pair<String?, ByteArray>> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { raw ->
            val head = raw.substringBefore("\r\n\r\n")
            val content = raw.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (fileName to content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    private val ACTIVE_JOB_TYPES = setOf("UPCOMING", "ON_THE_WAY", "IN_PROGRESS")
    /** Seconds a waiting delivery order stays offered to a driver. */
    private const val COUNTDOWN = 60
    private const val CHECK2_ID = "check2-1"
}
