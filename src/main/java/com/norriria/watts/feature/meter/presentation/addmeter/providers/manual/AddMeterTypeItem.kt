/*
 * Marks one entry in the type picker: either a real meter type or the placeholder default choice.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel

sealed class AddMeterTypeItem {
    class Selectable(val type: MeterTypeModel) : AddMeterTypeItem()
    object Default : AddMeterTypeItem()
}
