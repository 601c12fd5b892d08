/*
 * Pairs two pieces of per-row state for an advice item: a mutable expanded flag and a swipe state
 * that holds a DismissValue.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.component.advice

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState

/**
 * Opt-in is needed because SwipeableState and DismissValue are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
class AdviceItemState @OptIn(ExperimentalMaterialApi::class) constructor(
    val isExpanded: MutableState<Boolean>,
    val swipeableState: SwipeableState<DismissValue>
)
