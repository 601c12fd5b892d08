/*
 * Paints the activity window background with a solid color: the first overlay gradient color while
 * the app bar is open, otherwise the given default. The coroutine scope argument is unused.
 */
package app.appbar

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarState
import com.norriria.watts.core.ui.appbar.overlayGradientColors
import kotlinx.coroutines.CoroutineScope

// Paints the activity window background to match the app bar's open state.
class ActivityBackgroundLambda(
    private val activity: Activity?,
    private val appBarState: VelvoNexTopAppBarState,
    private val defaultBackgroundColor: Color,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null activity or a null window ends the call without painting anything.
        val window = activity?.window ?: return
        val activeColor = when (appBarState.isOpen()) {
            true -> overlayGradientColors.first()
            false -> defaultBackgroundColor
        }
        window.setBackgroundDrawable(ColorDrawable(activeColor.toArgb()))
    }
}
