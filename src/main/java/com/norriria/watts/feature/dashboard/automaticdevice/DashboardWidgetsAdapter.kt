/*
 * Shows dashboard widgets in a RecyclerView, one row per DashboardWidgetItem subtype. The item's
 * subtype picks a layout resource, and that resource id also serves as the view type.
 * onCreateViewHolder inflates the layout through data binding, and ViewHolder.bind branches on the
 * generated binding class to set the model and attach click listeners. Every listener and
 * composable created in bind receives this adapter, so the nullable callback properties declared
 * here are the shared state they can reach. DashboardWidgetItemCallback matches rows by widgetId
 * and then compares per-type fields, which decides the rows DiffUtil moves and the rows it rebinds
 * when a new list is submitted.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.WidgetDashboardCarbonEmissionsBinding
import com.norriria.watts.databinding.WidgetDashboardConsumptionComparisonBinding
import com.norriria.watts.databinding.WidgetDashboardNortaVelBinding
import com.norriria.watts.databinding.WidgetDashboardHeatingInletOutletTemperatureBinding
import com.norriria.watts.databinding.WidgetDashboardBravaVanBinding
import com.norriria.watts.databinding.WidgetDashboardTaldeZoBinding
import com.norriria.watts.databinding.WidgetDashboardInAppReviewBinding
import com.norriria.watts.databinding.WidgetDashboardProductionBinding
import com.norriria.watts.databinding.WidgetDashboardQuarterlyConsumptionBinding
import com.norriria.watts.databinding.WidgetDashboardQuarterlyConsumptionVariablePriceBinding
import com.norriria.watts.databinding.WidgetDashboardRecentDaysBinding
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage

typealias WidgetSelectedCallback = (DashboardWidgetItem) -> Unit

/**
 * Dismissal passes a parameters object along with the item, unlike the single-argument item
 * callbacks around it.
 */
typealias WidgetDismissedCallback = (DashboardWidgetItem, DashboardWidgetOnDismissParameters) -> Unit

typealias WidgetInfoSelectedCallback = (DashboardWidgetItem) -> Unit

typealias InAppReviewRequestedCallback = (DashboardWidgetItem) -> Unit

typealias InAppReviewDismissedCallback = (DashboardWidgetItem) -> Unit

/**
 * Takes no item, unlike the other callback types declared here.
 */
typealias OnNavigateToEnerginetOnboarding = () -> Unit

/**
 * No mutable list is held here, so data changes go through ListAdapter.submitList, which diffs the
 * lists with the item callback below; getItem reads from the current list.
 */
class DashboardWidgetsAdapter : ListAdapter<DashboardWidgetItem, DashboardWidgetsAdapter.ViewHolder>(DashboardWidgetItemCallback()) {

    companion object {
        /**
         * Integer handed to the click listener for the quarterly-consumption row; the other rows
         * pass literal integers instead.
         */
        private const val defaultIndex = 0
    }

    /**
     * All callback properties start null and are assigned from outside the adapter.
     */
    var onWidgetSelected: WidgetSelectedCallback? = null
    var onWidgetDismissed: WidgetDismissedCallback? = null
    var onWidgetInfoSelected: WidgetInfoSelectedCallback? = null
    var onInAppReviewRequested: InAppReviewRequestedCallback? = null
    var onInAppReviewDismissed: InAppReviewDismissedCallback? = null
    var onShowCompanyAd: ((InAppMessage.CompanyAd) -> Unit)? = null

    /**
     * The layout resource id doubles as the view type, so each subtype gets its own recycled view
     * pool and onCreateViewHolder can inflate the id directly. The when is used as a return
     * expression without else, so a new item subtype does not compile until it is given a layout
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DashboardWidgetItem.CarbonEmissions -> R.layout.widget_dashboard_carbon_emissions
            is DashboardWidgetItem.ConsumptionComparison -> R.layout.widget_dashboard_consumption_comparison
            is DashboardWidgetItem.TaldeZo -> R.layout.widget_dashboard_in_app_messages
            is DashboardWidgetItem.InAppReview -> R.layout.widget_dashboard_in_app_review
            is DashboardWidgetItem.Production -> R.layout.widget_dashboard_production
            is DashboardWidgetItem.QuarterlyConsumption -> R.layout.widget_dashboard_quarterly_consumption
            is DashboardWidgetItem.QuarterlyConsumptionVariablePrice -> R.layout.widget_dashboard_quarterly_consumption_variable_price
            is DashboardWidgetItem.RecentDays -> R.layout.widget_dashboard_recent_days
            is DashboardWidgetItem.NortaVel -> R.layout.widget_dashboard_electricity_prices
            is DashboardWidgetItem.BravaVan -> R.layout.widget_dashboard_heating_utilisation
            is DashboardWidgetItem.HeatingInletOutletTemperature -> R.layout.widget_dashboard_heating_inlet_outlet_temperature
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id from getItemViewType, and attachToParent is false because
        // RecyclerView attaches the row itself; the binding is typed as ViewDataBinding here and
        // narrowed later in bind.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * areItemsTheSame pairs old and new rows, and areContentsTheSame then decides whether a paired
     * row must be bound again.
     */
    class DashboardWidgetItemCallback : DiffUtil.ItemCallback<DashboardWidgetItem>() {
        override fun areItemsTheSame(oldItem: DashboardWidgetItem, newItem: DashboardWidgetItem): Boolean {
            // Only widgetId is compared, so items of different subtypes that share a widgetId
            // count as the same row; areContentsTheSame then returns false through its newItem
            // type check and the row is rebound, unless the old item is InAppReview.
            return oldItem.widgetId == newItem.widgetId
        }

        /**
         * Lint's DiffUtilEquals check is suppressed because some branches compare whole items with
         * ==.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DashboardWidgetItem, newItem: DashboardWidgetItem): Boolean {
            // Branches on the old item's subtype and compares only the fields listed for it, so a
            // change in any other field of a paired item does not cause a rebind.
            return when (oldItem) {
                is DashboardWidgetItem.CarbonEmissions -> {
                    // The clock and timer fields are part of the comparison, so every change to
                    // currentTime, timeLeft or timerProgress rebinds this row.
                    newItem is DashboardWidgetItem.CarbonEmissions &&
                            oldItem.value == newItem.value &&
                            oldItem.greenEnergyAmount == newItem.greenEnergyAmount &&
                            oldItem.currentTime == newItem.currentTime &&
                            oldItem.timeLeft == newItem.timeLeft &&
                            oldItem.timerProgress == newItem.timerProgress &&
                            oldItem.nextZoneTime == newItem.nextZoneTime &&
                            oldItem.isLoading == newItem.isLoading
                }
                is DashboardWidgetItem.ConsumptionComparison -> {
                    newItem is DashboardWidgetItem.ConsumptionComparison &&
                            oldItem.topIndicatorProgress == newItem.topIndicatorProgress &&
                            oldItem.topIndicatorText == newItem.topIndicatorText &&
                            oldItem.bottomIndicatorProgress == newItem.bottomIndicatorProgress &&
                            oldItem.bottomIndicatorText == newItem.bottomIndicatorText &&
                            oldItem.scaleStartText == newItem.scaleStartText &&
                            oldItem.scaleEndText == newItem.scaleEndText
                }
                is DashboardWidgetItem.TaldeZo -> {
                    // TaldeZo has no equals, so this compares identity: each new item binds the
                    // row again.
                    newItem is DashboardWidgetItem.TaldeZo && newItem == oldItem
                }
                is DashboardWidgetItem.InAppReview -> {
                    // Always reports equal content, so a paired InAppReview row is never rebound
                    // by a diff, whatever the new item holds.
                    true
                }
                is DashboardWidgetItem.Production -> {
                    newItem is DashboardWidgetItem.Production && oldItem.consumption == newItem.consumption
                            && oldItem.production == newItem.production
                }
                is DashboardWidgetItem.QuarterlyConsumption -> {
                    newItem is DashboardWidgetItem.QuarterlyConsumption && oldItem.consumption == newItem.consumption
                            && oldItem.forecast == newItem.forecast && oldItem.periodStartDate == newItem.periodStartDate
                }
                is DashboardWidgetItem.QuarterlyConsumptionVariablePrice -> {
                    newItem is DashboardWidgetItem.QuarterlyConsumptionVariablePrice &&
                            oldItem.consumptionInCurrency == newItem.consumptionInCurrency &&
                            oldItem.consumptionInUnit == newItem.consumptionInUnit &&
                            oldItem.averagePrice == newItem.averagePrice &&
                            oldItem.periodStartDate == newItem.periodStartDate
                }
                is DashboardWidgetItem.RecentDays -> {
                    // Compares the two RecentDays items as a whole with == rather than field by
                    // field.
                    newItem is DashboardWidgetItem.RecentDays && newItem == oldItem
                }
                is DashboardWidgetItem.NortaVel -> {
                    newItem is DashboardWidgetItem.NortaVel &&
                            oldItem.currentPrice == newItem.currentPrice &&
                            oldItem.upcomingPrices == newItem.upcomingPrices
                }
                is DashboardWidgetItem.BravaVan -> {
                    newItem is DashboardWidgetItem.BravaVan &&
                            oldItem.progress == newItem.progress
                }
                is DashboardWidgetItem.HeatingInletOutletTemperature -> {
                    newItem is DashboardWidgetItem.HeatingInletOutletTemperature &&
                            oldItem.bravaVan == newItem.bravaVan
                }
            }
        }
    }

    var onNavigateToEnerginetOnboarding: OnNavigateToEnerginetOnboarding? = null

    /**
     * Declared inner so that listeners and composables can be given the enclosing adapter as
     * this@DashboardWidgetsAdapter.
     */
    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardWidgetItem) {
            // Branches on the binding class produced from the view-type layout, and a binding that
            // matches no branch is left as it is. Each as? cast gives null instead of throwing
            // when the item's subtype differs from the branch, which cannot happen while the
            // holder's view type and its item both come from the getItemViewType mapping.
            when (binding) {
                is WidgetDashboardQuarterlyConsumptionBinding -> {
                    binding.model = item as? DashboardWidgetItem.QuarterlyConsumption
                    // Across all branches, each wired view gets a distinct integer from 0 to 12,
                    // so clicks on the same item from different views reach the listener with
                    // different values.
                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, defaultIndex)
                    )
                }
                is WidgetDashboardQuarterlyConsumptionVariablePriceBinding -> {
                    binding.model = item as? DashboardWidgetItem.QuarterlyConsumptionVariablePrice
                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 7)
                    )
                }
                is WidgetDashboardRecentDaysBinding -> {
                    binding.model = item as? DashboardWidgetItem.RecentDays
                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 8)
                    )
                }
                is WidgetDashboardNortaVelBinding -> {
                    binding.model = item as? DashboardWidgetItem.NortaVel
                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 9)
                    )
                    binding.ivNortaVelWidgetInfo.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 10)
                    )
                    // Turns upcoming prices into pairs of hour label and status; for example, a
                    // price whose date has hour 14 gives the pair ("14", status). If the model or
                    // its list is null, setData and the grid's click listener are both skipped for
                    // this bind.
                    binding.model?.upcomingPrices?.map { it.date.hour.toString() to it.status }?.let { toList ->
                        binding.gdNortaVelUpcomingHours.setData(toList)
                        binding.gdNortaVelUpcomingHours.setOnClickListener(
                            DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 11)
                        )
                    }
                }
                is WidgetDashboardCarbonEmissionsBinding -> {
                    binding.model = item as? DashboardWidgetItem.CarbonEmissions

                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 12)
                    )
                }
                is WidgetDashboardConsumptionComparisonBinding -> {
                    binding.model = item as? DashboardWidgetItem.ConsumptionComparison

                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 1)
                    )
                }
                is WidgetDashboardTaldeZoBinding -> {
                    // This binding gets no model variable, so the composable receives the whole
                    // item and the adapter, and setContent replaces the previous composition on
                    // each bind.
                    binding.composeViewTaldeZo.setContent {
                        TaldeZoComposable(
                            inAppMessageList = item,
                            adapter = this@DashboardWidgetsAdapter,
                        )
                    }
                }
                is WidgetDashboardProductionBinding -> {
                    binding.model = item as? DashboardWidgetItem.Production

                    binding.root.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 2)
                    )
                }
                is WidgetDashboardInAppReviewBinding -> {
                    // Only the close, yes and no views are wired, each with its own integer, and
                    // no model is set on this binding.
                    binding.ivClose.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 4)
                    )
                    binding.mbYes.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 5)
                    )
                    binding.mbNo.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 6)
                    )
                }
                is WidgetDashboardBravaVanBinding -> {
                    // Only the info icon gets a listener; the row itself is not made clickable
                    // here.
                    binding.model = item as? DashboardWidgetItem.BravaVan

                    binding.ivBravaVanWidgetInfo.setOnClickListener(
                        DashboardWidgetClickListener(this@DashboardWidgetsAdapter, item, 3)
                    )
                }
                is WidgetDashboardHeatingInletOutletTemperatureBinding -> {
                    // As with TaldeZo, the composable gets the raw item and the adapter instead of
                    // a binding model.
                    binding.composeViewWidgetContainer.setContent {
                        HeatingInletOutletTemperatureComposable(
                            widget = item,
                            adapter = this@DashboardWidgetsAdapter,
                        )
                    }
                }
            }
        }
    }
}
