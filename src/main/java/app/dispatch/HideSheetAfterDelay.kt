@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch

import androidx.compose.material3.SheetState
import kotlinx.coroutines.delay

class HideSheetAfterDelay(
    private val delayMillis: Long?,
    private val sheetState: SheetState
) {
    // Waits for the optional delay, then hides the sheet.
    suspend fun run() {
        // A null delay skips waiting, so the sheet hides at once.
        delayMillis?.let { delay(it) }
        sheetState.hide()
    }
}
