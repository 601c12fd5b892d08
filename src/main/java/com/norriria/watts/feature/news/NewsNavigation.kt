/*
 * Closed set of destinations a news card's button can lead to.
 */
package com.norriria.watts.feature.news

sealed class NewsNavigation {
    object AboutIfttt : NewsNavigation()

    object AddNotification : NewsNavigation()

    object AddLocation : NewsNavigation()
}
