/*
 * Renders one of four pieces of composable UI, chosen by an integer branch, from a single boolean
 * flag and an untyped target that each branch casts to the type it needs. Branch 0 wraps row
 * content with a loader, branch 1 puts a switch beside a label, branch 2 shows a full-width
 * button, and any other value draws a meter category card. In branches 0 to 2 the flag is passed
 * straight to the component. In the card it picks inverted colors. The target must match what its
 * branch expects, or the cast fails when invoke runs.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.ContentWithLoader
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import kotlin.Function

/**
 * Composable content shared by several components; [branch] selects which content is shown,
 * [target] holds the content, callback or category it works on.
 */
class ComposeContentLambda(
    private val branch: Int,
    private val flag: Boolean,
    private val target: Any?,
) {
    /**
     * Takes the same values in a different order and stores the function as target, so it must be
     * the content or callback type that the branch casts to.
     */
    constructor(flag: Boolean, function: Function<*>, branch: Int) : this(branch, flag, function)

    /**
     * Casts to function types only check the function class, so a target with the right arity but
     * wrong parameter types fails only when called; scope is not read.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: Any) {
        // Only 0, 1 and 2 have their own content; every other value, negatives included, falls
        // through to the meter category card.
        when (branch) {
            // Button content
            0 -> ContentWithLoader(flag, target as @Composable RowScope.() -> Unit)

            // Reduced tax switch with its label
            1 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // Gets flag and a target that branch 1 requires to be a (Boolean) -> Unit, with
                // end padding keeping it apart from the label.
                VelvoNexSwitch(
                    flag,
                    target as (Boolean) -> Unit,
                    Modifier.padding(end = VelvoNexTheme.spacing.xs),
                )
                Text(
                    text = stringResource(2131953456),
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }

            // Full width button of the manual inverter setup card
            2 -> VelvoNexButton(
                stringResource(2131952477),
                target as () -> Unit,
                Modifier.fillMaxWidth(),
                flag,
                colors = VelvoNexButtonDefaults.defaultColors(),
            )

            // Meter category card: icon in the center, name at the bottom
            else -> {
                // Any target that is not a MeterCategoryModel throws here.
                val model = target as MeterCategoryModel
                // The outer box fills the available space and centers the icon.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(VelvoNexTheme.spacing.xs),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(
                            when (model) {
                                // None and Water share one icon, and the labels below use the same
                                // grouping, so a new category needs an entry in both when
                                // expressions.
                                MeterCategoryModel.Electricity -> 2131230993
                                MeterCategoryModel.Heating -> 2131231005
                                MeterCategoryModel.None, MeterCategoryModel.Water -> 2131231103
                            },
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                        tint = if (flag) {
                            // A true flag switches both icon and label to the inverted colors.
                            VelvoNexTheme.colors.iconInvert
                        } else {
                            VelvoNexTheme.colors.iconPrimary
                        },
                    )
                    // Fills the same area as the outer box so the label sits at the bottom center
                    // while the icon stays centered.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        Text(
                            text = stringResource(
                                when (model) {
                                    MeterCategoryModel.Electricity -> 2131953382
                                    MeterCategoryModel.Heating -> 2131953383
                                    MeterCategoryModel.None, MeterCategoryModel.Water -> 2131953384
                                },
                            ),
                            color = if (flag) {
                                VelvoNexTheme.colors.textInvert
                            } else {
                                VelvoNexTheme.colors.textPrimary
                            },
                            style = VelvoNexTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
