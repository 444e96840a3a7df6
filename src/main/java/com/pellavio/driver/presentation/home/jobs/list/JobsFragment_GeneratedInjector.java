/*
 * Declares the single hook through which a JobsFragment receives its dependencies.
 */
package com.pellavio.driver.presentation.home.jobs.list;

public interface JobsFragment_GeneratedInjector {
  void injectJobsFragment(JobsFragment jobsFragment);
}
