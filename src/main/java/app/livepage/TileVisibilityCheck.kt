/*
 * Reports that a tile should show when the flag is set, or when the value is present and non-zero.
 */
package app.livepage

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.tileWidth

class TileVisibilityCheck(
    val value: Double?,
    val flag: Boolean,
    val kind: Int
) : Function0<Boolean> {
    operator override fun invoke(): Boolean {
        val tileWidth = tileWidth
        return when (kind) {
            // && binds tighter than ||, so 0.0 with flag false gives false, and null with flag
            // true gives true.
            0 -> value != 0.0 && value != null || flag
            else -> value != 0.0 && value != null || flag
        }
    }
}
