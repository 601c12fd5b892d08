/*
 * Builds a history consumption card body inside a caller's Column: a header derived from optional
 * header data, a fixed-height pager of caller-drawn pages, a caller-supplied footer, and a row
 * with a switch and a label. All inputs are fixed at construction, and invoke only reads them
 * during composition. invoke must run in a composable context. It takes the ColumnScope explicitly
 * so the footer lambda can use column modifiers. Reading alphaState.value during composition means
 * a change to that state triggers recomposition here.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo
import com.norriria.watts.velvonex.feature.history.components.CardHeight
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeader
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderData

internal class DeviceConsumptionCardContent(
    private val headerData: HeaderData<*>?,
    private val dimension: DataDimension,
    private val deviceUnit: DeviceUnit?,
    private val deviceName: String,
    private val headerIndex: Int,
    private val additionalInfo: AdditionalInfo?,
    private val granularity: Granularity,
    private val pagerState: PagerState,
    private val pageContent: @Composable PagerScope.(Int) -> Unit,
    private val footerContent: @Composable ColumnScope.() -> Unit,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val label: String,
    private val onToggle: () -> Unit,
    private val alphaState: State<Float>
) {
    /**
     * Emits its children in this order: header, spacer, pager, spacer, footer, spacer, switch row.
     * The spacers give gaps of 8, 10 and 10 dp.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // When headerData is null, every header value below becomes null or false, and the header
        // is still drawn with those empty values.
        val mainValue = headerData?.mainValue
        val forecastValue = headerData?.forecastValue
        // The when has no else branch, so these two cases must cover every DataDimension for it to
        // compile. A currency dimension shows the currency string instead of a unit label.
        val unitLabel = when (dimension) {
            is DataDimension.Unit -> dimension.unit.label()
            is DataDimension.Currency -> stringResource(R.string.currency_unit)
        }
        val forecastDetails = headerData?.mainValueToForecastDetails
        val averagePrice = headerData?.averagePrice
        // This text is built even for a unit dimension. With no device unit the suffix is empty,
        // so the text ends in the slash.
        val pricePerDeviceUnit = stringResource(R.string.currency_unit) + "/" + (deviceUnit?.label() ?: "")
        val priceInterval = headerData?.priceInterval
        val isValueEstimated = headerData?.isValueEstimated ?: false
        val isValueSelected = headerData?.isValueSelected ?: false
        // The arguments are positional, so their order must match the header's parameters; note
        // that priceInterval comes before averagePrice here.
        DeviceConsumptionHeader(
            deviceName,
            headerIndex,
            mainValue,
            forecastValue,
            unitLabel,
            forecastDetails,
            priceInterval,
            averagePrice,
            pricePerDeviceUnit,
            additionalInfo,
            granularity,
            dimension,
            deviceUnit,
            isValueEstimated,
            isValueSelected,
            Modifier.padding(horizontal = 8.dp)
        )
        Spacer(Modifier.height(8.dp))
        // reverseLayout places page 0 at the end of the layout. beyondViewportPageCount keeps up
        // to three extra pages composed on each side of the visible one.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.height(CardHeight).fillMaxWidth(),
            beyondViewportPageCount = 3,
            reverseLayout = true,
            pageContent = pageContent
        )
        Spacer(Modifier.height(10.dp))
        scope.footerContent()
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Remembered with onToggle as key: a new onToggle replaces the wrapper on recomposition
            val onCheckedChange: (Boolean) -> Unit = remember(onToggle) { { _ -> onToggle() } }
            // The alpha only fades the switch visually; whether it reacts to input is controlled
            // by enabled alone.
            VelvoNexSwitch(
                checked,
                onCheckedChange,
                Modifier.alpha(alphaState.value).testTag("history_consumption_forecast_on"),
                enabled
            )
            Text(
                text = label,
                modifier = Modifier.padding(start = 8.dp).alpha(alphaState.value),
                style = VelvoNexTheme.typography.bodySmall.copy(color = VelvoNexTheme.colors.textSecondary)
            )
        }
    }
}
