package app.compose.lambdas

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.appbar.defaultVelvoNexTopAppBarColors
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.TransparentNavigationTopAppBar

/**
 * Composable callable that picks a top app bar from a boolean flag. true shows the transparent bar
 * with retry, close and title. false shows the standard navigation bar with a fixed string
 * resource, the current colorState color and the title. In that case its colors are built from
 * surfacePrimary and a tween of durationMillis, and the surface is made transparent when
 * showSurface is set.
 */
class TopAppBarLambda(
    private val durationMillis: Int,
    private val colorState: State<Color>,
    private val title: String,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
    private val showSurface: Boolean,
) {

    @Composable
    operator fun invoke(it: Boolean) {
        if (it) {
            TransparentNavigationTopAppBar(
                onRetry,
                onClose,
                title,
            )
        } else {
            val stringResource = stringResource(2131953257)
            // Reading colorState inside invoke makes this bar recompose when the color changes.
            val value = colorState.value
            NavigationTopAppBar(
                stringResource,
                onClose,
                onRetry,
                value,
                false,
                null,
                title,
                defaultVelvoNexTopAppBarColors(
                    if (showSurface) {
                        VelvoNexTheme.colors.surfacePrimary.copy(alpha = 0f)
                    } else {
                        VelvoNexTheme.colors.surfacePrimary
                    },
                    tween(durationMillis),
                ),
            )
        }
    }
}
