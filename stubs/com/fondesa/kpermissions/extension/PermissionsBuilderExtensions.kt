// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions.extension): the entry
// point that starts a permission request from an activity.
package com.fondesa.kpermissions.extension

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.builder.PermissionRequestBuilder

fun FragmentActivity.permissionsBuilder(firstPermission: String, vararg otherPermissions: String) =
    PermissionRequestBuilder(this, arrayOf(firstPermission, *otherPermissions))
