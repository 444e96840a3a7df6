/*
 * Drop-count bands, each with a position index and a pair of bounds, are serializable and can be
 * looked up by position.
 */
package feature.entity.drops

import kotlinx.serialization.Serializable

@Serializable
enum class DropsCount(val position: Int?) {
    ONE_FIVE(0) {
        override fun dropsCount() = 1 to 5
    },
    SIX_TEN(1) {
        override fun dropsCount() = 6 to 10
    },
    ELEVEN_TWENTY(2) {
        override fun dropsCount() = 11 to 20
    },
    OVER_TWENTY_ONE(3) {
        override fun dropsCount() = 21 to 21
    };

    /**
     * Each entry returns its band as a first-to-second pair, and OVER_TWENTY_ONE gives 21 for both
     * bounds.
     */
    abstract fun dropsCount(): Pair<Int, Int>

    companion object {
        // Finds the entry with the given position, throws if none matches
        fun value(position: Int): DropsCount = values().first { it.position == position }
    }
}
