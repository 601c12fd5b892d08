package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Horizontal padding of the device settings screen, in dp.
 */
internal const val HORIZONTAL_PADDING = 16

/**
 * Settings card: label colour above the card, the card's shape, fill and inner padding.
 */
internal object SettingContainerTokens {
    val padding = PaddingValues(12.dp, 12.dp)
    val labelColor = Color(0xFFA3A19F)
    val shape = RoundedCornerShape(20.dp)
    val containerColor = Color(0xFFF4F4F4)
}

/**
 * Round edit / contact-support button of a settings card.
 */
internal object ActionIconTokens {
    val enabledColor = Color(0xFF2C2C2C)
    val backgroundColor = Color.White
    val size = 36.dp
}

/**
 * Confirm ("remove") button colour of the delete dialog.
 */
internal object HomegridDeviceDeleteTokens {
    val confirmButtonColor = Color(0xFFE53935)
}
