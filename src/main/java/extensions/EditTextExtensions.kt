/*
 * Exposes an EditText's text as a Flow: the current text is emitted when collection starts, then
 * each change reported by onTextChanged.
 */
package extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun EditText.textChanges(): Flow<CharSequence?> =
    callbackFlow {
        val listener = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                trySend(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, counter: Int, after: Int) {}

            override fun afterTextChanged(c: Editable?) {}
        }
        addTextChangedListener(listener)
        // Keeps the flow open until the collector cancels, then detaches the watcher so it stops
        // receiving changes.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
