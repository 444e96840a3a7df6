/*
 * Two constants, FRA and ENG, with no attached values or behaviour.
 */
package extensions.platform

enum class Lang { FRA, ENG }
