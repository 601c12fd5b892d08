package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAccountUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits nothing, and every collection repeats the deletion; completion or a
     * getOrThrow exception reports the outcome.
     */
    operator fun invoke(): Flow<Unit> = flow {
        userRepository.deleteUser()
            .getOrThrow()
    }
}
