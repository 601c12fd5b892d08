/*
 * Maps a fixed integer index to one entry of a VelvoNexColors palette, so a selector can be passed
 * wherever a (VelvoNexColors) -> Color function is expected and resolved against whichever palette
 * is supplied. The companion holds prebuilt instances for indices 0 through 12.
 */
package app.homegrid.ui

import androidx.compose.ui.graphics.Color

import com.norriria.watts.core.ui.theming.VelvoNexColors

/**
 * Selects a color from [VelvoNexColors] based on index.
 */
class VelvoNexColorSelector(private val index: Int) : (VelvoNexColors) -> Color {
    /**
     * The index is fixed at construction; any value outside 0..11, such as 12 or -1, falls through
     * to iconPrimary.
     */
    override fun invoke(colors: VelvoNexColors): Color = when (index) {
        // Indices 0, 2, 3 and 4 all yield surfaceCard at alpha 0.4; copy returns a new Color and
        // leaves the palette's own value unchanged.
        0 -> colors.surfaceCard.copy(alpha = 0.4f)
        1 -> colors.surfaceSecondary
        2 -> colors.surfaceCard.copy(alpha = 0.4f)
        3 -> colors.surfaceCard.copy(alpha = 0.4f)
        4 -> colors.surfaceCard.copy(alpha = 0.4f)
        5 -> colors.surfaceCard
        6 -> colors.surfaceCard
        7 -> colors.surfaceCard
        8 -> colors.surfaceCard
        9 -> colors.surfaceCard
        10 -> colors.light10
        11 -> colors.iconSecondary
        else -> colors.iconPrimary
    }

    /**
     * Each constant wraps one index, so several share identical output while remaining distinct
     * instances.
     */
    companion object {
        /** surfaceCard at 40% alpha */
        val cardTintA = VelvoNexColorSelector(0)

        /** surfaceSecondary */
        val secondarySurface = VelvoNexColorSelector(1)

        /** surfaceCard at 40% alpha */
        val cardTintC = VelvoNexColorSelector(2)

        /** surfaceCard at 40% alpha */
        val cardTintD = VelvoNexColorSelector(3)

        /** surfaceCard at 40% alpha */
        val cardTintE = VelvoNexColorSelector(4)

        /** surfaceCard */
        val cardIdleF = VelvoNexColorSelector(5)

        /** surfaceCard */
        val cardIdleG = VelvoNexColorSelector(6)

        /** surfaceCard */
        val cardIdleH = VelvoNexColorSelector(7)

        /** surfaceCard */
        val cardIdleI = VelvoNexColorSelector(8)

        /** surfaceCard */
        val cardIdleJ = VelvoNexColorSelector(9)

        /** light10 */
        val light10 = VelvoNexColorSelector(10)

        /** iconSecondary */
        val iconSecondary = VelvoNexColorSelector(11)

        /** iconPrimary */
        val iconPrimary = VelvoNexColorSelector(12)
    }
}
