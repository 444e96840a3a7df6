/*
 * Part of the Google Places stand-in: the predictions an autocomplete request found.
 */
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

abstract class FindAutocompletePredictionsResponse {
    abstract val autocompletePredictions: List<AutocompletePrediction>

    companion object {
        @JvmStatic
        fun newInstance(predictions: List<AutocompletePrediction>) =
            object : FindAutocompletePredictionsResponse() {
                override val autocompletePredictions = predictions
            }
    }
}
