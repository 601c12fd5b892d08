/*
 * Shows one compared-to-others card per ConsumptionStats entry in a RecyclerView and diffs new
 * lists by period. Binding a row first runs the completeness logic, which writes the quarter label
 * and sets the visibility of the label, icon, chart and warnings. It then sets the quarter icon
 * and feeds the chart view the user's consumption, the group mean, the group minimum and maximum,
 * and the two scale percentages. Every completeness branch sets visibility explicitly because
 * holders are reused for rows in other states.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import android.text.SpannableString
import android.text.Spanned
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ItemComparedToOthersBinding
import java.util.Locale
import timber.log.Timber

class ComparedToOthersDetailsAdapter :
    ListAdapter<ConsumptionStats, RecyclerView.ViewHolder>(ConsumptionStatsDiffCallback()) {

    /**
     * The cast holds because onCreateViewHolder only ever creates
     * ComparedToOthersDetailsViewHolder.
     */
    // A row's identity is its period; data classes compare their contents.
    class ConsumptionStatsDiffCallback : DiffUtil.ItemCallback<ConsumptionStats>() {
        override fun areItemsTheSame(oldItem: ConsumptionStats, newItem: ConsumptionStats): Boolean =
            oldItem.periodId == newItem.periodId

        override fun areContentsTheSame(oldItem: ConsumptionStats, newItem: ConsumptionStats): Boolean =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupConsumptionInfo = getItem(position)
        (holder as ComparedToOthersDetailsViewHolder).bind(groupConsumptionInfo)
    }

    /**
     * Every row shares one view type, the item layout id, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_compared_to_others
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemComparedToOthersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComparedToOthersDetailsViewHolder(binding)
    }

    inner class ComparedToOthersDetailsViewHolder(
        private val binding: ItemComparedToOthersBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The completeness step must run first: it makes the label and icon visible and may then
         * hide them, and setting the icon image afterwards leaves that visibility alone.
         */
        fun bind(consumptionStats: ConsumptionStats) {
            setDataCompletenessWarning(binding, consumptionStats)
            binding.ivQuarterIcon.setImageResource(getQuarterIcon(consumptionStats.periodId))
            // The top indicator carries the user's own value and the bottom one the group mean,
            // both placed between the group minimum and maximum at the given percentages.
            binding.cvConsumption.setTopIndicatorText(consumptionStats.consumption)
            binding.cvConsumption.setBottomIndicatorText(consumptionStats.groupConsumptionMean)
            binding.cvConsumption.setScaleStartText(consumptionStats.groupConsumptionMin)
            binding.cvConsumption.setScaleEndText(consumptionStats.groupConsumptionMax)
            binding.cvConsumption.setTopIndicatorProgress(consumptionStats.consumptionInScalePercentage)
            binding.cvConsumption.setBottomIndicatorProgress(consumptionStats.groupConsumptionInScalePercentage)
        }
    }

    /**
     * Builds the label from the quarter_symbol format, filled with the period id and the start
     * year, then appends the suffix. Only the final character gets the superscript span, so a
     * multi-character suffix is superscripted only in its last character, and the single space
     * passed for the other cases carries a span with nothing visible.
     */
    private fun setQuarterLabel(
        binding: ItemComparedToOthersBinding,
        consumptionStats: ConsumptionStats,
        superScriptString: String
    ) {
        val periodString = binding.root.context.resources.getString(R.string.quarter_symbol).uppercase(Locale.getDefault())
        val periodLabel = SpannableString.valueOf(
            String.format(periodString, consumptionStats.periodId.toString(), consumptionStats.startDate.year.toString()) + superScriptString
        )
        // The last character is rendered as superscript
        periodLabel.setSpan(
            SuperscriptSpan(),
            periodLabel.length - 1,
            periodLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvQuarter.setText(periodLabel, TextView.BufferType.SPANNABLE)
        // Visibility is reset to visible here, and callers hide the label and icon afterwards when
        // needed.
        binding.tvQuarter.visibility = View.VISIBLE
        binding.ivQuarterIcon.visibility = View.VISIBLE
    }

    @DrawableRes
    private fun getQuarterIcon(quarter: Int): Int {
        // Ids matching the four PeriodNumberForUserGroups values map to numbered drawables. Any
        // other id is logged at debug level and gets the warning icon.
        return when (quarter) {
            PeriodNumberForUserGroups.FIRST.value -> {
                R.drawable.ic_num_1
            }
            PeriodNumberForUserGroups.SECOND.value -> {
                R.drawable.ic_num_2
            }
            PeriodNumberForUserGroups.THIRD.value -> {
                R.drawable.ic_num_3
            }
            PeriodNumberForUserGroups.FOURTH.value -> {
                R.drawable.ic_num_4
            }
            else -> {
                Timber.d(IllegalArgumentException("Icon for quarter $quarter does not exist"))
                R.drawable.ic_exclamation_warning
            }
        }
    }

    private fun setDataCompletenessWarning(
        binding: ItemComparedToOthersBinding,
        consumptionStats: ConsumptionStats
    ) {
        // COMPLETE shows the chart, ALMOST_COMPLETE shows the chart and superscripts the
        // incomplete-data indicator on the label, and any other value hides the chart behind the
        // data warning. In every case, an entry whose period id equals
        // PeriodNumberForAllGroups.CURRENT has its quarter label and icon hidden.
        when (consumptionStats.completeness) {
            ConsumptionCompleteness.COMPLETE -> {
                setQuarterLabel(binding, consumptionStats, " ")
                binding.cvConsumption.visibility = View.VISIBLE
                binding.tvDataCompletionWarning.visibility = View.GONE
                binding.tvAllCountryDataCompletionWarning.visibility = View.GONE
                if (consumptionStats.periodId == PeriodNumberForAllGroups.CURRENT.value) {
                    binding.tvQuarter.visibility = View.GONE
                    binding.ivQuarterIcon.visibility = View.GONE
                }
            }
            ConsumptionCompleteness.ALMOST_COMPLETE -> {
                val superScriptString = binding.root.context.resources.getString(R.string.compared_to_others_compared_value_incomplete_data_indicator)
                setQuarterLabel(binding, consumptionStats, superScriptString)
                binding.cvConsumption.visibility = View.VISIBLE
                binding.tvDataCompletionWarning.visibility = View.GONE
                binding.tvAllCountryDataCompletionWarning.visibility = View.GONE
                // Only here is the country-wide warning shown, and only for the current-period
                // entry.
                if (consumptionStats.periodId == PeriodNumberForAllGroups.CURRENT.value) {
                    binding.tvAllCountryDataCompletionWarning.visibility = View.VISIBLE
                    binding.tvQuarter.visibility = View.GONE
                    binding.ivQuarterIcon.visibility = View.GONE
                }
            }
            else -> {
                setQuarterLabel(binding, consumptionStats, " ")
                binding.tvDataCompletionWarning.visibility = View.VISIBLE
                binding.cvConsumption.visibility = View.GONE
                binding.tvAllCountryDataCompletionWarning.visibility = View.GONE
                if (consumptionStats.periodId == PeriodNumberForAllGroups.CURRENT.value) {
                    binding.tvQuarter.visibility = View.GONE
                    binding.ivQuarterIcon.visibility = View.GONE
                }
            }
        }
    }
}
