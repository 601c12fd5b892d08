/*
 * Collects the three field results of the manual inverter form and, only when every one is a
 * Result.Success, passes their values and the view model's serialNo to the view model's save use
 * case and returns that use case's result. Otherwise it returns an error without calling the use
 * case.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupSaveInverterMissingOrInvalidDataException

class SaveManualInverterLambda(
    private val viewModel: HomegridOnboardingInverterSettingsViewModel,
) {

    suspend operator fun invoke(
        inverterModelResult: Result<String>,
        ratedPowerResult: Result<Int>,
        inverterTypeResult: Result<InverterType>
    ): Result<Unit> {
        val model = (inverterModelResult as? Result.Success)?.data
        val ratedPower = (ratedPowerResult as? Result.Success)?.data
        // The value forwarded as type is the data's value property, not the InverterType itself; a
        // null anywhere in this chain counts as missing.
        val type = (inverterTypeResult as? Result.Success)?.data?.value

        // Any result that is not Result.Success leaves its value null, so one failed field is
        // enough to reach the error branch.
        return if (ratedPower == null || model == null || type == null) {
            Result.Error(HomegridSetupSaveInverterMissingOrInvalidDataException())
        } else {
            viewModel.saveManualInverterUseCase(
                serialNo = viewModel.serialNo,
                type = type,
                model = model,
                ratedPower = ratedPower,
            )
        }
    }
}
