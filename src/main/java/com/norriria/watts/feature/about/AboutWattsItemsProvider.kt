/*
 * Supplies the fixed set of three about pages, each pairing an illustration with a title string
 * and a body string; the fragment hands this list to the pager adapter.
 */
package com.norriria.watts.feature.about

import com.norriria.watts.R

object AboutWattsItemsProvider {

    /**
     * Builds a new list on every call, and the order here is the order of the pages and their
     * tabs.
     */
    fun get(): List<AboutWattsItem> {
        return listOf(
            AboutWattsItem(
                vectorImage = R.drawable.ic_intro_savings,
                title = R.string.about_watts_onboarding_1_title,
                body = R.string.about_watts_onboarding_1_body
            ),
            AboutWattsItem(
                vectorImage = R.drawable.ic_intro_discovery,
                title = R.string.about_watts_onboarding_2_title,
                body = R.string.about_watts_onboarding_2_body
            ),
            AboutWattsItem(
                vectorImage = R.drawable.ic_intro_compare,
                title = R.string.about_watts_onboarding_3_title,
                body = R.string.about_watts_onboarding_3_body
            )
        )
    }
}
