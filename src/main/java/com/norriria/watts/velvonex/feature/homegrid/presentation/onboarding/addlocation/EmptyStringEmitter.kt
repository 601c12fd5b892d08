/*
 * A suspend FlowCollector extension that emits a single successful result holding an empty string.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal val EmptyStringEmitter: suspend FlowCollector<Result<String>>.() -> Unit = {
    emit(Result.Success(""))
}
