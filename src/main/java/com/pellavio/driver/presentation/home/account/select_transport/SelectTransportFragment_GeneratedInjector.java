/*
 * Declares the hook through which the injection component fills a SelectTransportFragment's
 * fields.
 */
package com.pellavio.driver.presentation.home.account.select_transport;

public interface SelectTransportFragment_GeneratedInjector {
  void injectSelectTransportFragment(SelectTransportFragment selectTransportFragment);
}
