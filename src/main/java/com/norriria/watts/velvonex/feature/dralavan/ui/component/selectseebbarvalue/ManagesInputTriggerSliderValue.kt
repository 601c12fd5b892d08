/*
 * Contract for a slider-value holder: it exposes the allowed values and current value as flows and
 * accepts changes.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

interface ManagesInputTriggerSliderValue {
    fun changeSliderValue(value: Int?)
    val supportedSliderValues: Flow<ImmutableList<Int>>
    val sliderValue: Flow<Int?>
}
