/*
 * Declares the single hook through which the dependency graph injects a JobDetailFragment's
 * fields.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail;

public interface JobDetailFragment_GeneratedInjector {
  void injectJobDetailFragment(JobDetailFragment fragment);
}
