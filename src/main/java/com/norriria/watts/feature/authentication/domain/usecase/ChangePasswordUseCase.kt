package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangePasswordUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits once the change succeeded, and each collection sends both passwords
     * again; a getOrThrow exception reports a failure.
     */
    operator fun invoke(
        oldPassword: String,
        newPassword: String
    ): Flow<Unit> = flow {
        emit(userRepository.changePassword(oldPassword, newPassword)
            .getOrThrow())
    }
}
