/*
 * Turns a permission request's listener callbacks into a cold Flow, adding a listener when
 * collection starts and removing it when the collector stops.
 */
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Returns a [Flow] which emits every permissions result of this [PermissionRequest]. */
public fun PermissionRequest.flow(): Flow<List<PermissionStatus>> = callbackFlow<List<PermissionStatus>> {
    val listener = PermissionRequest.Listener {
        // trySend never suspends, so a result that cannot be delivered is dropped.
        trySend(it)
    }
    addListener(listener)
    awaitClose { removeListener(listener) }
}
