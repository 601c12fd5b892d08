/*
 * Wraps five different composable bodies behind one three-argument function object and picks one
 * by the integer lambdaType. Callers pass a slot value, the current Composer and an Int. invoke
 * casts these and hands them to the composable content, which sends the slot value to one private
 * composable per kind. Each kind casts lambdaArg1, lambdaArg2 and the slot value p1 to the types
 * it expects, so the stored arguments and p1 must match the chosen kind or a ClassCastException is
 * thrown. The flag boolValue1 has a different meaning in each kind.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.norriria.watts.R
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.utility.ui.addutility.ProviderDeviceUiModel
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.meterTypeLabels
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ScreenMode
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.contentModifier

import app.callbacks.ConfirmSelectionAction
import app.homegrid.flowanimation.ErrorStyles
import app.lambdas.TextFitLambda
import app.ui.compose3.SubcomposeMeasureLambda
import locationui.LocationUIDetails

/**
 * All four fields are val and are set once at construction, so a given instance always renders the
 * same kind with the same stored arguments.
 */
class MultiSlotComposeLambda(
    private val lambdaArg1: Any?,
    private val lambdaArg2: Any?,
    private val boolValue1: Boolean,
    private val lambdaType: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Builds the meter-row kind. lambdaType is fixed at 3, isSelected becomes the flag that
     * switches icon and text colors, and the colors string is shown as the last line of text.
     */
    constructor(
        utility: ProviderDeviceUiModel,
        isSelected: Boolean,
        colors: String
    ) : this(
        lambdaArg1 = utility,
        lambdaArg2 = colors,
        boolValue1 = isSelected,
        lambdaType = 3
    )

    /**
     * Stores the given function unchanged in lambdaArg2. Kinds 0 and 1 later cast it back to a
     * click action or to composable content.
     */
    constructor(
        lambdaArg1: Any?,
        function: Function<*>,
        boolValue1: Boolean,
        lambdaType: Int
    ) : this(
        lambdaArg1 = lambdaArg1,
        lambdaArg2 = function as Any?,
        boolValue1 = boolValue1,
        lambdaType = lambdaType
    )

    // Composable body for every kind; the Compose compiler lowers it to (Any?, Composer, Int) -> Unit.
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (lambdaType) {
            // Codes 0 to 3 select their own bodies. Any other value, for example 7 or -1, falls
            // through to kind 4.
            0 -> invokeLambdaType0(p1)

            1 -> invokeLambdaType1(p1)

            2 -> invokeLambdaType2(p1)

            3 -> invokeLambdaType3(p1)

            else -> invokeLambdaType4(p1)
        }
    }

    /**
     * invoke adds no logic of its own; it only forwards to content. p2 must be the active Composer
     * and p3 an Int, or the casts throw before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
    }

    @Composable
    private fun invokeLambdaType0(p1: Any?) {
        // lambdaArg1 must be a no-argument function; it becomes the scan button's click handler.
        @Suppress("UNCHECKED_CAST")
        val onScanClick = lambdaArg1 as () -> Unit
        val onConfirmClick = lambdaArg2 as ConfirmSelectionAction
        val screenMode = p1 as ScreenMode
        // The mode in p1 chooses the button. Camera-scan mode shows the inverted-color scan
        // button, which has no enabled argument. Manual input shows the confirm button, which is
        // enabled only while boolValue1 is true.
        when (screenMode) {
            ScreenMode.CameraScan -> {
                VelvoNexButton(
                    text = stringResource(R.string.valtanex_scan_the_serial),
                    onClick = onScanClick,
                    modifier = contentModifier,
                    colors = VelvoNexButtonDefaults.invertedColors(),
                )
            }

            ScreenMode.ManualInput -> {
                VelvoNexButton(
                    text = stringResource(R.string.action_confirm),
                    onClick = onConfirmClick,
                    modifier = contentModifier,
                    enabled = boolValue1,
                )
            }
        }
    }

    @Composable
    private fun invokeLambdaType1(p1: Any?) {
        val colors = lambdaArg1 as ButtonColors
        @Suppress("UNCHECKED_CAST")
        val buttonContent = lambdaArg2 as @Composable (() -> Unit)
        // The color is always read for the enabled state, whatever boolValue1 holds.
        val contentColor = colors.contentColor(enabled = true)
        SubcomposeLayout(
            measurePolicy = remember(buttonContent, boolValue1, contentColor) {
                SubcomposeMeasureLambda(buttonContent, boolValue1, contentColor)
            }
        )
    }

    @Composable
    private fun invokeLambdaType2(p1: Any?) {
        val largeText = lambdaArg1 as Double?
        val styles = lambdaArg2 as MutableFloatState
        // p1 must be a Pair of two strings: the first is drawn large and the second is drawn as a
        // smaller trailing text.
        @Suppress("UNCHECKED_CAST")
        val (largeTextStr, smallTextStr) = p1 as Pair<String, String>
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Both texts multiply their base size by the shared float state, so a write to it
            // rescales them together. For example, a floatValue of 0.5 halves both titleTextSize
            // and bodyTextSize. This text also gets a TextFitLambda over that same state,
            // remembered once so the same callback survives recomposition. weight with fill set to
            // false lets it give up width to the trailing text without stretching, and
            // alignByBaseline lines up the baselines of both texts.
            Text(
                text = largeTextStr,
                modifier = Modifier.weight(1f, fill = false).alignByBaseline(),
                style = LocalTextStyle.current.copy(fontSize = ErrorStyles.titleTextSize * styles.floatValue),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = remember { TextFitLambda(styles, 1) }
            )

            Text(
                text = run {
                    // The trailing text appears when the flag is set or largeText is non-null.
                    // With boolValue1 false and largeText null, the Text stays in the row but
                    // renders an empty string.
                    val shouldShow = boolValue1 || largeText != null
                    if (shouldShow) smallTextStr else ""
                },
                modifier = Modifier.alignByBaseline().padding(start = 1.dp),
                style = LocalTextStyle.current.copy(fontSize = ErrorStyles.bodyTextSize * styles.floatValue)
            )
        }
    }

    @Composable
    private fun invokeLambdaType3(p1: Any?) {
        val utility = lambdaArg1 as ProviderDeviceUiModel
        val colors = lambdaArg2 as String
        Row(
            modifier = Modifier.padding(VelvoNexTheme.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // ELECTRICITY gets its own icon, HEAT and WATER share one icon, and every other type
            // gets the alert icon. The flag swaps the tint between the inverted and primary icon
            // colors.
            Icon(
                painter = painterResource(
                    id = when (utility.type) {
                        UtilityType.ELECTRICITY -> R.drawable.ic_notification_electricity
                        UtilityType.HEAT, UtilityType.WATER -> R.drawable.ic_notification_water
                        else -> R.drawable.ic_notification_remote_read_alert
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = VelvoNexTheme.spacing.xxs)
                    .size(32.dp),
                tint = if (boolValue1) {
                    VelvoNexTheme.colors.iconInvert
                } else {
                    VelvoNexTheme.colors.iconPrimary
                },
            )
            Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.s))
            // The test tag comes from meterTypeLabels; a type with no entry gets an empty tag.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .testTag(
                        meterTypeLabels.getOrDefault(
                            utility.type,
                            ""
                        )
                    )
            ) {
                // Follows the same three-way type split as the icon, so HEAT and WATER both read
                // as the water-meter label. Selection inverts the text color.
                Text(
                    text = when (utility.type) {
                        UtilityType.ELECTRICITY -> stringResource(
                            R.string.meter_item_electricity_meter,
                        )

                        UtilityType.HEAT, UtilityType.WATER -> stringResource(
                            R.string.meter_item_water_meter,
                        )

                        else -> stringResource(R.string.meter_item_status__meter_disabled)
                    },
                    style = VelvoNexTheme.typography.body,
                    color = if (boolValue1) {
                        VelvoNexTheme.colors.textInvert
                    } else {
                        VelvoNexTheme.colors.textPrimary
                    },
                )
                Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxxs))
                // Shows the provider device number, using the same selection-based color as the
                // label above.
                Text(
                    text = utility.providerDeviceNumber.value,
                    style = VelvoNexTheme.typography.bodySmall,
                    color = if (boolValue1) {
                        VelvoNexTheme.colors.textInvert
                    } else {
                        VelvoNexTheme.colors.textPrimary
                    }
                )
                Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xxs))
                // The string passed as colors is always drawn in the secondary text color,
                // whatever the selection state.
                Text(
                    text = colors,
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall,
                )
            }
        }
    }

    @Composable
    private fun invokeLambdaType4(p1: Any?) {
        val text = lambdaArg1 as String
        val details = lambdaArg2 as LocationUIDetails?
        val scope = p1 as RowScope
        val style = VelvoNexTheme.typography.bodySmall.copy(color = VelvoNexTheme.colors.textSecondary)
        // p1 must be the RowScope of the caller's Row; entering it makes the align modifiers below
        // resolve against that row.
        with(scope) {
            // When boolValue1 is true, the label is held to 45 percent of the row width and the
            // placeholder modifier receives true with an extra-small radius.
            Text(
                text = text,
                modifier = Modifier
                    .conditional(boolValue1, Modifier.fillMaxWidth(0.45f))
                    .padding(end = VelvoNexTheme.spacing.xs)
                    .align(Alignment.Bottom)
                    .velvoNexPlaceholder(boolValue1, VelvoNexTheme.shapes.radiusXS),
                maxLines = 1,
                style = style,
            )
            // With null details, only the label is drawn.
            if (details != null) {
                Row(modifier = Modifier.align(Alignment.Bottom)) {
                    // For example, a fontScale of 1.5 gives a 24.dp icon, while a fontScale of 3
                    // is capped to 2 and gives 32.dp.
                    Icon(
                        painter = painterResource(details.iconRes),
                        contentDescription = null,
                        // Icon grows with the font scale, capped at twice its base size
                        modifier = Modifier
                            .size(LocalDensity.current.fontScale.coerceAtMost(2f) * 16.dp)
                            .height(IntrinsicSize.Min)
                            .align(Alignment.Bottom),
                        tint = VelvoNexTheme.colors.iconSecondary,
                    )
                    Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                    // The detail label ellipsizes on a single line and uses the same secondary
                    // body-small style as the main text.
                    Text(
                        text = details.label,
                        modifier = Modifier.align(Alignment.Bottom),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = VelvoNexTheme.typography.bodySmall.copy(color = VelvoNexTheme.colors.textSecondary),
                    )
                }
            }
        }
    }
}
