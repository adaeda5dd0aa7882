// Stand-in for Google's User Messaging Platform (com.google.android.ump): an error of a consent
// request or form.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String) {

    companion object {
        const val INVALID_OPERATION = 3
    }
}
