/*
 * Declares an empty public class with no properties or methods.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail.epoxy

public class CurrentShiftPriceControllerExternalSyntheticBackport0()
