/*
 * Gives confirmation dialog buttons a night_rider background with white content. It passes both
 * colors to ButtonDefaults.textButtonColors, and a caller can override either one.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theme.night_rider
import com.norriria.watts.core.ui.theme.white

private val confirmDialogBackground: Color = night_rider
private val confirmDialogContent: Color = white

object VelvoNexConfirmationDialogDefaults {
    /**
     * This is composable because ButtonDefaults.textButtonColors is.
     */
    @Composable
    fun colors(
        backgroundColor: Color = confirmDialogBackground,
        contentColor: Color = confirmDialogContent
    ): ButtonColors =
        ButtonDefaults.textButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        )
}
