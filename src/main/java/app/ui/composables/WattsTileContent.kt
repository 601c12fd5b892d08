/*
 * Draws the content of a meter tile in one of three layouts, chosen by kind: a label followed by a
 * value and a symbol, a value with its unit label, or three per-phase current items. The class is
 * itself a three-argument function, so it can be passed where a composable slot taking one scope
 * is expected. invoke hands the scope, composer and change flags to the content lambda, and that
 * lambda reads data, value and kind from the instance. What data must hold depends on kind, and a
 * mismatch fails at the cast.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.CurrentItem

/**
 * The opt-in is needed because FlowRowScope belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
class WattsTileContent(private val data: Any?, private val value: Double, private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    /**
     * Puts the unit into data and fixes kind to 1, so the unit layout always receives a
     * DeviceUnit.
     */
    constructor(value: Double, unit: DeviceUnit) : this(unit, value, 1)

    /**
     * kind 0: forecast label with value and unit, data is the label text.
     * kind 1: expected value with its unit, data is the [DeviceUnit].
     * otherwise: one current item per phase, data is the [LiveMeterData.Phases].
     */
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (this.kind) {
            // The scope must be a FlowRowScope, or the cast throws. The label's weight of 1 takes
            // whatever width is left, so a long label is cut with an ellipsis instead of pushing
            // the value away.
            0 -> with(scope as FlowRowScope) {
                val label = this@WattsTileContent.data as String
                Text(
                    text = label,
                    modifier = Modifier.alignByBaseline().weight(1f),
                    color = VelvoNexTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VelvoNexTheme.typography.body
                )
                // The nested Row makes the number and its symbol a single flow item, so they wrap
                // together and share a baseline.
                Row {
                    val valueText =
                        this@WattsTileContent.value.roundToString(decimals = 2)
                    val body = VelvoNexTheme.typography.body
                    val primaryColor = VelvoNexTheme.colors.textPrimary
                    Text(
                        text = valueText,
                        modifier = Modifier.alignByBaseline(),
                        color = primaryColor,
                        style = body
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The symbol is a fixed string resource and does not depend on data.
                    val symbol = stringResource(id = 0x7F13026C)
                    Text(
                        text = symbol,
                        modifier = Modifier.alignByBaseline(),
                        color = VelvoNexTheme.colors.textSecondary,
                        style = VelvoNexTheme.typography.captions
                    )
                }
            }

            1 -> with(scope as FlowRowScope) {
                val unit = this@WattsTileContent.data as DeviceUnit
                val modifier = Modifier.alignByBaseline()
                // The precision is chosen from the value and unit. For example, 999.96 with a
                // non-liter unit gets one decimal, 1000.0 gets none, and a liter value always gets
                // none. Because the test is negated, NaN fails the >= check and takes the
                // one-decimal branch.
                val string =
                    if (!(this@WattsTileContent.value >= 1000.0) && unit != DeviceUnit.LITER) {
                        this@WattsTileContent.value.roundToString(decimals = 1)
                    } else {
                        this@WattsTileContent.value.roundToString(decimals = 0)
                    }
                val primaryColor = VelvoNexTheme.colors.textPrimary
                Text(
                    text = string,
                    modifier = modifier,
                    color = primaryColor,
                    style = VelvoNexTheme.typography.headline2
                )
                val modifier2 = Modifier.alignByBaseline()
                // The unit text comes from the unit's label() and is set smaller and in the
                // secondary colour, baseline-aligned with the number.
                val label = unit.label()
                val secondaryColor = VelvoNexTheme.colors.textSecondary
                Text(
                    text = label,
                    modifier = modifier2,
                    color = secondaryColor,
                    style = VelvoNexTheme.typography.bodySmall
                )
            }

            else -> {
                // The cast is nullable, so null data is allowed and each phase reading below
                // becomes null. Any other non-Phases value throws.
                val phases =
                    (this.data as LiveMeterData.Phases?)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // The IntrinsicSize.Max height, together with fillMaxHeight on each item,
                    // stretches all three items to the tallest one. Their equal weights split the
                    // width evenly, with 4 dp between them.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each item receives the same value next to its own phase reading, and its
                        // title comes from its own string resource.
                        CurrentItem(
                            stringResource(id = 0x7F1308BC),
                            phases?.l1,
                            this@WattsTileContent.value,
                            modifier = Modifier.fillMaxHeight().weight(1f)
                        )
                        CurrentItem(
                            stringResource(id = 0x7F1308BD),
                            phases?.l2,
                            this@WattsTileContent.value,
                            modifier = Modifier.fillMaxHeight().weight(1f)
                        )
                        CurrentItem(
                            stringResource(id = 0x7F1308BE),
                            phases?.l3,
                            this@WattsTileContent.value,
                            modifier = Modifier.fillMaxHeight().weight(1f)
                        )
                    }
                }
            }
        }
    }

    /**
     * The composer must be a Composer and changed must be an Int, or the casts throw before
     * content runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // A composable lambda taking one parameter is compiled to a function of (parameter, Composer, Int),
        // so the composer and change flags received here are handed on unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit)(scope, composer as Composer, changed as Int)
    }
}
