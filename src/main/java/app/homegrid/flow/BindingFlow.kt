/*
 * Wraps a single binding call in a cold flow that emits the authenticated result on success and
 * ends the flow with the returned exception on error.
 */
package app.homegrid.flow

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindingFlow @Inject constructor(
    private val bindingUseCase: HomegridInitiateBindingUseCase
) {
    /**
     * The flow is cold, so each collection sends the binding request again.
     */
    operator fun invoke(input: String): Flow<HomegridAuthenticated> = flow {
        when (val result = bindingUseCase.homegridRepository.initiateBinding(input)) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
        }
    }
}
