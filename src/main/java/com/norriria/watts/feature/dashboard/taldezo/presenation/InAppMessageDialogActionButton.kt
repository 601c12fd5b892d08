/*
 * Describes one dialog action button; @Immutable lets Compose treat instances as unchanging.
 */
package com.norriria.watts.feature.dashboard.taldezo.presenation

import androidx.compose.runtime.Immutable

@Immutable
data class InAppMessageDialogActionButton(
    val label: String,
    val style: InAppMessageDialogActionButtonStyle,
    val onClick: () -> Unit
)
