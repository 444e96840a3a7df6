/*
 * Declares the method a component implements to inject a SplashFragment.
 */
package com.pellavio.driver.presentation.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
