/*
 * Shows the smart control items from SmartControlItemsProvider in a ViewPager2 with a linked tab
 * strip. Selecting a page binds that item to the layout and rebuilds the steps list below it. The
 * item list is read once in onCreateView and shared by the pager adapter and the page callback, so
 * a page position always indexes the same list.
 */
package com.norriria.watts.feature.smartcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.databinding.FragmentSmartControlMainBinding
import com.norriria.watts.databinding.ItemSmartControlStepBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment

/**
 * Pages through the smart control items; label, text and steps below the pager follow the shown
 * page.
 */
class SmartControlFragment : DaggerFragment() {

    private var binding by viewLifecycleNullable<FragmentSmartControlMainBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val items = SmartControlItemsProvider.get()
        // Inflated before the pager, tabs and list are wired, because every later step and
        // showItem read binding.
        binding = FragmentSmartControlMainBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = SmartControlPagerAdapter(items)
        // attach() needs the adapter set on the line above. The empty tab config leaves the tabs
        // unlabelled, one per page, with selection kept in sync with the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.rvSteps.layoutManager = LinearLayoutManager(requireContext())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showItem(items[position])
            }
        })
        // Binds the first item up front; first() throws when the provider returns no items.
        showItem(items.first())
        return binding.root
    }

    private fun showItem(item: SmartControlItem) {
        binding.model = item
        // A fresh adapter per page replaces the whole steps list rather than updating the old one.
        binding.rvSteps.adapter = StepsAdapter(item.steps)
    }

    private class StepsAdapter(private val steps: List<Int>) :
        RecyclerView.Adapter<StepsAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemSmartControlStepBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemSmartControlStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = steps.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each step is a string resource id, so setText(Int) looks up the text instead of
            // showing the number.
            holder.binding.tvHowToStep.setText(steps[position])
        }
    }
}
