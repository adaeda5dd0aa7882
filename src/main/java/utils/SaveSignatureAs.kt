/*
 * Enumerates the three ways a signature can be saved.
 */
package utils

enum class SaveSignatureAs {
    BACKGROUND,
    TRANSPARENT,
    PDF
}
