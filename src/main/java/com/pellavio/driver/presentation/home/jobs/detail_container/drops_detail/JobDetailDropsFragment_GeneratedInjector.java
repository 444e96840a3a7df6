/*
 * Declares the method through which Hilt injects a JobDetailDropsFragment's fields.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.drops_detail;

public interface JobDetailDropsFragment_GeneratedInjector {
  void injectJobDetailDropsFragment(JobDetailDropsFragment jobDetailDropsFragment);
}
