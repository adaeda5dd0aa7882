package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends this request and suspends until its first permissions result is received.
 *
 * Cancelling the continuation removes the listener from the request.
 *
 * @return all permissions statuses.
 */
public suspend fun PermissionRequest.sendSuspend(): List<PermissionStatus> = suspendCancellableCoroutine { continuation ->
    val listener = object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            // Detaching first means only the first result resumes; resuming twice would throw.
            removeListener(this)
            continuation.resume(result)
        }
    }
    addListener(listener)
    continuation.invokeOnCancellation { removeListener(listener) }
    // The listener and cancellation hook are registered before sending, so an immediately
    // delivered result is not missed.
    send()
}
