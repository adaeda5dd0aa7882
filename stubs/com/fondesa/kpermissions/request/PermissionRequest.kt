// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions.request): a runtime
// permission request whose result goes to its listeners.
package com.fondesa.kpermissions.request

import com.fondesa.kpermissions.PermissionStatus

interface PermissionRequest {

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun send()

    fun interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }
}
