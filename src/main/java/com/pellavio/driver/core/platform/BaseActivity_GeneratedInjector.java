/*
 * Declares the one method that fills a BaseActivity's injected fields.
 */
package com.pellavio.driver.core.platform;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
