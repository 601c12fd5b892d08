/*
 * Draws a card that lists price plans, with a header, a scrolling list of plan rows and an add
 * button below them, and also holds sample plans built from today's date. PricePlanWidget passes
 * each plan in ActivePricePlans to PricePlanItem and hands its click callback to
 * AddPricePlanButton. PricePlanItem builds each row's text from the plan alone: a title chosen
 * from the utility-default flag and the name, a date range from the shared formatter, the price,
 * and a type label from the private extension. The composables keep no state, so each
 * recomposition rebuilds every row from its arguments.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans.PricePlanUi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAdjusters

val largeSpacing = 18.dp
val mediumSpacing = 5.dp
val tinySpacing = 2.dp

/**
 * Three plans with start dates that do not overlap: this month, last month, and a range from two
 * years back to the end of two months ago. The third has a blank name and isUtilityDefault set, so
 * it takes the first title branch in PricePlanItem. A top-level val is evaluated once, so the
 * dates stay fixed from first access even after the day changes.
 */
val samplePricePlans = ActivePricePlans(
    plans = listOf(
        PricePlanUi(
            name = "My Variable Plan",
            from = LocalDate
                .now()
                .withDayOfMonth(1),
            to = LocalDate
                .now()
                .with(TemporalAdjusters.lastDayOfMonth()),
            type = DevicePricePlanType.VARIABLE,
            price = 0.15,
            isUtilityDefault = false,
            isPlanDefault = false,
        ),
        PricePlanUi(
            name = "My Fixed Plan With Very Very Very Very Very Long Plan Name",
            from = LocalDate
                .now()
                .minusMonths(1)
                .withDayOfMonth(1),
            to = LocalDate
                .now()
                .minusMonths(1)
                .with(TemporalAdjusters.lastDayOfMonth()),
            type = DevicePricePlanType.FIXED,
            price = 1.99,
            isUtilityDefault = false,
            isPlanDefault = false,
        ),
        PricePlanUi(
            name = "",
            from = LocalDate.now().minusYears(2),
            to = LocalDate
                .now()
                .minusMonths(2)
                .with(TemporalAdjusters.lastDayOfMonth()),
            type = DevicePricePlanType.FLAT_RATE,
            price = 1.65,
            isUtilityDefault = true,
            isPlanDefault = false,
        ),
    ),
    ""
)

@Composable
fun PricePlanWidget(
    pricePlans: ActivePricePlans,
    onAddPricePlanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the padding falls inside the rounded card.
    // animateContentSize animates the card's height when plans are added or removed.
    Column(
        modifier = modifier
            .background(
                color = VelvoNexTheme.colors.surfaceCard,
                shape = VelvoNexTheme.shapes.radiusM
            )
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.plug_02),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = VelvoNexTheme.colors.iconPrimary
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.price_plans),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(8.dp))
        // With weight(1f, fill = false) the list grows only to fit its rows but never past the
        // space left in the Column. This keeps the add button visible below a long list instead of
        // pushing it off the card.
        LazyColumn(
            Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Rows are keyed by start date, and LazyColumn needs each key to be unique. Two plans
            // starting on the same day would break the list. animateItem uses these keys to
            // animate rows as they move.
            items(pricePlans.plans, key = { item -> item.from }) { item ->
                PricePlanItem(
                    modifier = Modifier.animateItem(),
                    pricePlanUi = item
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        AddPricePlanButton(
            onClick = onAddPricePlanClick
        )
    }
}

@Composable
fun AddPricePlanButton(onClick: () -> Unit) {
    // The test tag lets UI tests find the button. Arguments after the modifier are passed by
    // position, so they must follow the parameter order of VelvoNexSlimButton.
    VelvoNexSlimButton(
        onClick,
        Modifier
            .fillMaxWidth()
            .testTag("history_pricePlan_addNewPlan"),
        true,
        false,
        VelvoNexButtonDefaults.invertedColors(
            containerColor = VelvoNexTheme.colors.surfaceSecondary
        ),
    ) {
        Text(
            text = stringResource(R.string.add_price_plan),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.buttonSmall,
        )
    }
}
@Composable
fun PricePlanItem(
    pricePlanUi: PricePlanUi,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding, so the text sits inside the rounded row.
    Row(
        modifier = modifier
            .background(
                color = VelvoNexTheme.colors.surfaceSecondary,
                shape = VelvoNexTheme.shapes.radiusXS
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text column all the width the price column does not use, so a long
        // name wraps instead of pushing the price off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Branches are checked in order. For a utility default, a blank name gives the generic
            // title, and a name such as "North" is put into the price-area string. For other
            // plans, the name is used as is if not blank, else the not-available text. isBlank
            // treats a name of only spaces as empty.
            val title = if (pricePlanUi.isUtilityDefault && pricePlanUi.name.isBlank()) {
                stringResource(R.string.utility_default_price_plan)
            } else if (pricePlanUi.isUtilityDefault) {
                stringResource(R.string.electricity_price_area, pricePlanUi.name)
            } else if (pricePlanUi.name.isNotBlank()) {
                pricePlanUi.name
            } else stringResource(R.string.not_available)

            Text(
                text = title,
                modifier = Modifier.padding(bottom = 2.dp),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body,
            )
            // A null end date means an open plan, shown as "from" plus the start date. Otherwise
            // both dates are joined with a hyphen, each formatted by dateFormatter.
            val dateText = if (pricePlanUi.to == null) {
                stringResource(R.string.from_date, pricePlanUi.from.format(dateFormatter))
            } else {
                "${pricePlanUi.from.format(dateFormatter)} - ${pricePlanUi.to.format(dateFormatter)}"
            }
            Text(
                text = dateText,
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End,
        ) {
            // roundToString is called with 2, and the unit sign from resources follows after a
            // space.
            val priceText = "${
                pricePlanUi.price.roundToString(2)
            } ${stringResource(R.string.currency_sign_ore)}"
            Text(
                text = priceText,
                modifier = Modifier.padding(bottom = 2.dp),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body,
                textAlign = TextAlign.End,
            )
            val typeText = pricePlanUi.type.label()
            Text(
                text = typeText,
                color = VelvoNexTheme.colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
private fun DevicePricePlanType.label(): String = stringResource(
    when (this) {
        DevicePricePlanType.VARIABLE -> R.string.variable
        DevicePricePlanType.FIXED -> R.string.fixed
        DevicePricePlanType.FLAT_RATE -> R.string.flat_rate
    }
)
/**
 * One localized MEDIUM-style formatter is shared by every row, so all plan dates use the same
 * style.
 */
val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
