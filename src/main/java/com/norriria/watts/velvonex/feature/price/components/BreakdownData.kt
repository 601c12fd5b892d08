/*
 * Holds the price and CO2 breakdowns of an hour, and maps each breakdown type to an icon and a
 * label. Price items carry both a whole percentage and an absolute value, while CO2 items carry
 * only a percentage. CO2 types are parsed from an integer raw value, and any unknown value falls
 * back to OTHER. The icon functions are plain functions, while the label functions are Composable
 * because they read string resources.
 */
package com.norriria.watts.velvonex.feature.price.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

/** The parts an hour's price is made of. */
@Immutable
data class PriceBreakdownData(val value: List<PriceBreakdownItem>) {
    @Immutable
    data class PriceBreakdownItem(val type: Type, val percentage: Int, val value: Double) {
        /**
         * Each type has its own label, but several types share one icon.
         */
        enum class Type { SPOT_PRICE, VARIABLE, FIXED_PRICE, FLAT_RATE, MARKUP, TRANSPORT, TAXES }
    }
}

/** The energy origins of an hour's electricity, in whole percents. */
@Immutable
data class Co2BreakdownData(val value: List<Co2BreakdownItem>) {
    @Immutable
    data class Co2BreakdownItem(val type: Type, val percentage: Int) {
        /**
         * fromRawValue(2) gives WIND, while fromRawValue(0) and an unlisted value such as 7 both
         * give OTHER.
         */
        enum class Type(val rawValue: Int) {
            SOLAR(1),
            WIND(2),
            POWER_PLANT(3),
            OTHER(0);

            companion object {
                /** Origins the app has no own row for are shown as OTHER. */
                fun fromRawValue(rawValue: Int): Type = entries.firstOrNull { it.rawValue == rawValue } ?: OTHER
            }
        }
    }
}

@DrawableRes
fun PriceBreakdownData.PriceBreakdownItem.typeIconResId(): Int = when (type) {
    // The four plan-price types share the spot price icon, so only their labels tell them apart.
    PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE,
    PriceBreakdownData.PriceBreakdownItem.Type.VARIABLE,
    PriceBreakdownData.PriceBreakdownItem.Type.FIXED_PRICE,
    PriceBreakdownData.PriceBreakdownItem.Type.FLAT_RATE -> R.drawable.ic_spot_price
    PriceBreakdownData.PriceBreakdownItem.Type.MARKUP -> R.drawable.onboarding_news_markup
    PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT -> R.drawable.ic_price_transport
    PriceBreakdownData.PriceBreakdownItem.Type.TAXES -> R.drawable.ic_price_taxes
}

/**
 * Composable because stringResource resolves the string against the current composition's
 * resources.
 */
@Composable
fun PriceBreakdownData.PriceBreakdownItem.typeLabel(): String = stringResource(
    when (type) {
        PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE -> R.string.price_breakdown_spot_price
        PriceBreakdownData.PriceBreakdownItem.Type.VARIABLE -> R.string.price_plan_type_variable
        PriceBreakdownData.PriceBreakdownItem.Type.FIXED_PRICE -> R.string.price_plan_type_fixed
        PriceBreakdownData.PriceBreakdownItem.Type.FLAT_RATE -> R.string.price_plan_type_flat_rate
        PriceBreakdownData.PriceBreakdownItem.Type.MARKUP -> R.string.price_breakdown_markup
        PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT -> R.string.graph_transport
        PriceBreakdownData.PriceBreakdownItem.Type.TAXES -> R.string.graph_taxes
    }
)

/**
 * Each CO2 type has its own icon, and because the when is exhaustive, adding a type will not
 * compile until it is mapped here.
 */
@DrawableRes
fun Co2BreakdownData.Co2BreakdownItem.typeIconResId(): Int = when (type) {
    Co2BreakdownData.Co2BreakdownItem.Type.SOLAR -> R.drawable.ic_product_solar
    Co2BreakdownData.Co2BreakdownItem.Type.WIND -> R.drawable.ic_wind
    Co2BreakdownData.Co2BreakdownItem.Type.POWER_PLANT -> R.drawable.ic_power
    Co2BreakdownData.Co2BreakdownItem.Type.OTHER -> R.drawable.ic_bolt
}

@Composable
fun Co2BreakdownData.Co2BreakdownItem.typeLabel(): String = stringResource(
    when (type) {
        Co2BreakdownData.Co2BreakdownItem.Type.SOLAR -> R.string.co2_origin_solar
        Co2BreakdownData.Co2BreakdownItem.Type.WIND -> R.string.co2_origin_wind
        Co2BreakdownData.Co2BreakdownItem.Type.POWER_PLANT -> R.string.co2_origin_power_plant
        Co2BreakdownData.Co2BreakdownItem.Type.OTHER -> R.string.co2_origin_other
    }
)
