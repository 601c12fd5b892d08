/*
 * Shows a set of swipeable news cards with tabs and one action button whose label and target
 * follow the selected card. Page changes write the matching NewsItem into the layout's model, and
 * a button click reads that model back to choose an action from NewsFragmentDirections.
 */
package com.norriria.watts.feature.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.component.viewpager2.ZoomOutPageTransformer
import com.norriria.watts.databinding.FragmentNewsMainBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.news.NewsNavigation.AboutIfttt
import com.norriria.watts.feature.news.NewsNavigation.AddLocation
import com.norriria.watts.feature.news.NewsNavigation.AddNotification
import dagger.android.support.DaggerFragment

class NewsFragment : DaggerFragment() {

    private var binding: FragmentNewsMainBinding by viewLifecycleNullable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentNewsMainBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The first card seeds the model so the button has content and a target before any page
        // change; an empty provider list would throw here.
        binding.model = NewsItemsProvider.get()[0]
        binding.viewPager.adapter = NewsPagerAdapter(NewsItemsProvider.get())

        // Keep all pages alive
        binding.viewPager.offscreenPageLimit = (binding.viewPager.adapter as NewsPagerAdapter).itemCount

        // The empty configuration leaves tabs without text or icons; the mediator only keeps tab
        // and page selection in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        binding.apply {

            // Set the page transformer once the pager has been measured
            viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means the transformer is set on the first layout
                    // only, once the measured sizes are real.
                    view.removeOnLayoutChangeListener(this)
                    // Example: a pager 1080 px wide and 600 px tall gives (1080 - 600) * 0.97 =
                    // 465.6, truncated to 465.
                    val translationX =
                        ((viewPager.measuredWidth - binding.viewPager.measuredHeight) * 0.97).toInt()

                    binding.viewPager.setPageTransformer(
                        ZoomOutPageTransformer(
                            minScale = 0.9f,
                            minAlpha = 0.9f,
                            pageMarginPx = translationX,
                            offsetPx = 0
                        )
                    )
                }
            })
        }

        this.binding = binding

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indexes the same provider list the adapter was built from, so pager positions
                // and items line up.
                val model = NewsItemsProvider.get()[position]
                this@NewsFragment.binding.model = model
            }
        })

        binding.materialButton.setOnClickListener {
            // Every NewsNavigation case is listed, so the else branch runs only when no model is
            // bound.
            val navDirection = when (binding.model?.navigation) {
                AboutIfttt -> NewsFragmentDirections.actionGlobalToDevicePresentationSwitcherFragment()

                AddLocation -> NewsFragmentDirections.actionGlobalAddLocation()

                AddNotification -> NewsFragmentDirections.actionNewsFragmentToSelectNotificationTypeFragment()
                else -> NewsFragmentDirections.actionNewsFragmentToSmartControlFragment()

            }
            findNavController().navigate(navDirection)
        }

        return binding.root
    }
}
