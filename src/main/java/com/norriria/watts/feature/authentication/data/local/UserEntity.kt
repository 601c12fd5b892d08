/*
 * Maps a user field by field between the database entity and the domain model, in both directions.
 * A round trip keeps userId, email, name, surname, the authentication provider value and date
 * unchanged.
 */
package com.norriria.watts.feature.authentication.data.local

import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.domain.model.UserDomainModel

fun UserEntity.toDomainModel(): UserDomainModel = UserDomainModel(
    userId = this.userId,
    email = this.email,
    name = this.name,
    surname = this.surname,
    authenticationProvider = this.authenticationProvider,
    date = this.date
)

fun UserDomainModel.toUserEntity(): UserEntity = UserEntity(
    userId = this.userId,
    name = this.name,
    surname = this.surname,
    email = this.email,
    authenticationProvider = this.authenticationProvider,
    date = this.date
)
