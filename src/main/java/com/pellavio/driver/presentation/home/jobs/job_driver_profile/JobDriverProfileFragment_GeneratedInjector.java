/*
 * Hilt entry point that injects dependencies into a JobDriverProfileFragment instance.
 */
package com.pellavio.driver.presentation.home.jobs.job_driver_profile;

public interface JobDriverProfileFragment_GeneratedInjector {
  void injectJobDriverProfileFragment(JobDriverProfileFragment jobDriverProfileFragment);
}
