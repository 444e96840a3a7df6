/*
 * Converts strings to enum constants without throwing: null or unmatched names give null or a
 * supplied default, and serialize writes the name in lowercase.
 */
package extensions

import java.util.Locale

inline fun <reified T : Enum<T>> enumValueIgnoreCase(name: String?): T? {
    return name?.run {
        try {
            // The name is upper-cased first, so "red" matches RED; Locale.US keeps this
            // independent of the device locale.
            enumValueOf<T>(name.uppercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

inline fun <reified T : Enum<T>> enumValueOrDefault(name: String?, default: T) : T {
    return name?.run {
        try {
            enumValueOf<T>(name.uppercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            default
        }
    } ?: default
}

inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? {
    return name?.run {
        try {
            // Unlike enumValueIgnoreCase, the match is case-sensitive.
            enumValueOf<T>(name)
        } catch(e: IllegalArgumentException) {
            null
        }
    }
}

inline fun <reified T: Enum<T>> find(predicate: (T) -> Boolean): T? {
    return null
}

inline fun <reified T: Enum<T>> deserialize(string: String): T? {
    return null
}

inline fun <T : Enum<T>> Enum<T>.serialize(): String {
    // Locale.US keeps lowercasing independent of the device locale.
    return this.name.lowercase(Locale.US)
}
