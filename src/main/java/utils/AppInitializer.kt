/*
 * Contract for one start-up step, whose work runs in init.
 */
package utils

interface AppInitializer {
    fun init()
}
