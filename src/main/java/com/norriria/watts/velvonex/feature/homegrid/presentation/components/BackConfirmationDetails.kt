/*
 * Holds the back-press confirmation flag, its dialog text and navigation callbacks.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

/**
 * Unless given, onConfirmClick reuses navigateBack, so confirming simply navigates back.
 */
data class BackConfirmationDetails(
    val isAskForConfirmation: Boolean,
    val dialogText: String,
    val navigateBack: () -> Unit,
    val onConfirmClick: () -> Unit = navigateBack
)
