/*
 * Marks one entry in the unit picker: either a real meter unit or the placeholder default choice.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import com.norriria.watts.feature.meter.domain.model.MeterUnitModel

sealed class AddMeterUnitItem {
    class Selectable(val unit: MeterUnitModel) : AddMeterUnitItem()
    object Default : AddMeterUnitItem()
}
