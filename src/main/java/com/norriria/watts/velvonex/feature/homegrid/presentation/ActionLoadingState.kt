package com.norriria.watts.velvonex.feature.homegrid.presentation

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** True from the action's Loading result until its next success or error. */
internal fun Action<*>.loadingState(scope: CoroutineScope): StateFlow<Boolean> =
    map { it is Result.Loading }.stateIn(scope, SharingStarted.WhileSubscribed(5000), false)
