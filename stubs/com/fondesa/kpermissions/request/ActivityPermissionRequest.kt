// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions.request): asks the
// platform for the permissions through a headless fragment, unless all are granted already.
package com.fondesa.kpermissions.request

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.PermissionStatus

internal class ActivityPermissionRequest(
    private val activity: FragmentActivity,
    private val permissions: Array<String>
) : PermissionRequest {

    private val listeners = mutableListOf<PermissionRequest.Listener>()

    override fun addListener(listener: PermissionRequest.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PermissionRequest.Listener) {
        listeners.remove(listener)
    }

    override fun send() {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            deliver(permissions.map { PermissionStatus.Granted(it) })
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = permissions
        fragment.onResult = { grants -> deliver(permissions.map { status(it, grants[it] == true) }) }
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, PermissionRequestFragment::class.java.name)
            .commitNowAllowingStateLoss()
    }

    private fun status(permission: String, isGranted: Boolean) = when {
        isGranted -> PermissionStatus.Granted(permission)
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
            PermissionStatus.Denied.ShouldShowRationale(permission)
        else -> PermissionStatus.Denied.Permanently(permission)
    }

    private fun deliver(result: List<PermissionStatus>) {
        listeners.toList().forEach { it.onPermissionsResult(result) }
    }
}
