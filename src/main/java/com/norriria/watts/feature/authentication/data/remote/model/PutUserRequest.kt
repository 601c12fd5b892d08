/*
 * Holds a parcelable user update request where every field is optional, so callers fill in only
 * what they send. The private constructor means instances come only from the companion factory,
 * which takes the name as one pair.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutUserRequest private constructor(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val createdAt: OffsetDateTime? = null,
    val legalAgreementActions: List<UserLegalAgreementActionRemote>? = null,
    val identityProvider: Int? = null
) : Parcelable {
    companion object {
        /**
         * Splits fullName into names, e.g. Pair("A", "B") gives firstName "A" and lastName "B"; a
         * null pair leaves both null.
         */
        fun create(
            id: String? = null,
            fullName: Pair<String, String>? = null,
            email: String? = null,
            createdAt: OffsetDateTime? = null,
            legalAgreementActions: List<UserLegalAgreementActionRemote>? = null,
            identityProvider: Int? = null
        ): PutUserRequest {
            return PutUserRequest(
                id = id,
                firstName = fullName?.first,
                lastName = fullName?.second,
                email = email,
                createdAt = createdAt,
                legalAgreementActions = legalAgreementActions,
                identityProvider = identityProvider
            )
        }
    }
}
