/*
 * Shows a swipeable gallery of images chosen from a list of URLs. The URL list and the starting
 * page come from the navigation arguments. The list goes to a ViewPager2 adapter that loads each
 * page with the injected Picasso. A TabLayout is linked to the pager as a page indicator. The
 * pager then jumps straight to the starting page, and the view binding is tied to the view
 * lifecycle.
 */
package com.norriria.watts.feature.zendesk.presentation.imageview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.databinding.FragmentZendeskImageViewBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.squareup.picasso.Picasso
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Named
import kotlin.collections.toList

class ZenDeskImageViewFragment : DaggerFragment() {

    private var binding by viewLifecycleNullable<FragmentZendeskImageViewBinding>()

    /**
     * The named qualifier selects which Picasso instance Dagger provides; DaggerFragment injects
     * it in onAttach, so it is set before onCreateView reads it.
     */
    @Inject
    @Named("KEY_ZENDESK_MODULE")
    lateinit var picasso: Picasso

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentZendeskImageViewBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The adapter needs a List, so the argument array is converted with toList.
            viewPager.adapter =
                ZenDeskImageViewPagerAdapter(
                    picasso,
                    ZenDeskImageViewFragmentArgs.fromBundle(requireArguments()).imageUrlList.toList()
                )
            // The empty configuration lambda leaves every tab without text, giving one tab per
            // page that only marks the position.
            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { _, _ -> }.attach()
            // This runs after the adapter is set so the page exists; false skips the scroll
            // animation, and ViewPager2 clamps an out-of-range position into range.
            viewPager.setCurrentItem(
                ZenDeskImageViewFragmentArgs.fromBundle(requireArguments()).initialSelectedPos,
                false
            )
        }
        return binding.root
    }
}
