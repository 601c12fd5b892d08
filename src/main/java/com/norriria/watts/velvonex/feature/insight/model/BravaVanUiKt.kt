/*
 * Converts a flow of results for a BravaVanWithStatus into a flow of nullable BravaVanUi models,
 * emitting a model only for a success that carries a value.
 */
package com.norriria.watts.velvonex.feature.insight.model

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.BravaVanWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.math.RoundingMode

private fun BravaVanWithStatus.toUiModel(): BravaVanUi {
	// Each average temperature is rounded half up to a whole number, so 21.5 becomes 22 and 21.4
	// becomes 21, while a missing average stays null.
	return BravaVanUi(
		statusValue = this.status.statusValue.toFloat(),
		status = when (this.status) {
			is BravaVanWithStatus.UtilisationStatus.Good -> BravaVanUi.Status.GOOD
			is BravaVanWithStatus.UtilisationStatus.Alright -> BravaVanUi.Status.ALRIGHT
			is BravaVanWithStatus.UtilisationStatus.Neutral -> BravaVanUi.Status.NEUTRAL
			is BravaVanWithStatus.UtilisationStatus.NotGood -> BravaVanUi.Status.NOT_GOOD
			is BravaVanWithStatus.UtilisationStatus.Bad -> BravaVanUi.Status.BAD
		},
		inletTemperature = this.avgInletTemp?.setScale(0, RoundingMode.HALF_UP)?.toInt(),
		outletTemperature = this.avgOutletTemp?.setScale(0, RoundingMode.HALF_UP)?.toInt(),
		expectedOutletTemperature = this.avgExpectedOutletTemp?.setScale(0, RoundingMode.HALF_UP)?.toInt()
	)
}

fun Flow<Result<BravaVanWithStatus?>?>.toUiState(): Flow<BravaVanUi?> {
	return this.map { resourceResult ->
		when (resourceResult) {
			is Result.Error -> null
			// Loading, error and null emissions all become null, so collectors cannot tell them
			// apart from a success with no value.
			Result.Loading -> null
			null -> null
			is Result.Success -> resourceResult.value?.toUiModel()
		}
	}
}
