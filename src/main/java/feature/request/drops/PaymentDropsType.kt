/*
 * Maps payment types to their display labels and resolves labels back to types.
 */
package feature.request.drops

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentDropsType(val value: String) {
    CASH("Cash on delivery"),
    CARD("Card"),
    PAID("Prepaid");

    companion object {

        /**
         * Exact, case-sensitive match that throws NoSuchElementException when no label matches.
         */
        infix fun value(value: String) = values().first { it.value == value }

        /**
         * Case-insensitive match that returns null for unknown or null input.
         */
        infix fun valueIgnoreCase(value: String?) = values().find { it.value.equals(value, true) }

        // Prefixes the amount to the label when an amount is given; falls back to the amount alone without a label
        fun valueWithPaymentAmount(value: String?, amountPayment: String) = value?.let {
            if (amountPayment.isBlank()) value else "$amountPayment - $value"
        } ?: amountPayment


    }
}
