/*
 * Lets the dependency graph inject fields into the PellaVioApp instance.
 */
package com.pellavio.driver;

public interface PellaVioApp_GeneratedInjector {
  void injectPellaVioApp(PellaVioApp pellaVioApp);
}
