/*
 * Gives BaseHomegridCollectPinViewModel the onboarding serial number and its binding approval
 * step. The serial number is taken from the navigation arguments when the view model is built.
 * Approval sends a successfully entered PIN, together with that serial, to
 * HomegridApproveBindingUseCase.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.collectpin.BaseHomegridCollectPinViewModel
import javax.inject.Inject

public class HomegridOnboardingCollectPinViewModel @Inject constructor(
  private val approveBindingUseCase: HomegridApproveBindingUseCase,
  savedStateHandle: SavedStateHandle,
  stringDecoder: StringDecoder,
) : BaseHomegridCollectPinViewModel() {
  /**
   * Read once at construction. Construction throws if either serialNo or locationId is missing
   * from the handle, even though only serialNo is kept.
   */
  public override val serialNo: SerialNumber =
      HomegridOnboardingCollectPinNavArgs(savedStateHandle, stringDecoder).serialNo

  /**
   * An Error is returned unchanged and Loading becomes an Error. Success calls the use case with
   * serialNo.value and the PIN string and returns the use case's result.
   */
  public override suspend fun handleBindingApproval(pin: Result<String>): Result<Unit> =
      when (pin) {
      is Result.Error -> pin
      is Result.Loading -> Result.Error(Exception("Loading state not supported for actoin"))
      is Result.Success -> approveBindingUseCase(serialNo.value, pin.value)
    }
}
