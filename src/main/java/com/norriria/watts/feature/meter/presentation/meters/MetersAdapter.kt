/*
 * Shows MetersListItem entries in a RecyclerView using three row layouts: active regular meters,
 * production devices and inactive regular meters. getItemViewType picks the layout for each item.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to that
 * holder's bind. Each bind first calls the base MetersViewHolder.bind, which attaches the view
 * model, the background and the click listeners, and then fills in amounts through a converter
 * that converterFactory returns for the item's isoCode. ListAdapter diffs new lists with
 * MetersListItemCallback.
 */
package com.norriria.watts.feature.meter.presentation.meters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.databinding.ItemManualMetersInstallationBinding
import com.norriria.watts.databinding.ItemManualMetersMeterInactiveBinding
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.presentation.meters.converter.MeasuredConsumptionConverterImpl
import com.norriria.watts.feature.meter.presentation.meters.item.AutomaticItemConverter
import com.norriria.watts.feature.meter.presentation.meters.item.ManualItemConverter
import com.norriria.watts.feature.meter.presentation.meters.item.ProductionItemConverter
import timber.log.Timber

/**
 * View type ids shared by getItemViewType and onCreateViewHolder; they must stay distinct or rows
 * get the wrong holder.
 */
private const val REGULAR_ACTIVE_VIEW = 0
private const val PRODUCTION_DEVICE_VIEW = 1
private const val REGULAR_INACTIVE_VIEW = 2

class MetersAdapter(
    private val converterFactory: InstallationConverterFactory,
    private val viewModel: MetersListViewModel,
) : ListAdapter<MetersListItem, MetersAdapter.MetersViewHolder<out MetersListItem>>(MetersListItemCallback()) {

    /**
     * Called with the bound item when an installation-layout row is tapped. The listener reads
     * this property at click time, so it can be set after rows are bound; while it is null, taps
     * do nothing.
     */
    var onDeviceSelected: ((MetersListItem) -> Unit)? = null
    /**
     * Called from the settings click box in both layouts; it is also read at click time.
     */
    var onDeviceSettingsClicked: ((MetersListItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Order matters: a ProductionDevice is matched first, an inactive WelmeRen goes to the
        // inactive layout, and every other item, including AutomaticDevice and active WelmeRen,
        // uses the active layout.
        return when {
            item is MetersListItem.ProductionDevice -> PRODUCTION_DEVICE_VIEW
            item is MetersListItem.WelmeRen && !item.isActive -> REGULAR_INACTIVE_VIEW
            else -> REGULAR_ACTIVE_VIEW
        }
    }

    override fun onBindViewHolder(holder: MetersViewHolder<out MetersListItem>, position: Int) {
        // The cast to WelmeRen holds because getItemViewType returns REGULAR_INACTIVE_VIEW only
        // for WelmeRen items.
        when (holder) {
            is RegularActiveViewHolder -> holder.bind(getItem(position))
            is RegularInactiveViewHolder -> holder.bind(getItem(position) as MetersListItem.WelmeRen)
            is ProductionDeviceViewHolder -> holder.bind(getItem(position))
            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetersViewHolder<out MetersListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Each binding is wrapped in a lambda, so only the layout the chosen view type needs is
        // inflated.
        val installationBinding = { ItemManualMetersInstallationBinding.inflate(inflater, parent, false) }
        val inactiveBinding = { ItemManualMetersMeterInactiveBinding.inflate(inflater, parent, false) }

        // An unknown viewType falls back to the active installation layout.
        return  when (viewType) {
            REGULAR_ACTIVE_VIEW -> RegularActiveViewHolder(
                installationBinding()
            )
            PRODUCTION_DEVICE_VIEW -> ProductionDeviceViewHolder(
                installationBinding()
            )
            REGULAR_INACTIVE_VIEW -> RegularInactiveViewHolder(
                inactiveBinding()
            )
            else -> RegularActiveViewHolder(
                installationBinding()
            )
        }
    }

    /**
     * Fills amounts for AutomaticDevice and WelmeRen items. For any other item it returns after
     * the base bind and does not set the amounts or labels.
     */
    inner class RegularActiveViewHolder(
        val binding: ItemManualMetersInstallationBinding
    ) : MetersViewHolder<MetersListItem>(binding) {

        override fun bind(item: MetersListItem) {
            super.bind(item)

            // converterFactory.get is keyed by the item's isoCode, and the item converter below
            // wraps the result to produce the displayed amounts.
            val converter = converterFactory.get(item.isoCode)

            val installationConverter: MeasuredConsumptionConverterImpl = when (item) {
                is MetersListItem.AutomaticDevice -> AutomaticItemConverter(item, converter)
                is MetersListItem.WelmeRen -> ManualItemConverter(item, converter)
                else -> return
            }

            with(binding) {
                model = item
                avConsumption.amount = installationConverter.getMeasuredConsumption()
                avPreviousConsumption.amount = installationConverter.getMeasuredPreviousConsumption()
                avLatestReading.amount = installationConverter.getMeasuredLatestReading()
                setIcon(MeterAssets.getTypeIcon(item.type))

                // Manual (WelmeRen) rows are labelled as the last reading, while automatic rows
                // are labelled as the current reading with an automatic update-date label.
                when (item) {
                    is MetersListItem.WelmeRen -> {
                        tvLatestReadingLabel.setText(R.string.last_reading_of_meter)
                        tvUpdateDateLabel.setText(R.string.update_date_label)
                    }
                    is MetersListItem.AutomaticDevice -> {
                        tvLatestReadingLabel.setText(R.string.current_reading_of_meter)
                        tvUpdateDateLabel.setText(R.string.automatic_update_date_label)
                    }
                    else -> {}
                }

                // Applies the pending data-binding changes now, so the row shows this item's
                // values before RecyclerView lays it out.
                executePendingBindings()
            }

        }
    }

    /**
     * Reuses the installation layout for production devices but hides the previous-consumption and
     * update-date views. Exactly one of the loading bar and the settings controls is visible,
     * depending on canEditMeter.
     */
    inner class ProductionDeviceViewHolder(
        val binding: ItemManualMetersInstallationBinding
    ) : MetersViewHolder<MetersListItem>(binding) {

        override fun bind(item: MetersListItem) {
            super.bind(item)
            // Only a ProductionDevice can be shown here; any other item is logged and left with
            // the base bind only.
            if (item !is MetersListItem.ProductionDevice) {
                Timber.d("Non Production Device in production device view holder")
                return
            }

            val converter = converterFactory.get(item.isoCode)
            val installationConverter = ProductionItemConverter(item, converter)

            with(binding) {
                avPreviousConsumption.isVisible = false
                tvPreviousConsumptionLabel.isVisible = false
                tvUpdateDate.isVisible = false
                tvUpdateDateLabel.isVisible = false
                pbLoading.isVisible = !item.canEditMeter()
                vSettingsClickBox.isVisible = item.canEditMeter()
                ivSettingsIcon.isVisible = item.canEditMeter()

                setIcon(R.drawable.ic_production_customer)
                tvConsumptionLabel.setText(R.string.production_installation)
                tvLatestReadingLabel.setText(R.string.net_consumption)
                avConsumption.amount = installationConverter.getMeasuredConsumption()

                // The latest-reading slot shows net consumption, that is consumption minus
                // production, with a null production counted as 0.0. For example, 120.0 minus 45.0
                // gives 75.0, and with a null production the value stays 120.0. A null consumption
                // shows the unit with no value.
                val consumption = item.consumption
                if (consumption == null) {
                    avLatestReading.amount = MeasuredUnit.getWithoutValue(item.isoCode)
                } else {
                    avLatestReading.amount = converter.getUnits(consumption - (item.consumptionOfProductionDevice ?: 0.0))
                }

                executePendingBindings()
            }

        }
    }

    /**
     * Shows the name, type label, parent or sub role and units for a WelmeRen item whose isActive
     * is false.
     */
    inner class RegularInactiveViewHolder(
        val binding: ItemManualMetersMeterInactiveBinding
    ) : MetersViewHolder<MetersListItem.WelmeRen>(binding) {

        override fun bind(item: MetersListItem.WelmeRen) {
            super.bind(item)

            val typeIconResource = MeterAssets.getTypeIcon(item.type)

            with(binding) {
                setIcon(typeIconResource)
                tvMeterName.setText(item.name)
                tvType.setText(MeterAssets.getTypeString(item.type))
                // isSubWelmeRen false gives the parent_meter label, and true gives sub_meter.
                tvMeterType.setText(if (!item.isSubWelmeRen) R.string.parent_meter else R.string.sub_meter)
                // When no unit description exists for the isoCode, the text is cleared, so a
                // recycled row does not keep the units of the item it showed before.
                UnitIsoCodeMapper.getUnitDescription(item.isoCode)?.let { units ->
                    tvUnits.setText(units)
                } ?: run { tvUnits.text = "" }

                executePendingBindings()
            }
        }
    }

    /**
     * Base for all three holders; subclasses must call super.bind so the listeners and the shared
     * binding variables are set.
     */
    abstract inner class MetersViewHolder<T : MetersListItem>(
        val viewBinding: ViewDataBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        open fun bind(item: T) {
            // Branches on the concrete binding. The installation layout gets the view model, the
            // model, the category background and both listeners. The inactive layout only gets the
            // settings listener, so tapping the body of an inactive row calls nothing.
            if (viewBinding is ItemManualMetersInstallationBinding) {
                viewBinding.viewModel = viewModel
                viewBinding.model = item
                viewBinding.background = ResourcesCompat.getDrawable(
                    viewBinding.root.resources,
                    MeterAssets.getBackground(item.category),
                    null
                )
                viewBinding.root.setOnClickListener { onDeviceSelected?.invoke(item) }
                viewBinding.vSettingsClickBox.setOnClickListener { onDeviceSettingsClicked?.invoke(item) }
            } else if (viewBinding is ItemManualMetersMeterInactiveBinding) {
                viewBinding.vSettingsClickBox.setOnClickListener { onDeviceSettingsClicked?.invoke(item) }
            }
        }
    }

    /**
     * areItemsTheSame matches rows by id, so a changed item keeps its row. areContentsTheSame uses
     * equals, so a row is rebound only when equals reports that the item changed.
     */
    class MetersListItemCallback : DiffUtil.ItemCallback<MetersListItem>() {

        override fun areItemsTheSame(oldItem: MetersListItem, newItem: MetersListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MetersListItem, newItem: MetersListItem): Boolean {
            return oldItem == newItem
        }
    }
}
