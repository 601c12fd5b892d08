/*
 * Holds the resource ids for one about page: an image, a title and a body text.
 */
package com.norriria.watts.feature.about

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AboutWattsItem(
    @DrawableRes val vectorImage: Int,
    @StringRes val title: Int,
    @StringRes val body: Int
)
