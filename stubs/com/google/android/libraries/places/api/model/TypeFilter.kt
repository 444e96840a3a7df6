/*
 * Part of the Google Places stand-in: the kind of results an autocomplete request asks for. The
 * stand-in's catalogue holds only street addresses, which match both.
 */
package com.google.android.libraries.places.api.model

enum class TypeFilter { ADDRESS, GEOCODE }
