/*
 * Validation checks for form input; each returns false for null or empty text before testing its
 * own rule.
 */
package extensions

import android.util.Patterns

fun CharSequence?.isValidEmail() =
    !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun CharSequence?.isValidName() =
    !isNullOrEmpty() && length <= 20

/**
 * Accepts exactly four characters of any kind.
 */
fun CharSequence?.isValidPassword() =
    !isNullOrEmpty() && length == 4

fun CharSequence?.isValidConfirmPassword(equalityPassword: CharSequence?) =
    !isNullOrEmpty() && equalityPassword.toString() == this.toString()

fun CharSequence?.isValidPhoneNumber() =
    !isNullOrEmpty() && Patterns.PHONE.matcher(this).matches()
