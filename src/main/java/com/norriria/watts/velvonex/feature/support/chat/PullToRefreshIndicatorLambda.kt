package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.components.VelvoNexPullToRefreshIndicator

/**
 * Pull-to-refresh indicator placed at the top center of the refresh box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
fun PullToRefreshIndicatorLambda(
    refreshState: PullToRefreshState,
    refreshing: State<Boolean>
): @Composable BoxScope.() -> Unit = {
    val value: Boolean by refreshing

    VelvoNexPullToRefreshIndicator(
        refreshState,
        value,
        Modifier.align(Alignment.TopCenter)
    )
}
