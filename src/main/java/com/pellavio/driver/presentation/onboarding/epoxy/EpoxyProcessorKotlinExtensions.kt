/*
 * Each helper adds one onboarding list item to a ModelCollector by creating a new instance of the
 * underscore-suffixed model class and running the caller's builder lambda on it to set its
 * attributes. It then adds the configured model to the collector, so items appear in the order
 * these helpers are called.
 */
package com.pellavio.driver.presentation.onboarding.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.backgroundCheck(modelInitializer: BackgroundCheckModelBuilder.() -> Unit) {
  // also runs the lambda on the fresh model and returns that same model, so add receives it with
  // every attribute the lambda set.
  add(BackgroundCheckModel_().also(modelInitializer))
}

fun ModelCollector.checkCode(modelInitializer: CheckCodeEpoxyModelBuilder.() -> Unit) {
  add(CheckCodeEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.drivingLicence(modelInitializer: DrivingLicenceModelBuilder.() -> Unit) {
  add(DrivingLicenceModel_().also(modelInitializer))
}

fun ModelCollector.onboardingHeader(modelInitializer: OnboardingHeaderModelBuilder.() -> Unit) {
  add(OnboardingHeaderModel_().also(modelInitializer))
}

fun ModelCollector.onboardingSubmitButton(modelInitializer: OnboardingSubmitButtonEpoxyModelBuilder.() -> Unit) {
  add(OnboardingSubmitButtonEpoxyModel_().also(modelInitializer))
}

fun ModelCollector.proofWorkRight(modelInitializer: ProofWorkRightModelBuilder.() -> Unit) {
  add(ProofWorkRightModel_().also(modelInitializer))
}

fun ModelCollector.submitButton(modelInitializer: SubmitButtonModelBuilder.() -> Unit) {
  add(SubmitButtonModel_().also(modelInitializer))
}
