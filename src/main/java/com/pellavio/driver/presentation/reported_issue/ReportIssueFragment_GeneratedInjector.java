/*
 * Hilt entry point that injects dependencies into a ReportIssueFragment instance.
 */
package com.pellavio.driver.presentation.reported_issue;

public interface ReportIssueFragment_GeneratedInjector {
  void injectReportIssueFragment(ReportIssueFragment reportIssueFragment);
}
