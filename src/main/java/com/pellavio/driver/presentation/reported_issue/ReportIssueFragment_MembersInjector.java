/*
 * Fills the controller field of a ReportIssueFragment from a provider. injectMembers asks the
 * provider for a ReportIssueController on every call and passes it to the static
 * injectController, which does the actual field write.
 */
package com.pellavio.driver.presentation.reported_issue;

import com.pellavio.driver.presentation.reported_issue.epoxy.ReportIssueController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportIssueFragment_MembersInjector implements MembersInjector<ReportIssueFragment> {
  private final Provider<ReportIssueController> controllerProvider;

  public ReportIssueFragment_MembersInjector(Provider<ReportIssueController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<ReportIssueFragment> create(
      Provider<ReportIssueController> controllerProvider) {
    return new ReportIssueFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(ReportIssueFragment instance) {
    // A new get is made per injection, so each fragment instance receives whatever the provider
    // yields at that moment.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(ReportIssueFragment instance,
      ReportIssueController controller) {
    // The field is written directly, so controller in ReportIssueFragment cannot be private; this
    // class shares its package.
    instance.controller = controller;
  }
}
