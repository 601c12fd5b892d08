/*
 * Drawable resource IDs for center and four edge positions, each checked by @DrawableRes lint.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.annotation.DrawableRes

data class Icons(
    @DrawableRes val iconCenter : Int,
    @DrawableRes val iconTop: Int,
    @DrawableRes val iconRight: Int,
    @DrawableRes val iconLeft: Int,
    @DrawableRes val iconBottom: Int,
)
