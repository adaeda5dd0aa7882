package ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

/**
 * Holds the screen state as a StateFlow (an equal state is not emitted twice) and sends actions
 * as a one-shot stream: each action reaches one collector once, and actions sent while nobody
 * collects wait in the buffer. Events come in through [obtainEvent].
 */
abstract class BaseSharedViewModel<S : Any, A : Any, E>(
    initialState: S? = null,
    firstState: S? = initialState
) : ViewModel() {

    /**
     * firstState defaults to initialState. With null, viewStates emits nothing until a state is
     * set.
     */
    private val _viewStates = MutableStateFlow(firstState)

    /**
     * The buffer is unlimited, so trySend never fails for capacity while the channel is open.
     */
    private val _viewActions = Channel<A>(Channel.UNLIMITED)

    /**
     * Only remembers the last action for reading. It is never sent again.
     */
    private var lastViewAction: A? = null

    protected val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope

    fun viewStates(): Flow<S> = _viewStates.filterNotNull()

    /**
     * Each action is delivered to one collector only, even with several collectors.
     */
    fun viewActions(): Flow<A> = _viewActions.receiveAsFlow()

    protected var viewState: S?
        @JvmName("currentViewState") get() = _viewStates.value
        @JvmName("assignViewState") set(value) {
            _viewStates.value = value
        }

    protected var viewAction: A?
        @JvmName("currentViewAction") get() = lastViewAction
        @JvmName("assignViewAction") set(value) {
            // Assigning null sends nothing and keeps the last action.
            if (value != null) setViewAction(value)
        }

    protected fun getViewState(): S? = _viewStates.value

    protected fun setViewState(state: S) {
        _viewStates.value = state
    }

    /**
     * Same effect as setViewState.
     */
    protected fun updateOrEmitState(state: S) {
        _viewStates.value = state
    }

    protected fun setViewAction(action: A) {
        lastViewAction = action
        _viewActions.trySend(action)
    }

    abstract fun obtainEvent(viewEvent: E)
}
