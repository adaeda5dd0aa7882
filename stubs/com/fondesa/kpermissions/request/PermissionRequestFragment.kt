// Stand-in for the core of the KPermissions library (com.fondesa.kpermissions.request): a headless
// fragment that launches the platform permission request and removes itself with the answer.
package com.fondesa.kpermissions.request

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionRequestFragment : Fragment() {

    internal var permissions: Array<String> = emptyArray()
    internal var onResult: ((Map<String, Boolean>) -> Unit)? = null

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val callback = onResult
            removeSelf()
            callback?.invoke(grants)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its request: nobody waits for an answer any more.
        if (onResult == null) {
            removeSelf()
            return
        }
        permissionsLauncher.launch(permissions)
    }

    private fun removeSelf() {
        onResult = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
