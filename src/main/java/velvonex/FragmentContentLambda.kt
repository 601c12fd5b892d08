/*
 * Renders a fragment's Compose content in one of three wrappings chosen by slot. Slot 0 provides
 * the fragment's logger and applies the theme, slot 1 applies only the theme, and any other slot
 * renders the bare scaffold. All three paths end in the same navigation scaffold, which tags its
 * modifier for tests and hosts fragment.content().
 */
package velvonex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.norriria.watts.common.logger.LocalVelvoNexLogger
import com.norriria.watts.core.ui.components.VelvoNexNavigationScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class FragmentContentLambda(
    private val slot: Int,
    private val showNavigation: Boolean,
    private val fragment: BaseVelvoNexFragment,
) {
    @Composable
    operator fun invoke() {
        // For example, slot 2 or -1 both reach else, so nothing here provides a theme or logger
        // for them.
        when (slot) {
            0 -> {
                CompositionLocalProvider(
                    LocalVelvoNexLogger provides fragment.logger,
                ) {
                    VelvoNexTheme {
                        navigationScaffold()
                    }
                }
            }

            1 -> {
                VelvoNexTheme {
                    navigationScaffold()
                }
            }

            else -> navigationScaffold()
        }
    }

    @Composable
    private fun navigationScaffold() {
        val baseModifier = Modifier
        // The Tags.Navigation block is tied to !showNavigation, that is, to the case where
        // navigation is not shown.
        val screenModifier = baseModifier.conditional(!showNavigation) {
            semantics { testTag = Tags.Navigation }
        }

        VelvoNexNavigationScaffold(
            modifier = screenModifier.semantics {
                testTag = Tags.Content
            }
        ) {
            fragment.content()
        }
    }
}
