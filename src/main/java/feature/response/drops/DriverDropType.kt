/*
 * Pairs each driver drop listing with the request type string it sends.
 */
package feature.response.drops

enum class DriverDropType(val requestType: String) {
    ACTIVE(requestType = ""),
    PAST(requestType = "past")
}
