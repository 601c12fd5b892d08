/*
 * Supplies a top app bar's leading icon as a composable object, plus the AppBarMode enum it shares
 * with the title content. Both modes draw inside a centred box of the icon container size, so the
 * slot keeps its size even without a button. isDark picks the dark or light button variant.
 */
package app.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.appbar.NavigationTopAppBarDefaults
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackDarkIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseDarkIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButton

// Selects which variant of the app bar content is rendered.
enum class AppBarMode {
    Detail,
    Root,
}

class NavigationIconContent(
    private val mode: AppBarMode,
    private val isDark: Boolean,
    private val onBack: (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            AppBarMode.Detail -> {
                Box(
                    modifier = Modifier.size(NavigationTopAppBarDefaults.iconButtonContainerSize),
                    contentAlignment = Alignment.Center,
                ) {
                    // In Detail mode a null onBack leaves the box empty, with no button.
                    if (onBack != null) {
                        if (isDark) VelvoNexBackDarkIconButton(onBack)
                        else VelvoNexBackIconButton(onBack)
                    }
                }
            }
            AppBarMode.Root -> {
                Box(
                    modifier = Modifier.size(NavigationTopAppBarDefaults.iconButtonContainerSize),
                    contentAlignment = Alignment.Center,
                ) {
                    // Root mode shows a close button and needs onBack to be non-null, because the
                    // !! assertion throws NullPointerException otherwise.
                    if (isDark) VelvoNexCloseDarkIconButton(onBack!!)
                    else VelvoNexCloseIconButton(onBack!!)
                }
            }
        }
    }
}
