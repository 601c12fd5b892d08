/*
 * Row content that shows a date, then SpacerHelper.spacer(8), then a dropdown icon, with
 * textSecondary color when date is null and textFaded otherwise. Kind 0 formats with dateFormatter
 * and uses showDropDownIcon; other kinds format with mediumDateFormatter and use DropDownIcon.
 */
package app.ui.datepicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.dateFormatter
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.components.showDropDownIcon
import com.norriria.watts.velvonex.feature.welmeren.addreading.DropDownIcon
import com.norriria.watts.velvonex.feature.welmeren.addreading.mediumDateFormatter
import app.compose.trace.SpacerHelper
import java.time.LocalDate

class DateSelectionRow(
    private val kind: Int,
    private val date: LocalDate?
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope
    ) = with(p1){
        when(kind){
            0 -> {
                // A null date becomes an empty string, so kind 0 shows no placeholder text, only
                // the spacer and icon.
                val value = date?.format(dateFormatter).orEmpty()
                Text(
                    text = value,
                    color = if (date == null) VelvoNexTheme.colors.textSecondary else VelvoNexTheme.colors.textFaded,
                    style = VelvoNexTheme.typography.body
                )
                SpacerHelper.spacer(8, Modifier)
                showDropDownIcon()
            }

            else -> with(p1){
                // A null date falls back to the pickup dialog prompt string, so this branch always
                // shows some text.
                var text1 = (date?.format(mediumDateFormatter) ?: stringResource(R.string.local_date_pickup_dialog_text))
                Text(
                    text = text1,
                    color = if (date == null) VelvoNexTheme.colors.textSecondary else VelvoNexTheme.colors.textFaded,
                    style = VelvoNexTheme.typography.body
                )
                SpacerHelper.spacer(8, Modifier)
                DropDownIcon()
            }
        }
    }
}
