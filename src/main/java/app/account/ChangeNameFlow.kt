/*
 * Wraps one name change in a cold flow: each collection sends both names to the repository's
 * changeName, emits on success, and throws the error's exception.
 */
package app.account

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.usecase.ChangeNameUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ChangeNameFlow(
    useCase: ChangeNameUseCase,
    firstName: String,
    lastName: String
): Flow<Unit> = flow {
    val result = useCase.userRepository.changeName(firstName, lastName)
    when (result) {
        is Result.Success -> emit(result.data)
        is Result.Error -> throw result.exception
    } as Unit
}
