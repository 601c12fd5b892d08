/*
 * Carries an access token with its type and a numeric expiry time.
 */
package com.norriria.watts.core.authorization

data class TokenResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresOn: Long
)
