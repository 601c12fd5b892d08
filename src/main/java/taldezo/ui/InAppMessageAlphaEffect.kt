/*
 * Sets the layer's alpha from message.isHidable each time the block runs, giving only 1 or 0 with
 * no partial fade; both variant branches assign the same value, so the variant does not affect the
 * result.
 */
package taldezo.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage

// Graphics layer block: hidable messages are fully opaque, all others are transparent.
private class InAppMessageAlphaEffect(
    private val message: InAppMessage,
    private val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (variant) {
            0 -> scope.alpha = when (message.isHidable) {
                true -> 1f
                false -> 0f
            }

            else -> scope.alpha = when (message.isHidable) {
                true -> 1f
                false -> 0f
            }
        }
    }
}
