package com.norriria.watts.core.ui.bottomnavigation

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableMap

/** The tabs to show, each with the action its click runs. */
@Immutable
data class BottomNavConfiguration(val items: ImmutableMap<BottomNavItemConfig, () -> Unit>)
