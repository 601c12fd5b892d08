/*
 * Wraps the repository's user lookup in a cold flow: each collection calls getUser again and emits
 * the user once, while getOrThrow throws a failed Result to the collector.
 */
package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.model.UserDomainModel
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(): Flow<UserDomainModel> = flow {
        val user = userRepository.getUser()
            .getOrThrow()
        
        emit(user)
    }
}
