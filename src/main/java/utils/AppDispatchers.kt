/*
 * Bundles four injected coroutine dispatchers so code can pick io, main, default or unconfined
 * work.
 */
package utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers @Inject constructor(
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val unconfined: CoroutineDispatcher
)
