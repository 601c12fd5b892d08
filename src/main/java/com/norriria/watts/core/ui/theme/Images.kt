/*
 * Carries theme image references as drawable resource IDs, here only lockupLogo.
 */
package com.norriria.watts.core.ui.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
public data class Images(
    @DrawableRes
    public val lockupLogo: Int
)
