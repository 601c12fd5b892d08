package com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue

import kotlinx.coroutines.flow.Flow

/**
 * numericValue is null until a value is entered; changeNumericValue(null) clears it.
 */
interface ManagesInputNotificationTriggerNumericValue<T : Number> {
    val numericValue: Flow<T?>
    fun changeNumericValue(value: T?)
}
