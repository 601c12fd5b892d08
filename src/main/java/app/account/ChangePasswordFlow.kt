/*
 * Wraps one password change in a cold flow: each collection passes the old and new passwords to
 * the repository's changePassword, emits on success, and throws the error's exception.
 */
package app.account

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.usecase.ChangePasswordUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ChangePasswordFlow(
    useCase: ChangePasswordUseCase,
    oldPassword: String,
    newPassword: String
): Flow<Unit> = flow {
    val result = useCase.userRepository.changePassword(oldPassword, newPassword)
    when (result) {
        is Result.Success -> emit(result.data)
        is Result.Error -> throw result.exception
    } as Unit
}
