/*
 * Dagger entry point through which Hilt fills HelpFragment's injected fields.
 */
package com.pellavio.driver.presentation.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
