/*
 * Renders the screen for editing an overrun trigger's threshold percentage. The stateful entry
 * collects three flows from the view model as lifecycle-aware state: the trigger result, the
 * allowed slider values and the requirements flag. It then hands plain values and callbacks to the
 * content composable, which lays out a top bar, a slider and a save button in the scaffold. The
 * slider works on indexes into the allowed-values list and maps each drag back to a value before
 * calling the view model. The save button follows the view model's requirements flag.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.SaveNotificationTriggerChangesButton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.math.roundToInt

@Composable
fun ChangeThresholdPercentageScreen(
    viewModel: ChangeThresholdPercentageViewModel,
    onSaveSucceeded: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // Starts as Loading, so the slider stays hidden until the flow emits a Success.
    val trigger by viewModel.trigger.collectAsStateWithLifecycle(initialValue = Result.Loading)
    // Starts empty; with an empty list the slider range collapses to 0f..0f and any drag reports
    // null.
    val supportedSliderValues by viewModel.supportedSliderValues.collectAsStateWithLifecycle(
        initialValue = persistentListOf()
    )
    // Starts false, so the save button is disabled until the flow emits true.
    val allRequirementsMet by viewModel.allRequirementsMet.collectAsStateWithLifecycle(initialValue = false)

    // Delegates to the content composable that takes plain values and callbacks rather than the view model.
    ChangeThresholdPercentageContent(
        result = trigger,
        supportedSliderValues = supportedSliderValues,
        changeSliderValue = viewModel::changeSliderValue,
        allRequirementsMet = allRequirementsMet,
        saveUpdateAction = viewModel.saveUpdateAction,
        onSaveSucceeded = onSaveSucceeded,
        onBack = onBack,
        onClose = onClose,
    )
}

/**
 * The opt-in is needed for TopAppBar, which Material3 marks experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeThresholdPercentageContent(
    result: Result<*>,
    supportedSliderValues: ImmutableList<Int>,
    changeSliderValue: (Int?) -> Unit,
    allRequirementsMet: Boolean,
    saveUpdateAction: Action<Unit>,
    onSaveSucceeded: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    VelvoNexScaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
        },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // ThresholdSlider is a ColumnScope extension, so it can only be called inside this
                // Column, and its AnimatedVisibility resolves to the column-scoped overload.
                ThresholdSlider(
                    result,
                    supportedSliderValues,
                    changeSliderValue,
                )

                Spacer(modifier = Modifier.height(40.dp))

                // Shows the save error until confirmed and stays disabled while saving; a success
                // calls onSaveSucceeded.
                SaveNotificationTriggerChangesButton(
                    enabled = allRequirementsMet,
                    saveClickAction = saveUpdateAction,
                    onSaveSucceeded = onSaveSucceeded,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 24.dp,
                            horizontal = 16.dp,
                        ),
                )
            }
        }
    )
}

/**
 * Shows a discrete slider whose positions are indexes into supportedSliderValues rather than the
 * values themselves. For example, with [50, 60, 70, 80] the range is 0f..3f with 2 steps, giving
 * four snap points, and dragging to index 2 reports 70.
 */
@Composable
fun ColumnScope.ThresholdSlider(
    result: Result<*>,
    supportedSliderValues: ImmutableList<Int>,
    changeSliderValue: (Int?) -> Unit,
) {
    // Starts false on entering composition, so even an already-loaded result is first hidden and
    // then animated in once the effect runs.
    var isVisible by remember { mutableStateOf(false) }

    // The slider is only shown once the trigger has been loaded
    LaunchedEffect(result, supportedSliderValues) {
        // Any later non-Success result hides the slider again.
        isVisible = result is Result.Success
    }

    AnimatedVisibility(visible = isVisible) {
        // Keyed on the list, so a new list puts the thumb back on the loaded trigger's threshold
        // (index 0 when it is not in the list). changeSliderValue is called only by user drags.
        val threshold = ((result as? Result.Success)?.data as? OverrunTrigger)?.threshold
        var sliderPosition by remember(supportedSliderValues) {
            // With [50, 60, 70] a threshold of 60 gives index 1 and thus 1f, while 65 gives -1,
            // which is raised to 0f.
            mutableFloatStateOf(supportedSliderValues.indexOf(threshold).coerceAtLeast(0).toFloat())
        }
        // onValueChange may fire many times during one drag, so changeSliderValue can receive the
        // same value repeatedly; rounding turns any fractional position into the nearest index.
        Slider(
            value = sliderPosition,
            onValueChange = { position ->
                sliderPosition = position
                changeSliderValue(supportedSliderValues.getOrNull(position.roundToInt()))
            },
            valueRange = 0f..(supportedSliderValues.size - 1).coerceAtLeast(0).toFloat(),
            steps = (supportedSliderValues.size - 2).coerceAtLeast(0),
        )
    }
}
