/*
 * Declares another empty public class with no members or behaviour.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

public class CurrentShiftPriceControllerExternalSyntheticBackport1()
