/*
 * Runs init on every injected AppInitializer, in the set's iteration order.
 */
package utils

import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {
    fun init() {
        initializers.forEach { it.init() }
    }
}
