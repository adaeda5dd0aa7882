/*
 * Runs a suspending block each time a lifecycle reaches a given state and cancels it when the
 * lifecycle falls below that state. The fixed-state helpers delegate to the repeatOnLifecycleScope
 * overloads, which return the launched Job.
 */
package extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads viewLifecycleOwner, so it must be called while the fragment has a view, and the launched
 * coroutine ends when that view is destroyed.
 */
fun Fragment.repeatOnLifecycleScope(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state) {
            block()
        }
    }

fun Fragment.repeatOnCreated(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.CREATED, block)

fun Fragment.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.STARTED, block)

fun Fragment.repeatOnResumed(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.RESUMED, block)

fun AppCompatActivity.repeatOnLifecycleScope(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    repeatOnLifecycle(state) { block() }
}

fun AppCompatActivity.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
