// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions), of which only the
// coroutines part is in the sources: the result of a runtime permission request.
package com.fondesa.kpermissions

sealed class PermissionStatus(val permission: String) {

    class Granted(permission: String) : PermissionStatus(permission)

    sealed class Denied(permission: String) : PermissionStatus(permission) {

        class ShouldShowRationale(permission: String) : Denied(permission)

        class Permanently(permission: String) : Denied(permission)
    }
}
