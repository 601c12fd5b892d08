/*
 * Runs the block only on a Ready state and returns its result, or null for any other state.
 */
@file:JvmName("ElectricityUiStateKt")

package com.norriria.watts.velvonex.feature.history.electricity.model

fun <R> ElectricityUiState.ifReady(block: (ElectricityUiState.Ready) -> R): R? {
    return when (this) {
        is ElectricityUiState.Ready -> block(this)
        else -> null
    }
}
