package com.norriria.watts.component.velvonex

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object VelvoNexConfirmationDialogDefaults {
    /**
     * These are text-button colors with a filled background. Either color can be overridden; the
     * defaults come from the confirm-dialog palette.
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
