/*
 * The domain view of a user record, exposing a derived fullName.
 */
package com.norriria.watts.feature.authentication.domain.model

import java.time.Instant

data class UserDomainModel(
    val userId: String,
    val email: String?,
    val name: String,
    val surname: String?,
    val authenticationProvider: Int,
    val date: Instant,
) {
    /**
     * When surname is null, a name such as "Lee" becomes "Lee ", and trim removes the trailing
     * space.
     */
    val fullName get() = "$name ${surname ?: ""}".trim()
}
