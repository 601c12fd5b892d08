package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeNameUseCase @Inject constructor(
    internal val userRepository: UserRepository
) {
    /**
     * The cold flow emits nothing and repeats the rename on every collection; completion or a
     * getOrThrow exception reports the outcome.
     */
    operator fun invoke(newFirstName: String, newSurname: String): Flow<Unit> = flow {
        userRepository.changeName(newFirstName, newSurname)
            .getOrThrow()
    }
}
