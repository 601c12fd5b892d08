/*
 * Replays one stored call to one of six composables, chosen by an integer kind. The untyped target
 * and argument are cast to the parameter types that composable expects. The file-level
 * suppressions let the code call library composables that are not public. Callers must pair each
 * kind with matching target and argument types, because a mismatch only fails when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DisplayModeToggleButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import com.google.accompanist.permissions.PermissionsLifecycleCheckerEffect
import com.patrykandpatrick.vico.compose.style.ChartStyle
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle

// Re-runs one of several composables, selected by kind, with the stored arguments.
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
private class ComposableSwitchLambda(
    private val target: Any?,
    private val argument: Any?,
    private val displayMode: DisplayMode,
    private val kind: Int,
) {
    /**
     * Kind is fixed per instance, so every recomposition takes the same branch. Any value other
     * than 0 to 4, including negatives, selects the display mode toggle, which is the only branch
     * that reads displayMode.
     */
    @Composable
    operator fun invoke() = when (kind) {
        0 -> ProvideChartStyle(target as ChartStyle, argument as @Composable () -> Unit)
        1 -> SharedTransitionLayout(target as Modifier, argument as @Composable SharedTransitionScope.() -> Unit)
        // The cast checks only that argument is a Map, because its key and value types are erased.
        2 -> RenderVectorGroup(target as VectorGroup, argument as Map<String, VectorConfig>)
        3 -> PermissionLifecycleCheckerEffect(target as MutablePermissionState, argument as Lifecycle.Event)
        // Likewise, only the List is checked here, and its element type is not.
        4 -> PermissionsLifecycleCheckerEffect(target as List<MutablePermissionState>, argument as Lifecycle.Event)
        else -> DisplayModeToggleButton(target as Modifier, displayMode, argument as (DisplayMode) -> Unit)
    }
}
