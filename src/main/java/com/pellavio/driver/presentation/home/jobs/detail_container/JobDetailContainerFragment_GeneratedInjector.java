/*
 * Hilt entry point that injects dependencies into a JobDetailContainerFragment instance.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container;

public interface JobDetailContainerFragment_GeneratedInjector {
  void injectJobDetailContainerFragment(JobDetailContainerFragment jobDetailContainerFragment);
}
