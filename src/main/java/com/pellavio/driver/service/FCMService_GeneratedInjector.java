/*
 * Declares the method a component implements to inject an FCMService.
 */
package com.pellavio.driver.service;

public interface FCMService_GeneratedInjector {
  void injectFCMService(FCMService fCMService);
}
