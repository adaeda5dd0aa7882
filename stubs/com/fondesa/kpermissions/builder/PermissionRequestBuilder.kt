// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions.builder): builds the
// request for the permissions of one activity.
package com.fondesa.kpermissions.builder

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.request.ActivityPermissionRequest
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionRequestBuilder internal constructor(
    private val activity: FragmentActivity,
    private val permissions: Array<String>
) {
    fun build(): PermissionRequest = ActivityPermissionRequest(activity, permissions)
}
