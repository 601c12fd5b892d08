/*
 * Converts addresses between the stored entity, which holds only a postal code, and the domain
 * model, which also carries a user id.
 */
package com.norriria.watts.feature.weather.data.local.location

import com.norriria.watts.feature.weather.domain.model.AddressDomainModel

/**
 * The caller must supply the user id, because the entity has none.
 */
fun AddressEntity.toDomainModel(userId: String): AddressDomainModel {
    return AddressDomainModel(
        userId = userId,
        postalCode = postalCode
    )
}

/**
 * The user id is dropped here and cannot be recovered from the entity.
 */
fun AddressDomainModel.toEntity(): AddressEntity {
    return AddressEntity(postalCode = postalCode)
}
