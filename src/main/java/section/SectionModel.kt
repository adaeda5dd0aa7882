/*
 * Immutable value holding a section's name; equality compares only the name.
 */
package section

data class SectionModel(
    val sectionName: String
)
