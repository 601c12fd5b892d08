/*
 * Renders one of a fixed set of composable previews, chosen by an integer given at construction,
 * whenever it is invoked with a Composer. invoke switches on that index and hands the caller's
 * composer and change bits through render to a content lambda. Indices 0 to 28 map to tiles,
 * profile sections and buttons in several color and state variants. Any other index falls back to
 * a direction arrow. The class keeps no state beyond the index, so an instance always draws the
 * same preview.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas3.LambdaSwitch
import app.previews.ComposableSingletonLambda
import app.ui.buttons.ComposableSingletonGetter
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.`ComposableSingletons$VelvoNexTileContainerKt`
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.homegrid.flowscheme.ui.Direction
import com.norriria.watts.homegrid.flowscheme.ui.PowerFlowDirectionArrow
import com.norriria.watts.velvonex.feature.profile.`ComposableSingletons$ProfileScreenKt`
import com.norriria.watts.velvonex.feature.profile.ProfileScreen
import com.norriria.watts.velvonex.feature.profile.ProfileUiState
import com.norriria.watts.velvonex.feature.profile.accountActions
import com.norriria.watts.velvonex.feature.profile.deleteAccountSection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class PreviewLambda(
    @JvmField val index: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The slim-button helpers each pass the label and a remembered click handler. remember keeps
     * that handler object across recompositions of this call site. They differ only in the colors,
     * enabled or filled argument, and they back indices 20 to 26.
     */
    @Composable
    private fun slimButtonPreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(19) })
    }

    @Composable
    private fun slimButtonInvertedPreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(16) }, colors = VelvoNexButtonDefaults.invertedColors())
    }

    @Composable
    private fun slimButtonAlertPreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(18) }, colors = VelvoNexButtonDefaults.alertColors())
    }

    @Composable
    private fun slimButtonOutlinePreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(17) }, colors = VelvoNexButtonDefaults.outlineButtonColors())
    }

    @Composable
    private fun slimButtonTextPreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(21) }, colors = VelvoNexButtonDefaults.textButtonColors())
    }

    /**
     * The only extra argument is enabled = false, so this shows the disabled slim button, used by
     * index 25.
     */
    @Composable
    private fun slimButtonNoIconPreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(20) }, enabled = false)
    }

    /**
     * filled = true is the only extra argument here; used by index 26.
     */
    @Composable
    private fun slimButtonFilledIconPreview() {
        VelvoNexSlimButton("Button", remember { ComposableSingletonGetter(15) }, filled = true)
    }

    // Renders nothing.
    @Composable
    private fun flowCardPreview() {
    }

    // Renders nothing.
    @Composable
    private fun flowSchemePreview() {
    }

    // A composable lambda compiles to a Function2<Composer, Int, Unit>, so it can run with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /**
     * Every branch passes along the composer and changed value it received, so the content joins
     * the caller's composition rather than starting its own. For example, PreviewLambda(5) draws
     * the default button and PreviewLambda(12) draws the icon-button column. PreviewLambda(29) or
     * PreviewLambda(-1) reaches else and draws the arrow.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.index) {
            0 -> render(composer, changed) {
                // The fixed 190 by 168 dp box, minus 16 dp of padding on each side, leaves 158 by
                // 136 dp. The tile fills that space through fillMaxSize, so it is always shown at
                // one set size.
                Column(modifier = Modifier.size(width = 190.dp, height = 168.dp).padding(all = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    VelvoNexTileContainer(
                        "Savings All Time",
                        true,
                        false,
                        remember { ComposableSingletonLambda(10) },
                        Modifier.fillMaxSize(),
                        R.drawable.ic_section_homegrid,
                        titles = `ComposableSingletons$VelvoNexTileContainerKt`.savingsTileContent
                    )
                }
            }
            // Same frame, flags and icon as index 0, but with a much longer title and
            // longTitleTileContent. This shows the tile with a long title in the same 158 dp
            // width.
            1 -> render(composer, changed) {
                Column(modifier = Modifier.size(width = 190.dp, height = 168.dp).padding(all = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    VelvoNexTileContainer(
                        "Savings All Time All Time All Time All Time",
                        true,
                        false,
                        remember { ComposableSingletonLambda(8) },
                        Modifier.fillMaxSize(),
                        R.drawable.ic_section_homegrid,
                        titles = `ComposableSingletons$VelvoNexTileContainerKt`.longTitleTileContent
                    )
                }
            }
            2 -> render(composer, changed) {
                // The profile screen gets a fixed ProfileUiState, four remembered callbacks and
                // two Action values, and null for its last two parameters. Each Action wraps a new
                // CoroutineScope on an empty context and a remembered LambdaSwitch, with distinct
                // arguments 0 and 1.
                ProfileScreen(
                    ProfileUiState(false, "James Bond", "james@mi6.gov.uk", true),
                    remember { ComposableSingletonLambda(23) },
                    remember { ComposableSingletonLambda(15) },
                    remember { ComposableSingletonLambda(16) },
                    remember { ComposableSingletonLambda(17) },
                    Action(CoroutineScope(EmptyCoroutineContext), remember { LambdaSwitch(0) }),
                    Action(CoroutineScope(EmptyCoroutineContext), remember { LambdaSwitch(1) }),
                    null,
                    null
                )
            }
            3 -> render(composer, changed) {
                // Shows the delete-account section on its own, with a remembered lambda, a title,
                // body text and rowLambda as its last argument.
                deleteAccountSection(
                    remember { ComposableSingletonLambda(20) },
                    "Delete account",
                    "All data associated with your Watts accounts will be deleted including manually input meter readings, locations and associated meters. This action is irreversible.",
                    `ComposableSingletons$ProfileScreenKt`.rowLambda
                )
            }
            4 -> render(composer, changed) {
                // This Action is built the same way as the two in index 2, with LambdaSwitch(2).
                // It is passed between two remembered lambdas.
                val action = Action(CoroutineScope(EmptyCoroutineContext), remember { LambdaSwitch(2) })
                accountActions(remember { ComposableSingletonLambda(21) }, action, remember { ComposableSingletonLambda(22) })
            }
            // Indices 5 to 11 show the standard button in the same seven variants as the slim and
            // medium sets: default, inverted, alert, outline, text, disabled and filled.
            5 -> render(composer, changed) {
                VelvoNexButton("Button", remember { ComposableSingletonGetter(2) })
            }
            6 -> render(composer, changed) {
                VelvoNexButton("Button", remember { ComposableSingletonGetter(1) }, colors = VelvoNexButtonDefaults.invertedColors())
            }
            7 -> render(composer, changed) {
                // Only the alert and outline variants of the standard button take their handler
                // from ComposableSingletonLambda; every other button variant uses
                // ComposableSingletonGetter.
                VelvoNexButton("Button", remember { ComposableSingletonLambda(28) }, colors = VelvoNexButtonDefaults.alertColors())
            }
            8 -> render(composer, changed) {
                VelvoNexButton("Button", remember { ComposableSingletonLambda(29) }, colors = VelvoNexButtonDefaults.outlineButtonColors())
            }
            9 -> render(composer, changed) {
                VelvoNexButton("Button", remember { ComposableSingletonGetter(0) }, colors = VelvoNexButtonDefaults.textButtonColors())
            }
            10 -> render(composer, changed) {
                VelvoNexButton("Button", remember { ComposableSingletonGetter(4) }, enabled = false)
            }
            11 -> render(composer, changed) {
                VelvoNexButton("Button", remember { ComposableSingletonGetter(3) }, filled = true)
            }
            12 -> render(composer, changed) {
                // Stacks three icon buttons 12 dp apart, all with the info icon and each with its
                // own remembered handler. This compares the primary, secondary and faded colors in
                // one view.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                    VelvoNexIconButton(remember { ComposableSingletonGetter(5) }, R.drawable.ic_info, colors = VelvoNexIconButtonDefaults.primaryColors())
                    VelvoNexIconButton(remember { ComposableSingletonGetter(6) }, R.drawable.ic_info, colors = VelvoNexIconButtonDefaults.secondaryColors())
                    VelvoNexIconButton(remember { ComposableSingletonGetter(7) }, R.drawable.ic_info, colors = VelvoNexIconButtonDefaults.fadedColors())
                }
            }
            // Indices 13 to 19 repeat the seven variants for the medium button.
            13 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(10) })
            }
            14 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(8) }, colors = VelvoNexButtonDefaults.invertedColors())
            }
            15 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(9) }, colors = VelvoNexButtonDefaults.alertColors())
            }
            16 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(11) }, colors = VelvoNexButtonDefaults.outlineButtonColors())
            }
            17 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(14) }, colors = VelvoNexButtonDefaults.textButtonColors())
            }
            18 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(12) }, enabled = false)
            }
            19 -> render(composer, changed) {
                VelvoNexMediumButton("Button", remember { ComposableSingletonGetter(13) }, filled = true)
            }
            // Indices 20 to 26 call the private slim-button helpers instead of building the button
            // inline. The helper still runs inside render with the caller's composer.
            20 -> render(composer, changed) {
                slimButtonPreview()
            }
            21 -> render(composer, changed) {
                slimButtonInvertedPreview()
            }
            22 -> render(composer, changed) {
                slimButtonAlertPreview()
            }
            23 -> render(composer, changed) {
                slimButtonOutlinePreview()
            }
            24 -> render(composer, changed) {
                slimButtonTextPreview()
            }
            25 -> render(composer, changed) {
                slimButtonNoIconPreview()
            }
            26 -> render(composer, changed) {
                slimButtonFilledIconPreview()
            }
            27 -> render(composer, changed) {
                flowCardPreview()
            }
            28 -> render(composer, changed) {
                flowSchemePreview()
            }
            else -> render(composer, changed) {
                // This is the fallback for every index outside 0 to 28: a Direction.Bottom arrow
                // with both color flags set to true.
                PowerFlowDirectionArrow(direction = Direction.Bottom, colorToneDown = true, colorIntense = true)
            }
        }
    }
}
