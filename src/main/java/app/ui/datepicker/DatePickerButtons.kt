/*
 * Draws the date picker's OK button as a composable. Kind 0 and every other value both show a
 * medium text-colored button labelled from R.string.ok, with the same test tag. They differ only
 * in the semantics properties object and in the kind handed to DatePickerConfirmAction, which runs
 * on click and reports the picked date to onDateSelected.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.config.SemanticsConfig
import app.ui.setup.SemanticsSetup
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexMediumButton
import java.time.LocalDate

class DatePickerButtons(
    private val state: DatePickerState,
    private val onDateSelected: (LocalDate) -> Unit,
    private val kind: Int
): @Composable () -> Unit {
    @Composable
    override fun invoke() = when(kind){
        0 -> {
            // remember keyed on state and onDateSelected keeps one action instance across
            // recompositions and builds a new one only when either changes; the semantics
            // properties are remembered without keys, so they are created once.
            VelvoNexMediumButton(
                stringResource(R.string.ok),
                onClick = remember(state, onDateSelected) { DatePickerConfirmAction(state, onDateSelected, 0) },
                Modifier
                    .semantics(mergeDescendants = false, properties = remember { SemanticsConfig(15) })
                    .testTag("global_datePicker_button_ok"),
                colors = VelvoNexButtonDefaults.textButtonColors(),
            )
        }

        else -> {
            // Same label, tag and colors as kind 0; SemanticsSetup replaces SemanticsConfig and
            // the action receives kind 1.
            VelvoNexMediumButton(
                stringResource(R.string.ok),
                onClick = remember(state, onDateSelected) { DatePickerConfirmAction(state, onDateSelected, 1) },
                Modifier
                    .semantics(mergeDescendants = false, properties = remember { SemanticsSetup(15) })
                    .testTag("global_datePicker_button_ok"),
                colors = VelvoNexButtonDefaults.textButtonColors(),
            )
        }
    }
}
