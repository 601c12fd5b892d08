/*
 * Draws a dashboard card that sums up a week of energy use in two side-by-side columns: weekdays
 * on the left and weekend on the right, split by a thin vertical line. The public composable fills
 * a titled card whose body is that row. Each column shows a heading, then one line per DayOverview
 * with a part-of-day label and a row of coloured dots. The number of dots comes from the entry's
 * scale and their colour from its consumption status. Data flows one way, from WeeklyOverviewInfo
 * down through the private composables, and none of them holds state.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.ui.theme.CarrotOrange
import com.norriria.watts.core.ui.theme.DustyGray
import com.norriria.watts.core.ui.theme.FlamePea
import com.norriria.watts.core.ui.theme.GladeGreen
import com.norriria.watts.feature.dashboard.energystatus.domain.PartOfDay
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.card.EnergyStatusCard
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.card.EnergyStatusCardTitle
import com.norriria.watts.feature.dashboard.energystatus.presentation.component.text.EnergyStatusText
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.DayOverview
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.WeeklyOverviewInfo

@Composable
fun EnergyStatusWeeklyOverview(
    modifier: Modifier = Modifier,
    weeklyOverviewInfo: WeeklyOverviewInfo
) {
    // The card takes the title and body as separate slot lambdas, so the string lookup and the row
    // are built inside the card's own layout.
    EnergyStatusCard(
        modifier = modifier,
        header = {
            CardTitle(
                s = stringResource(id = R.string.energy_status_card_weekly_overview_title)
            )
        },
        body = { WeekdayWeekendRow(
            info = weeklyOverviewInfo
        ) }
    )
}

@Composable
private fun CardTitle(
    modifier: Modifier = Modifier,
    s: String
) {
    EnergyStatusCardTitle(modifier, s)
}

@Composable
private fun WeekdayWeekendRow(
    modifier: Modifier = Modifier,
    info: WeeklyOverviewInfo
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height. That gives
    // the divider's fillMaxHeight and each column's weighted Spacer a fixed height to fill.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 3:1:3 cap each column at 3/7 of the width; with fill = false a column may be
        // narrower than its share. For example, 700dp gives each column at most 300dp and the
        // divider slot 100dp.
        WeekdayColumn(
            modifier = Modifier.weight(3f, fill = false),
            list = info.weekdayDayOverview
        )
        VerticalDivider(
            modifier = Modifier.weight(1f)
        )
        WeekendColumn(
            modifier = Modifier.weight(3f, fill = false),
            list = info.weekendDayOverview
        )
    }
}

@Composable
private fun VerticalDivider(
    modifier: Modifier = Modifier
) {
    // The Box centres the line in its weighted slot. requiredWidth keeps the line at 1dp whatever
    // width the weight hands down.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(4.dp, 0.dp, 4.dp, 0.dp)
                .requiredWidth(1.dp),
            color = DustyGray
        )
    }
}

@Composable
private fun WeekdayColumn(
    modifier: Modifier = Modifier,
    list: List<DayOverview>
) {
    // Weekday entries are aligned to the start and weekend entries to the end, so the two lists
    // face the divider from opposite sides. Both headings stay at the start.
    DayOverviewColumn(
        modifier = modifier,
        list = list,
        horizontal = Alignment.Start,
        s = stringResource(id = R.string.all_weekdays)
    )
}

@Composable
private fun WeekendColumn(
    modifier: Modifier = Modifier,
    list: List<DayOverview>
) {
    DayOverviewColumn(
        modifier = modifier,
        list = list,
        horizontal = Alignment.End,
        s = stringResource(id = R.string.all_weekend)
    )
}

@Composable
private fun DayOverviewColumn(
    modifier: Modifier = Modifier,
    list: List<DayOverview>,
    horizontal: Alignment.Horizontal,
    s: String
) {
    // spacedBy adds 22dp between every pair of children, including the zero-height Spacer, so the
    // heading and the list are always at least 44dp apart. The weighted Spacer takes any extra
    // height and pushes the list to the bottom. This lines up both lists when one heading wraps
    // onto more lines.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(s = s)
        Spacer(modifier = Modifier.weight(1f))
        DayOverviewList(list = list, horizontal = horizontal)
    }
}

@Composable
private fun SectionTitle(
    modifier: Modifier = Modifier,
    s: String
) {
    EnergyStatusText(
        modifier = modifier, text = s, hyphens = Hyphens.Auto
    )
}

@Composable
private fun DayOverviewList(
    modifier: Modifier = Modifier,
    list: List<DayOverview>,
    horizontal: Alignment.Horizontal
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = horizontal
    ) {
        // An empty list draws no rows, leaving only the heading and the spacer.
        list.forEach {
            DayOverviewItem(modifier = Modifier, overview = it)
        }
    }
}

@Composable
private fun DayOverviewItem(
    modifier: Modifier = Modifier,
    overview: DayOverview
) {
    // The when has no else branch, so a new PartOfDay value stops this from compiling until it is
    // mapped to a string.
    val text = stringResource(
        id = when(overview.partOfDay) {
            PartOfDay.Morning -> R.string.energy_status_card_part_of_day_morning
            PartOfDay.Noon -> R.string.energy_status_card_part_of_day_noon
            PartOfDay.Evening -> R.string.energy_status_card_part_of_day_evening
            PartOfDay.Night -> R.string.energy_status_card_part_of_day_night
        }
    )

    // scale is used directly as the number of dots, with no clamping.
    val count = overview.scale

    // Any status other than these three gets Color.Unspecified.
    val color = when (overview.status) {
        ConsumptionStatus.Bad -> FlamePea
        ConsumptionStatus.Average -> CarrotOrange
        ConsumptionStatus.Good -> GladeGreen
        else -> Color.Unspecified
    }

    DayOverviewHeader(text = text, color = color, count = count)
}

@Composable
private fun DayOverviewHeader(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    count: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // After the 4dp gap, the label takes two thirds of the width and the dots one third. For
        // example, a 100dp row leaves 96dp, split into 64dp and 32dp. Three dots need 3×8 + 2×2 =
        // 28dp.
        EnergyStatusLabel(modifier = Modifier.weight(2f), s = text)
        DotRow(modifier = Modifier.weight(1f), color = color, count = count)
    }
}

@Composable
private fun EnergyStatusLabel(
    modifier: Modifier = Modifier,
    s: String
) {
    EnergyStatusText(modifier = modifier, text = s, hyphens = Hyphens.Auto)
}

@Composable
private fun DotRow(
    modifier: Modifier = Modifier,
    color: Color,
    count: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top) {
        // A count of zero or less draws no dots.
        repeat(count) { Dot(color = color) }
    }
}

@Composable
private fun Dot(
    modifier: Modifier = Modifier,
    color: Color
) {
    // clip comes before background, so the fill is painted in the circle shape. In the reverse
    // order it would paint a full 8dp square.
    Box(modifier = modifier
        .size(8.dp)
        .clip(CircleShape)
        .background(color))
}
