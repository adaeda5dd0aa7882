/*
 * Runs a repeating ticker that calls a supplied suspend callback about once per second on the IO
 * dispatcher. A single ticker job is stored in timer; startTimer launches one only when none
 * exists or the last was cancelled, and stopTimer cancels it. The SupervisorJob keeps timerScope
 * usable after a ticker job fails or is cancelled.
 */
package utils

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class TimerManager @Inject constructor(
    appDispatchers: AppDispatchers
) {

    private var timer: Job? = null
    private val timerScope = CoroutineScope(SupervisorJob() + appDispatchers.io)

    /**
     * While a ticker is still active, this call does nothing, and the new onEach is ignored until
     * stopTimer has run.
     */
    fun startTimer(onEach: suspend (() -> Unit)) {
        timer?.let {
            if (it.isCancelled) {
                timer = tickerFlow(onEach)
            }
        } ?: run {
            timer = tickerFlow(onEach)
        }
    }

    fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Emits before delaying, so the callback fires right after launch and then every
     * DEFAULT_TICK_TIME ms. The timestamp value is not passed to the callback.
     */
    private fun tickerFlow(onEach: suspend (() -> Unit)) = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(DEFAULT_TICK_TIME)
        }
    }.onEach { onEach() }.launchIn(timerScope)

    companion object {
        private const val DEFAULT_TICK_TIME = 1000L
    }

}
