/*
 * Shows an explanation screen for a water notification trigger passed in the navigation arguments,
 * choosing the image, title and description by whether it is a leakage or a burst trigger. While
 * the screen is shown, the dashboard activity's own toolbar is hidden. The fragment's toolbar
 * becomes the support action bar, wired to the navigation controller with a back icon, and
 * onDestroyView makes the activity toolbar visible again. The host activity must be a
 * DashboardActivity, or the casts throw ClassCastException.
 */
package com.norriria.watts.feature.notification.presentation.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.norriria.watts.R
import com.norriria.watts.databinding.FragmentNotificationInfoBinding
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.toolbar
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType

class NotificationInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val binding = FragmentNotificationInfoBinding.inflate(inflater, container, false)
        // Throws IllegalArgumentException if notificationRule is absent from the arguments or is
        // null.
        val passedArgument = NotificationInfoFragmentArgs.fromBundle(requireArguments()).notificationRule

        // A non-water trigger returns null before the toolbar changes below, so the fragment has
        // no view and the activity toolbar stays as it was.
        when (passedArgument) {
            is WaterTrigger -> {

                // Customize notification depending on the burst or leakage notification type
                val notificationType: WaterTriggerType = passedArgument.notificationType
                // Any other water trigger type leaves the layout's own image and text unchanged.
                when (notificationType) {

                    WaterTriggerType.LEAKAGE -> {
                        binding.ivInfo.setImageResource(R.drawable.image_leakage_info)
                        binding.tvTitle.setText(R.string.notifications_info_leakage)
                        binding.tvInfo.setText(R.string.notifications_info_leakage_description)
                    }
                    WaterTriggerType.BURST -> {
                        binding.ivInfo.setImageResource(R.drawable.image_burst_info)
                        binding.tvTitle.setText(R.string.notifications_info_burst)
                        binding.tvInfo.setText(R.string.notification_info_burst_descriptions)
                    }
                    else -> Unit
                }

            }
            // Stop the functionality if it is not a water trigger
            else -> return null
        }

        (requireActivity() as DashboardActivity).dataBinding.toolbar?.visibility =
            View.GONE
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar as Toolbar)

        // The toolbar's navigation icon now navigates up through the nav controller.
        binding.toolbar.setupWithNavController(findNavController())
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // These calls show the up button and replace its default arrow with ic_back.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        return binding.root
    }

    /**
     * Undoes the toolbar hiding done in onCreateView, so the next dashboard screen shows the
     * activity toolbar again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as DashboardActivity).dataBinding.toolbar?.visibility =
            View.VISIBLE
    }
}
