/*
 * Holds one address search result: a place id with primary and secondary text lines.
 */
package feature.entity

data class SearchAddressEntity(
    val placeId: String,
    val primary: String,
    val secondary: String
)
