/*
 * Shows status messages for loading a flow scheme, based on a MeasuredUnitFlowSchemeUiState. An
 * error layer and a loading layer are stacked in one Box. Each layer derives visibility flags from
 * the state, remembered per mode and state pair. It then fades its messages in or out with
 * AnimatedVisibility. Errors caused by the two "not available yet" exceptions get a plain message,
 * while other errors get a reload control that calls onReload.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norriria.watts.R
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyPlanNotAvailableYetException

@Composable
fun HomegridEnergyPowerSchemesLoadingStateInformation(
	energyPowerFlowSchemeMode: HomegridEnergyPowerFlowSchemeMode,
	uiState: MeasuredUnitFlowSchemeUiState,
	onReload: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Loading is composed after Error, so the loading messages draw above any error content.
	Box(modifier, contentAlignment = Alignment.TopStart) {
		Error(energyPowerFlowSchemeMode, uiState, onReload)
		Loading(energyPowerFlowSchemeMode, uiState)
	}
}

@Composable
private fun AnimatedMessage(
	visible: Boolean,
	modifier: Modifier = Modifier,
	content: @Composable () -> Unit
) {
	// Enter uses the default transition. Exit fades to zero alpha over 25 ms, so a hidden message
	// disappears almost at once.
	AnimatedVisibility(
		visible = visible,
		modifier = modifier.padding(vertical = 4.dp),
		exit = fadeOut(keyframes { durationMillis = 25 }, 0f)
	) {
		content.invoke()
	}
}

@Composable
private fun Error(
	mode: HomegridEnergyPowerFlowSchemeMode,
	state: MeasuredUnitFlowSchemeUiState,
	onReload: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Reload is offered only for Error states whose cause is neither "not available yet"
	// exception. This makes it mutually exclusive with isNotAvailable, and both flags are false
	// for any non-Error state. The flags are recomputed whenever mode or state changes and are
	// never written otherwise.
	val showReload = remember(mode, state) { mutableStateOf(state is MeasuredUnitFlowSchemeUiState.Error && state.error !is HomegridEnergyPlanNotAvailableYetException && state.error !is HomegridEnergyHistoryNotAvailableYetException) }
	val isNotAvailable = remember(mode, state) { mutableStateOf(state is MeasuredUnitFlowSchemeUiState.Error && (state.error is HomegridEnergyPlanNotAvailableYetException || state.error is HomegridEnergyHistoryNotAvailableYetException)) }
	// String resource ids: plan not yet available, history not yet available, general error
	val messageId = remember(mode, state) {
		// This uses plain let, not ?.let, so a non-Error state yields null here. That null falls
		// through to the else branch and gets the general error id.
		mutableIntStateOf((state as? MeasuredUnitFlowSchemeUiState.Error)?.error.let {
			when (it) {
				is HomegridEnergyPlanNotAvailableYetException -> 2131952347
				is HomegridEnergyHistoryNotAvailableYetException -> 2131952348
				else -> 2131952346
			}
		})
	}

	AnimatedVisibility(
		visible = isNotAvailable.value,
		enter = fadeIn(),
		exit = fadeOut()
	) {
		// The same id feeds ErrorWithReload below, so this text and the reload message always show
		// the same resource.
		Text(text = stringResource(messageId.intValue), style = loadingTakesLongerMsgStyle)
	}

	// The message is resolved on every composition even while hidden, so messageId must always be
	// a valid resource.
	ErrorWithReload(
		visible = showReload.value,
		modifier = modifier.fillMaxSize(),
		onClick = onReload,
		message = stringResource(messageId.intValue)
	)
}

@Composable
private fun Loading(
	mode: HomegridEnergyPowerFlowSchemeMode,
	state: MeasuredUnitFlowSchemeUiState,
	modifier: Modifier = Modifier
) {
	// Centring places the loading messages in the middle of the Box, while the error text stays at
	// the top-start corner.
	Column(
		modifier.fillMaxSize(),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		LoadingGeneralInformation(mode, state)
		LoadingTakesLonger(mode, state)
	}
}

@Composable
internal fun LoadingGeneralInformation(
	mode: HomegridEnergyPowerFlowSchemeMode,
	state: MeasuredUnitFlowSchemeUiState
) {
	// True for every Loading state, whether or not it is taking longer.
	val isLoading = remember(mode, state) { mutableStateOf(state is MeasuredUnitFlowSchemeUiState.Loading) }

	AnimatedMessage(isLoading.value) {
		// mode.name is passed as the format argument of the loading string.
		Text(text = stringResource(R.string.homegrid_energy_power_schemes_loading, mode.name), style = loadingTakesLongerMsgStyle)
	}
}

@Composable
internal fun LoadingTakesLonger(
	mode: HomegridEnergyPowerFlowSchemeMode,
	state: MeasuredUnitFlowSchemeUiState
) {
	// Needs both a Loading state and its isTakingLonger flag. When true, this message shows below
	// the general loading message rather than replacing it.
	val isTakingLonger = remember(mode, state) { mutableStateOf(state is MeasuredUnitFlowSchemeUiState.Loading && state.isTakingLonger) }

	AnimatedMessage(isTakingLonger.value) {
		Text(text = stringResource(R.string.homegrid_energy_power_schemes_loading_takes_longer), style = loadingTakesLongerMsgStyle)
	}
}

/**
 * Shared by every message in this file. The getter is composable because it reads MaterialTheme,
 * and it builds a new copy on each access.
 */
private val loadingTakesLongerMsgStyle: TextStyle
	@Composable get() = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFFA3A19F), fontSize = 16.sp)
