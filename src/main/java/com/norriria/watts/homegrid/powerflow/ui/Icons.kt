/*
 * Five drawable resource ids, one for the center and one per side, checked by lint through
 * @DrawableRes.
 */
package com.norriria.watts.homegrid.powerflow.ui

import androidx.annotation.DrawableRes

data class Icons(
    @DrawableRes val iconCenter: Int,
    @DrawableRes val iconTop: Int,
    @DrawableRes val iconRight: Int,
    @DrawableRes val iconLeft: Int,
    @DrawableRes val iconBottom: Int
)
