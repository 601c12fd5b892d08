/*
 * Renders a dashboard widget showing a heating system's inlet and outlet temperatures, plus an
 * expected outlet temperature when the device reports usable expected values. Three overloads feed
 * one renderer: a dashboard item, a pair of LiveData streams observed as Compose state, or a plain
 * nullable value. A null value shows a loading state. Otherwise the renderer decides once whether
 * the three-value layout applies, and that one flag picks the icons, the third item and the grid
 * options. Each temperature is rounded to a whole number and shown with a Celsius suffix, or a
 * placeholder when missing.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant

@Composable
fun HeatingInletOutletTemperatureWidget(
    widget: DashboardWidgetItem.HeatingInletOutletTemperature,
    onClick: () -> Unit = {},
) {
    // The call passes no date, so it resolves to the plain-value overload and the header date
    // stays null.
    HeatingInletOutletTemperatureWidget(
        bravaVan = widget.bravaVan,
        onClick = onClick
    )
}

@Composable
fun HeatingInletOutletTemperatureWidget(
    bravaVan: LiveData<BravaVan?>,
    date: LiveData<String?>,
    onClick: () -> Unit = {}
) {
    // Until a LiveData holds a value, its state is null, so the loading state shows. Each new
    // value from either stream recomposes the widget.
    HeatingInletOutletTemperatureWidget(
        bravaVan = bravaVan.observeAsState().value,
        date = date.observeAsState().value,
        onClick = onClick
    )
}

@Composable
fun HeatingInletOutletTemperatureWidget(
    bravaVan: BravaVan?,
    date: String? = null,
    onClick: () -> Unit = {}
) {
    // The theme wraps everything so that WattsTheme paddings and typography in the icon rows
    // resolve inside it.
    WattsAppTheme(
        content = {
            WidgetContainer(
                onClick = onClick,
                date = date,
                content = {
                    when (bravaVan) {
                        // A null device value is the loading case; the grid is built only once
                        // data is present.
                        null -> Loading()
                        else -> {
                            // The three-value layout is turned off when both expected values are
                            // null, or when both truncate to zero. toInt() drops the fraction, so
                            // expected values of 0.4 and 0.9 both count as zero and give two
                            // columns. A mixed case such as null and 0 matches neither branch and
                            // yields true.
                            val isSupportedThreeTemperatures = when {
                                bravaVan.expectedInletTemperature == null &&
                                        bravaVan.expectedOutletTemperature == null -> false

                                bravaVan.expectedInletTemperature?.toInt() == 0 &&
                                        bravaVan.expectedOutletTemperature?.toInt() == 0 -> false

                                else -> true
                            }
                            // The same flag drives the icons, the optional third item, the right
                            // divider and forceSingleRowColumns, so the three always change
                            // together.
                            GridContent(
                                2,
                                leftColumn = {
                                    WidgetItemTemperature(
                                        stringRes = R.string.heating_utilisation_house_in,
                                        temperature = bravaVan.inletTemperature,
                                        houseIcon = {
                                            if (isSupportedThreeTemperatures) {
                                                // The directional icon is used only with three
                                                // values; in two-column mode both sides fall back to
                                                // the plain house.
                                                IconHouseIn()
                                            } else {
                                                IconHouse()
                                            }
                                        }
                                    )
                                },
                                rightColumn = {
                                    WidgetItemTemperature(
                                        stringRes = R.string.heating_utilisation_house_out,
                                        temperature = bravaVan.outletTemperature,
                                        houseIcon = {
                                            if (isSupportedThreeTemperatures) {
                                                IconHouseOut()
                                            } else {
                                                IconHouse()
                                            }
                                        }
                                    )
                                },
                                oversizedContent = {
                                    if (isSupportedThreeTemperatures) {
                                        // The third item shows the expected outlet value under the
                                        // monitor label, always with the plain house icon.
                                        WidgetItemTemperature(
                                            stringRes = R.string.heating_utilisation_monitor,
                                            temperature = bravaVan.expectedOutletTemperature,
                                            houseIcon = { IconHouse() }
                                        )
                                    }
                                },
                                addRightDivider = isSupportedThreeTemperatures,
                                forceSingleRowColumns = isSupportedThreeTemperatures,
                            )
                        }
                    }
                },
                title = { modifier ->
                    Header(
                        modifier = modifier,
                        type = WidgetHeaderStyle.Type.MostRecent,
                    )
                },
            )
        },
    )
}

@Composable
fun IconHouseIn() {
    // The row is centred as a whole. The trailing spacer widens it on the house side by the
    // content right padding, which shifts the visible arrow and house off the exact centre.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.il_heating_in),
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.dashboard_heating_utilisation_arrow_out_up),
            contentDescription = null
        )
        // The 5 dp gap separates the 12 dp arrow from the 20 dp house.
        Spacer(modifier = Modifier.width(5.dp))
        Icon(
            painter = painterResource(id = R.drawable.il_house_user),
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.grey4),
            contentDescription = null
        )
        // The padding is computed for left-to-right direction, so the spacer keeps the same width
        // under a right-to-left locale.
        Spacer(
            modifier = Modifier.width(
                WattsTheme.paddings.content.calculateRightPadding(LayoutDirection.Ltr)
            )
        )
    }
}

@Composable
fun IconHouseOut() {
    // Mirror of IconHouseIn: the leading spacer takes the left content padding and the arrow comes
    // after the house. It uses the same drawable with a different tint.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier.width(
                WattsTheme.paddings.content.calculateLeftPadding(LayoutDirection.Ltr)
            )
        )
        Icon(
            painter = painterResource(id = R.drawable.il_house_user),
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.grey4),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(5.dp))
        Icon(
            painter = painterResource(id = R.drawable.il_heating_in),
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.dashboard_heating_utilisation_arrow_in_Blue),
            contentDescription = null
        )
    }
}

@Composable
fun IconHouse() {
    // The plain variant keeps the full-width centred row, so its house lines up with the house in
    // the other two variants.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.il_house_user),
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.grey4),
            contentDescription = null
        )
    }
}

/**
 * Emits icon, label and value as sibling elements without its own container, so the caller's
 * layout decides how they are arranged.
 */
@Composable
fun WidgetItemTemperature(
    houseIcon: @Composable () -> Unit,
    @StringRes stringRes: Int,
    temperature: BigDecimal?
) {
    houseIcon()
    Spacer(Modifier.size(15.dp))
    Text(
        text = stringResource(stringRes),
        color = colorResource(R.color.grey4),
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )
    Spacer(Modifier.size(15.dp))
    // HALF_UP rounds ties away from zero: 65.8 gives 66, 38.5 gives 39, and -0.5 gives -1. A null
    // temperature stays null through the safe calls.
    val value = temperature?.setScale(0, RoundingMode.HALF_UP)?.toInt()
    Temperature(value)
}

@Composable
fun Temperature(
    value: Int?
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null value shows the no-data placeholder, and the Celsius suffix is still appended
        // after it.
        Text(
            text = value?.toString() ?: stringResource(id = R.string.device_stream_no_data_placeholder),
            style = MaterialTheme.typography.h6,
            color = colorResource(R.color.grey4),
        )

        // The unit uses grey5 while the number uses grey4, so the unit is drawn in a separate
        // Text.
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = stringResource(id = R.string.degree_celsius_abbr),
            style = MaterialTheme.typography.h6,
            color = colorResource(R.color.grey5),
        )
    }
}

/**
 * Builds the item straight from fixed BigDecimal values and the current instant, through the
 * dashboard-item overload.
 */
@Preview(fontScale = 1.0f, name = "Inlet Outlet widget 3 columns")
@Composable
fun HeatingInletOutletTemperatureWidgetInnerPreview() {
    HeatingInletOutletTemperatureWidget(
        DashboardWidgetItem.HeatingInletOutletTemperature(
            BravaVan(
                Instant.now(),
                Instant.now(),
                BigDecimal("65"),
                BigDecimal("38"),
                BigDecimal("23"),
                BigDecimal.ONE,
                BigDecimal.ONE
            )
        )
    )
}

/**
 * Same path as the previous preview, but with fractional values and one null argument. Any
 * displayed fraction goes through the half-up rounding.
 */
@Preview(name = "Inlet Outlet widget 2 columns")
@Composable
fun HeatingInletOutletTemperatureWidgetInnerNoExpectedOutletPreview() {
    HeatingInletOutletTemperatureWidget(
        DashboardWidgetItem.HeatingInletOutletTemperature(
            BravaVan(
                Instant.now(),
                Instant.now(),
                BigDecimal("65.8"),
                BigDecimal("0.8"),
                null,
                BigDecimal.ONE,
                BigDecimal.ONE
            )
        )
    )
}

/**
 * Passing null for the device value shows the loading content inside the container, with no date.
 */
@Preview(name = "Loading")
@Composable
fun HeatingInletOutletTemperatureWidgetInnerLoadingPreview() {
    HeatingInletOutletTemperatureWidget(bravaVan = null)
}
