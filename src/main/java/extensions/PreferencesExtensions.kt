/*
 * SharedPreferences helpers that write through apply and store lists as Gson JSON strings. Lists
 * are read back through a TypeToken built from the reified element type.
 */
package extensions

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.saveLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.saveString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

/**
 * A null value writes nothing, so any earlier value under the key stays; saveList behaves the same
 * way.
 */
fun SharedPreferences.saveInt(key: String, value: Int?) {
    value?.let {
        edit().putInt(key, it).apply()
    }
}

fun SharedPreferences.saveList(key: String, value: List<*>?) {
    value?.also { saveString(key, Gson().toJson(it)) }
}

inline fun <reified T> SharedPreferences.getList(key: String): List<T> {
    val json = getString(key, null)
    val type = object : TypeToken<List<T>>() {}.type
    return if (json != null)
        Gson().fromJson(
            json,
            type
        )
    else emptyList()
}
