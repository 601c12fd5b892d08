/*
 * Converts a remote base energy response into the domain model by passing its four fields across
 * one to one, with no value changed or checked.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.remote.model

import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateDomainModel

fun BaseEnergyUpdateResponse.toDomainModel(): BaseEnergyUpdateDomainModel {
    return BaseEnergyUpdateDomainModel(
        installationId = this.installationId,
        startDateTime = this.startDateTime,
        endDateTime = this.endDateTime,
        value = this.value
    )
}
