/*
 * Wraps one email change in a cold flow: each collection calls the repository's changeEmail, emits
 * on success, and throws the error's exception to the collector.
 */
package app.account

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.usecase.ChangeEmailUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ChangeEmailFlow(
    useCase: ChangeEmailUseCase,
    email: String
): Flow<Unit> = flow {
    val result = useCase.userRepository.changeEmail(email)
    when (result) {
        is Result.Success -> emit(result.data)
        is Result.Error -> throw result.exception
    } as Unit
}
