/*
 * Lets Epoxy model-building code add a VerticalGridCarousel model, configured through a builder
 * lambda.
 */
package com.pellavio.base.presentation

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.verticalGridCarousel(modelInitializer: VerticalGridCarouselModelBuilder.() -> Unit) {
    add(VerticalGridCarouselModel_().apply { modelInitializer() })
}
