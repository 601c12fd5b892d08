/*
 * Lets layouts feed a RecyclerView through app:items: a non-null list goes to its
 * DevicesListAdapter, which must already be attached, and null is ignored.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.helsingor

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.presentation.addmeter.DevicesListAdapter

@BindingAdapter("app:items")
fun setItems(listView: RecyclerView, items: List<OnboardingDevice>?) {
    items?.let {
        (listView.adapter as DevicesListAdapter).submitList(it)
    }
}
