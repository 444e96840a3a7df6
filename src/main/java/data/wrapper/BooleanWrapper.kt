/*
 * Wraps a Boolean carried on the wire as an integer; the companion is its serializer.
 */
package data.wrapper

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder

@Serializable(with = BooleanWrapper.Companion::class)
data class BooleanWrapper(val value: Boolean) {

    /**
     * The serialization plugin generates the members not written here.
     */
    @ExperimentalSerializationApi
    @Serializer(forClass = BooleanWrapper::class)
    companion object : KSerializer<BooleanWrapper> {
        // The value is read as an integer, 1 meaning true
        override fun deserialize(decoder: Decoder): BooleanWrapper {
            // Every other integer, such as 0, 2 or -1, yields false.
            return BooleanWrapper(decoder.decodeInt() == 1)
        }
    }
}
