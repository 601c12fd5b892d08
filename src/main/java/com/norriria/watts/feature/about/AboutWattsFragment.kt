/*
 * Shows the about pages in a swipeable pager with a tab strip linked to it, building a fresh
 * binding every time the fragment's view is created.
 */
package com.norriria.watts.feature.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.databinding.FragmentAboutWattsMainBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment

class AboutWattsFragment : DaggerFragment() {

    private var binding: FragmentAboutWattsMainBinding by viewLifecycleNullable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding = FragmentAboutWattsMainBinding.inflate(inflater)
        // Ties data-binding observation to the view's lifecycle, so the binding stops observing
        // when the view is destroyed even if the fragment lives on.
        newBinding.lifecycleOwner = viewLifecycleOwner
        newBinding.viewPager.adapter = AboutWattsPagerAdapter(AboutWattsItemsProvider.get())
        // The empty configure block leaves every tab without a title; attach runs after the
        // adapter is set because TabLayoutMediator throws if the pager has no adapter yet.
        TabLayoutMediator(newBinding.tabLayout, newBinding.viewPager) { _, _ -> }.attach()
        // Assigned before the return so that binding.root reads the binding just built.
        this.binding = newBinding
        return binding.root
    }
}
