/*
 * Carries the name, email and password needed to create a user.
 */
package com.norriria.watts.feature.authentication.domain.model

data class CreateUserDto(
    val name: String,
    val email: String,
    val password: String
)
