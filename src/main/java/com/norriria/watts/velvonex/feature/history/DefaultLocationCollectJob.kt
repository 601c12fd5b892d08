/*
 * Collects the non-null default locations through a DefaultLocationCollector, which forwards them
 * to the enclosing flow's collector. collectDefaultLocation is a member extension, so it needs the
 * job in scope as well as a FlowCollector receiver.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class DefaultLocationCollectJob(
    private val observeDefaultLocation: ObserveDefaultLocationUseCase,
    private val viewModel: HistoryViewModel
) {
    suspend fun FlowCollector<Location>.collectDefaultLocation() {
        // A fresh reference is made for each call, so each collection locks onto its own first
        // location.
        val lastLocationIdRef = Ref.ObjectRef<LocationId?>()
        observeDefaultLocation()
            .filterNotNull()
            .collect(
                DefaultLocationCollector(
                    lastLocationIdRef,
                    this,
                    viewModel
                )
            )
    }
}
