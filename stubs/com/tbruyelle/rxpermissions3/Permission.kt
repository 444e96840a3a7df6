/*
 * Stands in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions, served only from
 * JitPack): one permission's name and outcome, or the combination of several, granted only when
 * all are.
 */
package com.tbruyelle.rxpermissions3

class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
) {
    constructor(permissions: List<Permission>) : this(
        permissions.joinToString(", ") { it.name },
        permissions.all { it.granted },
        permissions.any { it.shouldShowRequestPermissionRationale }
    )

    override fun toString() = "Permission{name='$name', granted=$granted}"
}
