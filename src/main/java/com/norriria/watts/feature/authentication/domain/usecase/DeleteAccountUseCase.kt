package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAccountUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits once the deletion succeeded, and every collection repeats the deletion;
     * a getOrThrow exception reports a failure.
     */
    operator fun invoke(): Flow<Unit> = flow {
        emit(userRepository.deleteUser()
            .getOrThrow())
    }
}
