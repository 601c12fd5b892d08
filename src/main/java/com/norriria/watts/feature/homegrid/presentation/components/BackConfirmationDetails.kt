package com.norriria.watts.feature.homegrid.presentation.components

/** Whether going back from a setup step asks first, the text it asks with, and what each answer does. */
data class BackConfirmationDetails(
    val isConfirmationRequired: Boolean,
    val dialogText: String,
    val onGoBackConfirmed: () -> Unit,
    val onGoBackCanceled: () -> Unit,
)
