/*
 * Declares the method through which a StripeConnectFragment instance receives its injected
 * dependencies.
 */
package com.pellavio.driver.presentation.home.account.stripe_connect;

public interface StripeConnectFragment_GeneratedInjector {
  void injectStripeConnectFragment(StripeConnectFragment stripeConnectFragment);
}
