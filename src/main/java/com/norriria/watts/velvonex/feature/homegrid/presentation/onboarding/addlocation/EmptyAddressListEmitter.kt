/*
 * A suspend FlowCollector extension that emits one successful result holding an empty address
 * list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal val EmptyAddressListEmitter: suspend FlowCollector<Result<AddressList>>.() -> Unit = {
    emit(Result.Success(AddressList(emptyList())))
}
