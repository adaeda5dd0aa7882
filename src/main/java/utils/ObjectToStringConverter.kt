/*
 * Turns any object, null included, into JSON text through the injected Gson.
 */
package utils

import com.google.gson.Gson
import javax.inject.Inject

class ObjectToStringConverter @Inject constructor(private val gson: Gson) {
    fun toString(obj: Any?): String = gson.toJson(obj)
}
