/*
 * Hands out strings, plurals, animations, colors and dimensions from the application context's
 * resources, so injected classes can resolve resource IDs without holding an Activity.
 */
package utils

import android.content.Context
import android.content.res.Resources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(@ApplicationContext val context: Context) {

    fun getString(id: Int): String = context.resources.getString(id)

    fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)

    /**
     * The vararg is spread with *, so each argument fills a placeholder in the chosen plural form
     * instead of arriving as one array.
     */
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getAnimation(id: Int) = context.resources.getAnimation(id)

    fun getColor(id: Int, theme: Resources.Theme?) = context.resources.getColor(id, theme)

    fun getDimension(id: Int) = context.resources.getDimension(id)
}
