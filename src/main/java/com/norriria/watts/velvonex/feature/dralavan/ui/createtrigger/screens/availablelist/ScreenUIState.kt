/*
 * Models the four states a screen can show: loading, an error with a cause that may be null, and
 * success split by whether any triggers exist.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType

sealed class ScreenUIState {
    data object Loading: ScreenUIState()
    class Error(val error: Throwable?): ScreenUIState()
    data object SuccessWithoutTriggers: ScreenUIState()
    class SuccessWithTriggers(val triggers: List<BaseNotificationTriggerType>): ScreenUIState()
}
