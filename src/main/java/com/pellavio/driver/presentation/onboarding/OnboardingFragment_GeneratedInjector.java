/*
 * Declares one method that injects dependencies into an OnboardingFragment instance.
 */
package com.pellavio.driver.presentation.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
