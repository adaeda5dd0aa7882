// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions): checks over the
// statuses of one request.
package com.fondesa.kpermissions

fun List<PermissionStatus>.allGranted() = all { it is PermissionStatus.Granted }

fun List<PermissionStatus>.anyPermanentlyDenied() = any { it is PermissionStatus.Denied.Permanently }
