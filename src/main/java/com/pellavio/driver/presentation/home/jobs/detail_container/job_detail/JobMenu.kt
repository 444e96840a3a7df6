/*
 * Lists the three job menu actions, each tied to a fixed integer.
 */
package com.pellavio.driver.presentation.home.jobs.detail_container.job_detail

enum class JobMenu(val value: Int) {
    HELP(0),
    ISSUE(1),
    CANCEL(2),
}
