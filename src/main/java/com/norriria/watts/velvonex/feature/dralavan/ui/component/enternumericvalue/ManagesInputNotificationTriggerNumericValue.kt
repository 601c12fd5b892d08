package com.norriria.watts.velvonex.feature.dralavan.ui.component.enternumericvalue

import kotlinx.coroutines.flow.Flow

/**
 * changeNumericValue accepts null, although numericValue emits only non-null T values.
 */
interface ManagesInputNotificationTriggerNumericValue<T : Number> {
    val numericValue: Flow<T>
    fun changeNumericValue(value: T?)
}
