/*
 * Lists the onboarding news pages about tracking consumption, viewing history and the kinds of
 * price plans. Each page supplies the label, description and image resource ids that NewsPage
 * requires. Declaration order fixes each entry's ordinal and its position in values().
 */
package com.norriria.watts.feature.news.pricing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norriria.watts.R
import com.norriria.watts.feature.news.component.NewsPage

enum class PriceOnboardingNewsPage(
    @StringRes override val label: Int,
    @StringRes override val description: Int,
    @DrawableRes override val image: Int
) : NewsPage {
    Electricity(
        R.string.onboarding_news_track_consumption_label,
        R.string.onboarding_news_track_consumption_description,
        R.drawable.onboarding_news_electricity
    ),
    Overview(
        R.string.onboarding_news_take_control_label,
        R.string.onboarding_news_take_control_description,
        R.drawable.onboarding_news_overview
    ),
    History(
        R.string.onboarding_news_history_label,
        R.string.onboarding_news_history_description,
        R.drawable.onboarding_news_timeline
    ),
    Variable(
        R.string.onboarding_news_variable_plan_label,
        R.string.onboarding_news_variable_plan_description,
        R.drawable.onboarding_news_variable
    ),
    Agreement(
        R.string.onboarding_news_variable_with_markup_label,
        R.string.onboarding_news_variable_with_markup_description,
        R.drawable.onboarding_news_markup
    ),
    FixedPriceNewsPage(
        R.string.onboarding_news_fixed_price_label,
        R.string.onboarding_news_fixed_price_description,
        R.drawable.onboarding_news_fixed
    ),
    AveragePriceNewsPage(
        R.string.onboarding_news_all_inclusive_label,
        R.string.onboarding_news_all_inclusive_description,
        R.drawable.onboarding_news_average_price
    ),
    Tutorial(
        R.string.onboarding_news_setup_plans_label,
        R.string.onboarding_news_setup_plans_description,
        R.drawable.onboarding_news_plans
    ),
    EditingAgreements(
        R.string.onboarding_news_timeline_plans_label,
        R.string.onboarding_news_timeline_plans_description,
        R.drawable.onboarding_news_plans_timeline_plans
    ),
}
