/*
 * Shows the price plans that are active in a selected period as a Compose widget. The LiveData
 * overload observes the period's start and end and passes them to the Instant overload. That
 * overload filters the plans with getActivePlansInPeriod and remembers the result. It then draws a
 * clickable heading, built by planNameText from the number of active plans, and one planRow per
 * active plan with its type, price per unit and start date. The two previews feed sample periods
 * and plans into the LiveData overload.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norriria.watts.R
import com.norriria.watts.common.Currency
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.getActivePlansInPeriod
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Shared by every planRow to print the plan's start day, for example 12 Mar 2020; month names
 * follow the default locale.
 */
private val dateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("d MMM yyyy")

/**
 * Used only in planRow, where it formats the plan price after it has been scaled by 100.
 */
private val currencyFormatter: NumberFormat =
    Currency.getCurrencyFormatterForBelow1()

/**
 * Until each LiveData emits, observeAsState supplies Instant.now() for both ends, so the first
 * composition filters against a zero-length period at the current moment.
 */
@Composable
fun DeviceActivePricePlanWidget(
    startDate: LiveData<Instant>,
    endDate: LiveData<Instant>,
    devicePricePlans: List<DevicePricePlanComputed> = emptyList(),
    onPlanNameClick: () -> Unit = {}
) {
    DeviceActivePricePlanWidget(
        selectedPeriodStartDate = startDate.observeAsState(Instant.now()).value,
        selectedPeriodEndDate = endDate.observeAsState(Instant.now()).value,
        devicePricePlans = devicePricePlans,
        onPlanNameClick = onPlanNameClick
    )
}

/**
 * Both dates are "now", and there is one default plan dated 12 March 2020 with a null name. If the
 * filter returns that plan, the heading falls back to the single-plan placeholder.
 */
@Preview
@Composable
fun DeviceActivePricePlanWidgetPreview_automatically_generated() {
    DeviceActivePricePlanWidget(
        startDate = MutableLiveData(Instant.now()),
        endDate = MutableLiveData(Instant.now()),
        devicePricePlans = listOf(
            DevicePricePlanComputed.defaultPlan(
                deviceId = DeviceId(""),
                type = UtilityType.ELECTRICITY,
                name = null,
                from = Instant.from(OffsetDateTime.of(LocalDate.of(2020, 3, 12), LocalTime.now(), ZoneOffset.UTC)),
                deviceUnit = DeviceUnit.KWH
            )
        )
    )
}

/**
 * The period runs from 12 March 2021 to now, with plans starting in 2020 and 2022. If both come
 * back as active, the heading switches to the more-than-one text. Prices are built from strings
 * such as "10.0", so the BigDecimal values are exact.
 */
@Preview
@Composable
fun DeviceActivePricePlanWidgetPreview_multiple() {
    DeviceActivePricePlanWidget(
        startDate = MutableLiveData(
            OffsetDateTime.of(
                LocalDate.of(2021,
                3,
                12),
                LocalTime.now(),
                ZoneOffset.UTC
            ).toInstant()
        ),
        endDate = MutableLiveData(Instant.now()),
        devicePricePlans = listOf(
            DevicePricePlanComputed(
                id = DevicePricePlanId(""),
                deviceId = DeviceId("123"),
                name = "Sample Energy",
                from = Instant.from(OffsetDateTime.of(LocalDate.of(2020, 3, 12), LocalTime.now(), ZoneOffset.UTC)),
                type = DevicePricePlanType.VARIABLE,
                price = BigDecimal(10.0.toString()),
                created = Instant.now(),
                isUtilityDefault = false,
                isDisabled = false
            ),
            DevicePricePlanComputed(
                id = DevicePricePlanId(""),
                deviceId = DeviceId("123"),
                name = "Demo Power",
                from = Instant.from(OffsetDateTime.of(LocalDate.of(2022, 1, 1), LocalTime.now(), ZoneOffset.UTC)),
                type = DevicePricePlanType.FIXED,
                price = BigDecimal(100.0.toString()),
                created = Instant.now(),
                isUtilityDefault = false,
                isDisabled = false
            )
        )
    )
}

/**
 * Picks the heading by plan count: 0 gives empty text, 1 gives that plan's name or a placeholder
 * when the name is null, and 2 or more give a generic text with no plan name.
 */
@Composable
private fun planNameText(devicePricePlans: List<DevicePricePlanComputed>) {
    Text(
        text = when (devicePricePlans.size) {
            0 -> ""
            1 -> devicePricePlans[0].name ?: stringResource(id = R.string.int_device_power_usage_chart_plan_name_placeholder_1)
            else -> stringResource(id = R.string.int_device_power_usage_chart_plan_name_placeholder_more_than_1)
        },
        style = WattsTheme.typography.h2,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Lays out the type group and the date, each with weight 1f, and the price between them
 * unweighted. The price is measured first, and the two weighted sides then split the width that
 * remains equally.
 */
@Composable
private fun planRow(devicePricePlan: DevicePricePlanComputed) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = when (devicePricePlan.type) {
                    DevicePricePlanType.VARIABLE -> painterResource(id = R.drawable.ic_chart_active_price_plan_variable)
                    DevicePricePlanType.FIXED -> painterResource(id = R.drawable.ic_chart_active_price_plan_fixed)
                    // Flat-rate plans reuse the fixed-plan icon, but they keep their own label
                    // below.
                    DevicePricePlanType.FLAT_RATE -> painterResource(id = R.drawable.ic_chart_active_price_plan_fixed)
                },
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(top = 0.dp, end = 4.dp, bottom = 4.dp),
                tint = Color.DarkGray
            )
            Text(
                text = when (devicePricePlan.type) {
                    DevicePricePlanType.VARIABLE -> stringResource(id = R.string.int_device_power_usage_chart_type_variable)
                    DevicePricePlanType.FIXED -> stringResource(id = R.string.int_device_power_usage_chart_type_fixed)
                    DevicePricePlanType.FLAT_RATE -> stringResource(id = R.string.int_device_power_usage_chart_type_flat_rate)
                },
                style = WattsTheme.typography.body1,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            )
        }

        // The context and resources are read here because LocalContext.current and stringResource
        // are composable calls. They cannot be made inside remember's calculation lambda.
        val context = LocalContext.current
        val resources = context.resources
        // Recomputed only when the type or price changes. The price is multiplied by 100 and
        // labelled per kWh, so 0.85 becomes 85 before formatting. The "%s%s" pattern puts the
        // approximate prefix directly against the number, with no space between them. Other plan
        // types get an empty prefix.
        val pricePerUnit = remember(devicePricePlan.type,
            devicePricePlan.price
        ) {
            // Variable plans get a prefix in front of the price
            String.format(
                "%s%s %s",
                if (devicePricePlan.type == DevicePricePlanType.VARIABLE) resources.getString(R.string.core_approximately) else "",
                currencyFormatter.format(
                    devicePricePlan.price.toDouble() * 100.0
                ),
                resources.getString(R.string.core_ore_per_kwh)
            )
        }

        Text(
            modifier = Modifier,
            text = pricePerUnit,
            style = WattsTheme.typography.body1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Thin,
            textAlign = TextAlign.Center
        )

        // Converts the instant to Copenhagen time before formatting, so the date shown is that
        // zone's calendar day. For example, 2020-03-11T23:30Z is 00:30 on 12 March at UTC+1, so it
        // prints as 12 Mar 2020.
        val fromDate = remember(devicePricePlan.from) {
            dateFormatter.format(
                OffsetDateTime
                    .ofInstant(devicePricePlan.from, ZoneId.of("Europe/Copenhagen"))
            )
        }
        // With weight 1f and end alignment, the "from" text is pushed against the right edge of
        // the row.
        Text(
            modifier = Modifier
                .weight(1f),
            text = String.format("%s %s", stringResource(id = R.string.int_device_power_usage_plan_from_date), fromDate),
            style = WattsTheme.typography.body1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Thin,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Either date may be null. In that case the active list is empty, so the heading text is empty and
 * no rows are drawn.
 */
@Composable
fun DeviceActivePricePlanWidget(
    selectedPeriodStartDate: Instant?,
    selectedPeriodEndDate: Instant?,
    devicePricePlans: List<DevicePricePlanComputed> = emptyList(),
    onPlanNameClick: () -> Unit = {}
) {
    // remember compares its keys with equals. A new list whose contents equal the previous list
    // does not trigger a new filter.
    val activePricePlanPriceCandidates = remember(selectedPeriodStartDate, selectedPeriodEndDate, devicePricePlans) {
        if (selectedPeriodStartDate != null && selectedPeriodEndDate != null) {
            devicePricePlans.getActivePlansInPeriod(
                start = selectedPeriodStartDate,
                end = selectedPeriodEndDate
            )
        } else {
            emptyList()
        }
    }

    WattsAppTheme {
        Column {
            // Only the heading sits inside the clickable Box, so tapping a plan row does not call
            // onPlanNameClick.
            Box(modifier = Modifier.clickable(onClick = onPlanNameClick)) {
                planNameText(activePricePlanPriceCandidates)
            }
            // Rows appear in the order that getActivePlansInPeriod returns the plans.
            activePricePlanPriceCandidates.forEach { planRow(it) }
        }
    }
}
