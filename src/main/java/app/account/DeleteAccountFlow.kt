/*
 * Wraps account deletion in a cold flow: each collection calls the repository's deleteUser, emits
 * on success, and throws the error's exception.
 */
package app.account

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DeleteAccountFlow(
    useCase: DeleteAccountUseCase
): Flow<Unit> = flow {
    val result = useCase.userRepository.deleteUser()
    when (result) {
        is Result.Success -> emit(result.data)
        is Result.Error -> throw result.exception
    } as Unit
}
