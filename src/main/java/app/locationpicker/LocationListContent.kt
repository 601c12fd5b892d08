/*
 * Renders one location's devices under a month-and-year heading, with one card per device showing
 * its aggregated consumption and full-period forecast. The heading comes from a per-minute ticker
 * flow that is remembered across recompositions, reduced to distinct YearMonth values and then
 * formatted. Devices are listed by name. Each card looks up its consumption by device id and
 * reports clicks through the supplied callback, along with the location.
 */
package app.locationpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.component.velvonex.deviceCard
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.DeviceConfiguration
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption

import java.time.YearMonth
import java.time.format.DateTimeFormatter

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class LocationListContent(
    private val location: LocationWithDevices,
    private val consumptions: ImmutableMap<DeviceId, AggregatedDeviceConsumption>,
    private val onDeviceClick: (LocationWithDevices, DeviceConfiguration) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Period label (month + year) that refreshes every minute
        val periodLabelFlow = remember {
            // Date formatter for period label (month + year)
            val dateFormatTerse = DateTimeFormatter.ofPattern("MMMM yyyy")
            // Each tick samples YearMonth.now(), and distinctUntilChanged drops repeats, so
            // formatting and a new heading happen only when the month actually changes; the
            // pattern uses the default locale for the month name.
            tickerFlow(1.toDuration(DurationUnit.MINUTES))
                .map { YearMonth.now() }
                .distinctUntilChanged()
                .map { month -> month.format(dateFormatTerse) }
        }
        // Collection pauses while the lifecycle is below STARTED, and until the first emission
        // arrives the heading shows an empty string.
        val periodLabel by periodLabelFlow.collectAsStateWithLifecycle(initialValue = "")

        Column(modifier = Modifier.padding(top = 28.dp)) {
            Text(
                text = periodLabel,
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.subHeadline
            )

            Spacer(Modifier.height(VelvoNexTheme.spacing.xs))

            // sortedBy returns a new stable-sorted list, so devices with equal names keep their
            // stored order and location.devices itself is not reordered.
            location.devices
                .sortedBy { it.name }
                .forEach { configuration ->
                    val consumption = consumptions[configuration.deviceId]

                    deviceCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                            .clip(VelvoNexTheme.shapes.radiusS)
                            .clickable { onDeviceClick(location, configuration) },
                        device = configuration,
                        consumption = consumption,
                        forecast = consumption?.fullPeriodForecast
                    )
                }
        }
    }
}
