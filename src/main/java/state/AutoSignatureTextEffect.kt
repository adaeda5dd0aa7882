/*
 * Fixed set of five text styling effects for the signature text.
 */
package state

enum class AutoSignatureTextEffect {
    NORMAL, BOLD, ITALIC, BOLD_ITALIC, UNDERLINE
}
