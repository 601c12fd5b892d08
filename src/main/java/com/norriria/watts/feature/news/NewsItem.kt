/*
 * Holds the image, texts and button target of one news card, bound as a page model.
 */
package com.norriria.watts.feature.news

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NewsItem(
    @DrawableRes val image: Int,
    @StringRes val label: Int,
    @StringRes val text: Int,
    @StringRes val buttonText: Int,
    val navigation: NewsNavigation
)
