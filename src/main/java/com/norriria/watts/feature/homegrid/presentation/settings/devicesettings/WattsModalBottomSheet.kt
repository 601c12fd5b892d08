/*
 * Wraps Material's ModalBottomSheetLayout so callers pass only the sheet state, the sheet content
 * and the screen content. The sheet content runs inside a full-width Box, which gives its lambda
 * the BoxScope it is declared with.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Modal bottom sheet over the screen content; the sheet content is laid out full width.
 */
@Composable
internal fun WattsModalBottomSheet(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // The sheet opens and closes through the passed sheetState, and this wrapper keeps no state of
    // its own.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                content = sheetContent
            )
        },
        sheetState = sheetState,
        content = content
    )
}
