/*
 * Attaches TextWatchers to the EditTexts inside Material TextInputLayouts to report and show
 * validation state, and toggles whether those fields accept input. inputsIsNotEmpty keeps one
 * filled-or-not flag per field and reports on each edit whether every field is filled.
 * doOnIsPasswordsValid first wires the confirmation field to check itself against the password
 * field. It then watches the password field and rechecks both fields, so the confirmation state
 * updates whichever field is edited. These functions only add watchers and none removes them, so
 * wiring the same field twice makes each edit run twice.
 */
package extensions

import android.content.res.ColorStateList
import android.graphics.Color.BLUE
import android.graphics.Color.RED
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.miterio.esignature.core.R

fun List<TextInputLayout>.inputsIsNotEmpty(result: (Boolean) -> Unit) {
    // Flags start from the current text; a layout without an editText gets null, which never
    // equals true, so the overall result stays false.
    val inputsResult = this.map {
        it.editText?.text?.isNotEmpty()
    }.toMutableList()

    // Each watcher captures its own index and updates only that slot. With two fields [true,
    // false], typing into the second makes both true and calls result(true).
    this.forEachIndexed { index, textInputLayout ->
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                inputsResult[index] = !charSequence.isNullOrEmpty()
                // The callback fires only on text changes, never on registration.
                result(inputsResult.all { it == true })
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }
}

/**
 * The receiver is the password field and the argument is the confirmation field.
 */
fun TextInputLayout.doOnIsPasswordsValid(equalityTextInputLayout: TextInputLayout) {
    equalityTextInputLayout.doOnIsConfirmPasswordValid(this.editText)

    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Editing the password re-evaluates the confirmation against the confirmation field's
            // current text, so a match can break or form from either side.
            if (charSequence.isValidConfirmPassword(
                    equalityTextInputLayout.editText?.text.toString()
                )
            ) {
                equalityTextInputLayout.applyCorrectState()
            } else {
                equalityTextInputLayout.error =
                    this@doOnIsPasswordsValid.context.getString(R.string.core_text_input_layout_error_password_confirm)
            }

            if (charSequence.isValidPassword()) {
                this@doOnIsPasswordsValid.applyCorrectState()
            } else {
                this@doOnIsPasswordsValid.error =
                    this@doOnIsPasswordsValid.context.getString(R.string.core_text_input_layout_error_empty_password)
            }

            // This runs after the isValidPassword branch, so an empty password always ends with
            // the empty-password error, even if that check passed.
            if (charSequence.isNullOrEmpty()) {
                this@doOnIsPasswordsValid.error =
                    this@doOnIsPasswordsValid.context.getString(R.string.core_text_input_layout_error_empty_password)
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    })
}

/**
 * The other field's text is read again on every change, so later edits to it are taken into
 * account.
 */
fun TextInputLayout.doOnIsConfirmPasswordValid(equalityEditText: EditText?) {
    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            if (charSequence.isValidConfirmPassword(equalityEditText?.text.toString())) {
                this@doOnIsConfirmPasswordValid.applyCorrectState()
            } else {
                this@doOnIsConfirmPasswordValid.error =
                    this@doOnIsConfirmPasswordValid.context.getString(R.string.core_text_input_layout_error_password_confirm)
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    })
}

fun TextInputLayout.beFocusable() {
    beFocusableIf(true)
}

fun TextInputLayout.beNotFocusable() {
    beFocusableIf(false)
}

/**
 * The nullable EditText is returned from apply; when there is none, nothing changes.
 */
fun TextInputLayout.beFocusableIf(condition: Boolean) = this.editText.apply {
    this?.isFocusable = condition
    this?.isFocusableInTouchMode = condition
    this?.isClickable = condition
    this?.isCursorVisible = condition
}

fun TextInputLayout.beNotFocusableIf(condition: Boolean) {
    // The condition is inverted: true makes the field unfocusable.
    beFocusableIf(!condition)
}


fun TextInputLayout.applyCorrectState() {
    // Clears the error and shows the valid message as blue helper text.
    this.error = null
    this.helperText = this.context.getString(R.string.core_text_input_layout_message_valid)
    this.setHelperTextColor(
        ColorStateList.valueOf(BLUE)
    )
}

fun TextInputLayout.applyErrorState(errorText: Int = R.string.error_occurred_alert_dialog) {
    // The same message is used as both error and helper text, shown in red.
    this.error = this.context.getString(errorText)
    this.helperText = this.context.getString(errorText)
    this.setHelperTextColor(
        ColorStateList.valueOf(RED)
    )
}
