/*
 * Converts a consumption update response into its domain model by copying each of the five fields
 * unchanged, so the domain layer does not depend on the Gson-annotated type.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.remote.model

import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel

fun ElectricityConsumptionUpdateResponse.toDomainModel(): ElectricityConsumptionUpdateDomainModel {
    return ElectricityConsumptionUpdateDomainModel(
        installationId = installationId,
        startDateTime = startDateTime,
        endDateTime = endDateTime,
        consumption = consumption,
        readingType = readingType
    )
}
