/*
 * Carries the email and password for a login request.
 */
package com.norriria.watts.feature.authentication.domain.model

data class LoginUserDto(
    val email: String,
    val password: String
)
