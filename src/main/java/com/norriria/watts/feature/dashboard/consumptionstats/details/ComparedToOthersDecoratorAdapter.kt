/*
 * Picks the sticky header view, if any, for a list position in the compared-to-others list. The
 * caller sets the two position fields once it knows where the quarterly rows and the all-year
 * country row begin. getHeaderView compares each requested position against them, and both header
 * views are inflated once here and handed out again on every match.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norriria.watts.common.RecyclerHeadersDecoration
import com.norriria.watts.databinding.ItemComparedToOthersCountryDecorationBinding
import com.norriria.watts.databinding.ItemComparedToOthersQuartersDecorationBinding

class ComparedToOthersDecoratorAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : RecyclerHeadersDecoration.HeaderAdapter() {

    /**
     * Both fields stay null until set, and while null no position matches, so no header appears.
     */
    var firstQuaterlyConsumptionPosition: Int? = null
    var firstAllYearGroupConsumptionPosition: Int? = null

    private val quartersBinding = ItemComparedToOthersQuartersDecorationBinding
        .inflate(LayoutInflater.from(context)).apply { setLifecycleOwner(lifecycleOwner) }

    private val countryBinding = ItemComparedToOthersCountryDecorationBinding
        .inflate(LayoutInflater.from(context)).apply { setLifecycleOwner(lifecycleOwner) }

    override fun getHeaderView(position: Int): View? {
        val firstQuaterlyConsumptionPos = firstQuaterlyConsumptionPosition
        val firstAllYearGroupConsumptionPos = firstAllYearGroupConsumptionPosition

        return when {
            // If both positions are equal, the quarters header wins because this branch is tested
            // first.
            firstQuaterlyConsumptionPos != null && position == firstQuaterlyConsumptionPos -> {
                quartersBinding.root
            }
            firstAllYearGroupConsumptionPos != null && position == firstAllYearGroupConsumptionPos -> {
                countryBinding.root
            }
            else -> {
                null
            }
        }
    }
}
