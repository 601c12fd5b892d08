/*
 * Applies the block to a Ready state and yields null for every other state.
 */
@file:JvmName("ProductionUiStateKt")

package com.norriria.watts.velvonex.feature.history.electricity.model

fun <R> ProductionUiState.ifReady(block: (ProductionUiState.Ready) -> R): R? {
    return if(this is ProductionUiState.Ready) block(this)
    else null
}
