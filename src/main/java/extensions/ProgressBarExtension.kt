/*
 * Steps a ProgressBar toward a target by one unit per 50 ms tick. The timer job and scope are
 * top-level, so one ticker is shared by every bar. A new ticker starts only when none exists or
 * the last one was cancelled.
 */
package extensions

import android.widget.ProgressBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private var timer: Job? = null
private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

fun ProgressBar.setProgressDynamically(startProgress: Int, endProgress: Int) {
    progress = startProgress

    // From 20 to 25, five ticks raise progress to 25, and the sixth tick cancels the timer.
    startTimer {
        if (progress < endProgress) {
            progress++
        } else {
            stopTimer()
        }
    }
}

fun ProgressBar.setProgressWithResettingPrevious(progress: Int) {
    stopTimer()

    this.progress = progress
}

private fun startTimer(onEach: suspend () -> Unit) {
    when {
        timer == null -> timer = tickerFlow(onEach)
        timer != null && timer!!.isCancelled -> timer = tickerFlow(onEach)
    }
}

private fun stopTimer() {
    timer?.cancel()
}

// Runs onEach every 50 ms until the returned job is cancelled
private fun tickerFlow(onEach: suspend () -> Unit): Job = flow {
    while (true) {
        emit(System.currentTimeMillis())
        delay(50L)
    }
}.onEach {
    onEach.invoke()
}.launchIn(scope)
