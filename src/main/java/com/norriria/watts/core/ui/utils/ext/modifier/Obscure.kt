package com.norriria.watts.core.ui.utils.ext.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp

/**
 * Applies an obscuring blur overlay to the component with customizable radius and appearance.
 *
 * This modifier is useful for privacy protection, hiding sensitive information,
 * or creating loading states where content should be temporarily hidden.
 * It applies both a blur effect and a colored overlay on top of the component content.
 *
 * @param radius The blur radius (higher values create more blur)
 * @param treatment The edge treatment for the blur effect
 * @param configuration The overlay configuration defining color and corner radius
 * @return A Modifier that applies the obscuring effect
 *
 * Example usage:
 * ```
 * Card(
 *     modifier = Modifier
 *         .padding(16.dp)
 *         .obscure(
 *             radius = 10f,
 *             treatment = BlurredEdgeTreatment.Unbounded,
 *             configuration = ObscureOverlayConfiguration.build(
 *                 colorOverlay = VelvoNexTheme.colors.surfaceInvert,
 *                 shape = CornerRadius(8f)
 *             )
 *         )
 * ) {
 *     // Sensitive content that should be hidden temporarily
 * }
 * ```
 */
@Composable
fun Modifier.obscure(
    radius: Float,
    treatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle,
    configuration: ObscureOverlayConfiguration = ObscureOverlayConfiguration.build(),
) = composed {
    // The radius value is taken as dp. The blur is a layer that wraps the drawWithContent below,
    // so the overlay is blurred along with the content. On platform versions without render
    // effects the blur is skipped, and only the overlay hides the content.
    blur(radius = radius.dp, edgeTreatment = treatment)
        .drawWithContent {
            drawContent()
            // The rectangle fills the whole bounds. The alpha of colorOverlay decides how much
            // content shows through, and an opaque colour hides it fully.
            drawRoundRect(
                color = configuration.colorOverlay,
                cornerRadius = configuration.shape
            )
        }
}
