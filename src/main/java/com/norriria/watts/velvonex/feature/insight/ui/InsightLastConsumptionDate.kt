/*
 * Shows a centered line with a latest-entry label, then the given date-time in bold. The time goes
 * through WidgetAnimatedContent, whose content lambda gets it back as `it` and formats it with one
 * remembered formatter.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.insight.components.WidgetAnimatedContent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
public fun ColumnScope.InsightLastConsumptionDate(
    time: LocalDateTime?,
    widgetPaddingValues: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Built once per composition with the locale at that moment. The pattern gives an unpadded
    // day, short month name, four-digit year and 24-hour time, e.g. "5 Mar ... 09:07".
    val formatter = remember { DateTimeFormatter.ofPattern("d MMM yyyy HH:mm", Locale.getDefault()) }
    // The caller's widget padding is applied first, then a further 20 dp on top, so the gap above
    // the text is always at least 20 dp.
    WidgetAnimatedContent(
        time,
        modifier
            .align(Alignment.CenterHorizontally)
            .padding(widgetPaddingValues)
            .padding(top = 20.dp),
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.insight_consumption_last_year_header_latest_entry))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // A null time gives an empty string, so only the label and one trailing space
                    // appear.
                    append(" ${it?.format(formatter).orEmpty()}")
                }
            },
            fontSize = 15.sp
        )
    }
}
