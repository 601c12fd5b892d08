package app.ui.overlay

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.norriria.watts.core.ui.utils.ext.modifier.ObscureOverlayConfiguration

// kind 16: draws the content, then covers the whole bounds with the overlay colour
class ObscureOverlayDrawer(
    private val configuration: ObscureOverlayConfiguration,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRoundRect(color = configuration.colorOverlay, cornerRadius = configuration.shape)
    }
}
