/*
 * Checks and asks for the camera permission on the injected activity. The check reads the current
 * grant at once. The request sends a kpermissions request for the camera alone and reports its
 * result through two callbacks: granted first, then permanently denied.
 */
package utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import javax.inject.Inject

class PermissionsManager @Inject constructor(private val activity: Activity) {

    fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission(
        isGranted: (Boolean) -> Unit,
        isPermanentlyDenied: (Boolean) -> Unit
    ) {
        // The injected activity must be a FragmentActivity, or this cast throws.
        val request = (activity as FragmentActivity).permissionsBuilder(Manifest.permission.CAMERA).build()
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                // The listener drops itself on its first result, so each call reports once.
                request.removeListener(this)
                isGranted(result.allGranted())
                isPermanentlyDenied(result.anyPermanentlyDenied())
            }
        })
        request.send()
    }
}
