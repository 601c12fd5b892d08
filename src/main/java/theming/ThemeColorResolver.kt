package theming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theming.VelvoNexTheme

object ThemeColorResolver {

    @Composable
    @ReadOnlyComposable
    fun resolveTextSecondary(theme: VelvoNexTheme): Color = theme.colors.textSecondary
}
