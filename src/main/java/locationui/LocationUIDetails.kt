/*
 * Holds an icon integer and a display name together.
 */
package locationui

data class LocationUIDetails(
    val icon: Int,
    val name: String
)
