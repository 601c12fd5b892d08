package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeNameUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits once the rename succeeded and repeats it on every collection; a
     * getOrThrow exception reports a failure.
     */
    operator fun invoke(newFirstName: String, newSurname: String): Flow<Unit> = flow {
        emit(userRepository.changeName(newFirstName, newSurname)
            .getOrThrow())
    }
}
