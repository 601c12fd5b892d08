/*
 * Routes one four-argument call to a piece of screen UI or to a settings state, chosen by the
 * arity fixed at construction. Most cases pick a private composable lambda that has a receiver and
 * one parameter, such as list placeholders, animated titles and value-with-unit rows, and forward
 * all four arguments to it unchanged. Case 4 instead casts the first four arguments and returns a
 * card settings state built from loading results. Any arity outside 0 to 12 falls through to the
 * pick-location placeholder. Callers must pass arguments in the layout the selected target
 * expects, or a cast fails at run time.
 */
package app.compose.animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.velvonex.lambdas.TileContentLambda
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.insight.components.BravaVanWidget
import com.norriria.watts.velvonex.feature.insight.components.TemperatureTiles
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.getListItemShape
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.meterListItemContainer
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.sum
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.components.LocationItem
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.components.WifiNetworkItem
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import androidx.compose.material3.Text as Material3Text
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.components.LocationItem as PickLocationItem

/**
 * Dispatches to one of several composable lambdas (or the card settings state combiner) selected by [arity].
 */
class ComposableScreenLambda(val arity: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Needed because the selected lambda's real receiver and parameter types are erased by the
     * cast to Function4 below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any? {
        // Typed as Any because the candidates differ in receiver and parameter type, so no
        // narrower common type exists.
        val content: Any = when (arity) {
            0 -> selectLocationPlaceholderItem
            1 -> wifiNetworkPlaceholderItem
            2 -> bravaVanContent
            3 -> pairingTitle
            // Returns straight away and never reaches the lambda call below. The casts throw
            // ClassCastException if the arguments are not two Results, an Int and a nullable
            // Result, in that order.
            4 -> return cardSettingsUiState(
                arg0 as Result<*>,
                arg1 as Result<*>,
                arg2 as Int,
                arg3 as Result<*>?
            )
            5 -> meterSelectionPlaceholderItem
            6 -> connectingTitle
            7 -> tileValueAndUnit
            8 -> pulseValue
            9 -> amuletValue
            10 -> amuletUnit
            11 -> performanceLegendValue
            12 -> performanceTileValue
            else -> pickLocationPlaceholderItem
        }
        // A composable lambda with a receiver and one parameter is compiled to a Function4 taking the composer and change flags.
        return (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(arg0, arg1, arg2, arg3)
    }
}

/**
 * Ignores the item index, so every placeholder row is identical. animateItem is available only
 * because the receiver is LazyItemScope.
 */
private val selectLocationPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
    LocationItem({}, false, " ", " ", true, Modifier.fillMaxWidth().animateItem(), false)
}

private val wifiNetworkPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
    WifiNetworkItem(null, Modifier.fillMaxWidth())
}

/**
 * A null model still emits a zero-height Spacer, so the surrounding animated content always has a
 * composable to animate to or from.
 */
private val bravaVanContent: @Composable AnimatedContentScope.(BravaVanUi?) -> Unit = { ui ->
    if (ui == null) {
        Spacer(Modifier.height(0.dp))
    } else {
        Column(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            BravaVanWidget(ui.utilisationStatusFraction, ui.utilisationStatus, Modifier.fillMaxWidth())
            // The tiles, and the 12dp gap above them, appear only when at least one of the three
            // temperatures is known. When all three are null, nothing is left below the widget.
            if (ui.inletTemp != null || ui.outletTemp != null || ui.expectedOutletTemp != null) {
                Spacer(Modifier.height(12.dp))
                TemperatureTiles(ui.inletTemp, ui.outletTemp, ui.expectedOutletTemp)
            }
        }
    }
}

/**
 * Long titles are cut to two lines and ellipsized, so the header height stays bounded while the
 * content animates.
 */
private val pairingTitle: @Composable AnimatedContentScope.(String) -> Unit = { title ->
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = VelvoNexTheme.typography.headline1,
    )
}

/**
 * Checks run in a fixed order. Loading on either input wins over any error, and a card error is
 * reported before a location error. Example: card Error with location Loading yields Loading,
 * while card Error with location Error yields the card's error.
 */
private fun cardSettingsUiState(
    cardDetailsResult: Result<*>,
    locationResult: Result<*>,
    value: Int,
    extraResult: Result<*>?
): ValtaNexCardSettingsUiState {
    if (cardDetailsResult is Result.Loading || locationResult is Result.Loading) {
        return ValtaNexCardSettingsUiState.Loading
    }
    if (cardDetailsResult is Result.Error) {
        return ValtaNexCardSettingsUiState.Error(cardDetailsResult.error)
    }
    if (locationResult is Result.Error) {
        return ValtaNexCardSettingsUiState.Error(locationResult.error)
    }
    // Card data is null when the result is a Success carrying null, or a Result that is none of
    // the cases tested above. Either way, control falls through to the Error return at the end.
    val card = (cardDetailsResult as? Result.Success<*>)?.data
    if (card != null) {
        val location = (locationResult as Result.Success<*>).data as Location
        return ValtaNexCardSettingsUiState.Ready(card as Card, location, value, extraResult)
    }
    return ValtaNexCardSettingsUiState.Error(IllegalStateException("Requested location without watts live"))
}

/**
 * Passes null data and an empty content block, so only the shaped, shimmering container is drawn.
 */
private val meterSelectionPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
    meterListItemContainer(
        null,
        Modifier.fillMaxWidth().velvoNexPlaceholder(true, getListItemShape()).animateItem(),
    ) {}
}

private val connectingTitle: @Composable AnimatedContentScope.(String) -> Unit = { title ->
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp),
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = VelvoNexTheme.typography.subHeadline2,
    )
}

/**
 * The opt-in is required for FlowRow. FlowRow wraps its children onto a new line when they don't
 * fit across, so the value and unit content from TileContentLambda can break over lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
private val tileValueAndUnit: @Composable AnimatedContentScope.(Pair<String, String>) -> Unit = { (value, unit) ->
    FlowRow(content = TileContentLambda(value, unit, 3) as @Composable FlowRowScope.() -> Unit)
}

/**
 * Shows the text in a large primary style, then a fixed string resource in a small secondary
 * style, 2dp apart. The two texts are baseline-aligned so they share one text line despite their
 * different sizes.
 */
private val pulseValue: @Composable AnimatedContentScope.(String) -> Unit = { text ->
    Row {
        Material3Text(
            text = text,
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.headline1,
        )
        Spacer(Modifier.width(2.dp))
        Material3Text(
            text = stringResource(2131952247),
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

/**
 * Sums the phases, rounds, and shows the absolute value. Example: a sum that rounds to -1235
 * displays as "1235". Null phases, or a sum that cannot be rounded, displays "0".
 */
private val amuletValue: @Composable AnimatedContentScope.(LiveMeterData.Phases?) -> Unit = { phases ->
    val value = phases?.sum()?.roundToIntOrNull()?.let { abs(it).toString() } ?: "0"
    Material3Text(
        text = value,
        modifier = Modifier.testTag("valtanex_dashboard_amulet_value"),
        color = VelvoNexTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = VelvoNexTheme.typography.headline3,
    )
}

/**
 * Ignores its phases parameter and always shows the same string resource that the pulse value uses
 * as its unit.
 */
private val amuletUnit: @Composable AnimatedContentScope.(LiveMeterData.Phases?) -> Unit = {
    Material3Text(
        text = stringResource(2131952247),
        color = VelvoNexTheme.colors.textPrimary,
        style = VelvoNexTheme.typography.subHeadline2,
    )
}

/**
 * Formats the amount with the device locale's grouping. Example: 12345 shows as "12,345" under an
 * English locale. The unit string is chosen by dimension and appended after a space.
 */
private val performanceLegendValue: @Composable AnimatedContentScope.(Pair<DailyPerformance.Dimension, Long>) -> Unit =
    { (dimension, amount) ->
        val formatted = NumberFormat.getInstance(Locale.getDefault()).format(amount)
        val unit = when (dimension) {
            DailyPerformance.Dimension.CURRENCY -> stringResource(2131952198)
            DailyPerformance.Dimension.CO2 -> stringResource(2131952196)
        }
        Text(
            text = "$formatted $unit",
            color = VelvoNexTheme.colors.textPrimary,
            maxLines = 1,
            style = VelvoNexTheme.typography.body,
        )
    }

/**
 * Renders amount and unit baseline-aligned with no spacer between them, unlike pulseValue's 2dp
 * gap.
 */
private val performanceTileValue: @Composable AnimatedContentScope.(Pair<Int, String>) -> Unit = { (amount, unit) ->
    Row {
        Text(
            text = amount.toString(),
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textPrimary,
            maxLines = 1,
            style = VelvoNexTheme.typography.headline2,
        )
        Text(
            text = unit,
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textSecondary,
            maxLines = 1,
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

/**
 * Also serves as the fallback for unknown arities. It draws empty texts under an accompanist
 * shimmer placeholder rather than the app's own placeholder modifier.
 */
private val pickLocationPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
    PickLocationItem(
        {},
        false,
        "",
        "",
        Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()).animateItem(),
    )
}
