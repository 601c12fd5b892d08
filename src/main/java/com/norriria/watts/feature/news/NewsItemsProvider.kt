/*
 * Supplies the fixed, ordered list of news cards that both the pager adapter and the fragment's
 * page lookup read.
 */
package com.norriria.watts.feature.news

import com.norriria.watts.R
import com.norriria.watts.feature.news.NewsNavigation.AboutIfttt
import com.norriria.watts.feature.news.NewsNavigation.AddLocation
import com.norriria.watts.feature.news.NewsNavigation.AddNotification

object NewsItemsProvider {
    /**
     * List order is page order: a card's index here is the pager position that shows it. Two cards
     * share AddLocation, so their buttons lead to the same destination.
     */
    private val items = listOf(
        NewsItem(
            R.drawable.il_news_alarms,
            R.string.news_alarms_label,
            R.string.news_alarms_text,
            R.string.news_alarms_buttonText,
            AddNotification
        ),
        NewsItem(
            R.drawable.il_news_watts,
            R.string.news_watts_label,
            R.string.news_watts_text,
            R.string.news_watts_buttonText,
            AddLocation
        ),
        NewsItem(
            R.drawable.il_news_automations,
            R.string.news_automations_label,
            R.string.news_automations_text,
            R.string.news_automations_buttonText,
            AboutIfttt
        ),
        NewsItem(
            R.drawable.il_news_pairing,
            R.string.news_pairing_label,
            R.string.news_pairing_text,
            R.string.news_pairing_buttonText,
            AddLocation
        )
    )

    fun get(): List<NewsItem> = items

    /**
     * Throws IndexOutOfBoundsException for any position outside 0..3.
     */
    operator fun get(position: Int): NewsItem = items[position]
}
