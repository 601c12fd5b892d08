/*
 * Immutable value holding a single Boolean flag, temporaryDisabled.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

data class HomegridNegativePriceManagement(
    val temporaryDisabled: Boolean
)
