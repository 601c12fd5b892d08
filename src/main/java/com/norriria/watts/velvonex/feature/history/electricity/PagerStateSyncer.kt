package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// Follows the first pager's page changes with the second pager
private suspend fun PagerStateSyncer(state: State<Pair<PagerState, PagerState>?>) =
    state.value
        ?.let { (first, second) ->
            snapshotFlow { first.currentPage }
                .collect { second.scrollToPage(it) }
        }
