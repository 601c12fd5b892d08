/*
 * Wraps another nested-scroll connection and passes each pre-scroll, post-scroll, pre-fling and
 * post-fling callback on to it only while the given Compose State reads true. When the state reads
 * false, each callback uses the NestedScrollConnection interface default, which consumes nothing
 * and returns Offset.Zero or Velocity.Zero, so the wrapped connection is skipped entirely. The
 * state is read again on every callback, so flipping it takes effect on the next scroll event
 * without rebuilding the connection.
 */
package com.norriria.watts.util.scroll

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ConditionalNestedScrollConnection(
    private val nestedScrollConnection: NestedScrollConnection,
    private val isScrollEnabled: State<Boolean>
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // For example, with the flag false, a 50px pre-scroll is left fully to the child.
        return if (isScrollEnabled.value) {
            nestedScrollConnection.onPostFling(consumed, available)
        } else {
            super.onPostFling(consumed, available)
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (isScrollEnabled.value) {
            nestedScrollConnection.onPostScroll(consumed, available, source)
        } else {
            super.onPostScroll(consumed, available, source)
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (isScrollEnabled.value) {
            nestedScrollConnection.onPreFling(available)
        } else {
            super.onPreFling(available)
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (isScrollEnabled.value) {
            nestedScrollConnection.onPreScroll(available, source)
        } else {
            super.onPreScroll(available, source)
        }
    }
}
