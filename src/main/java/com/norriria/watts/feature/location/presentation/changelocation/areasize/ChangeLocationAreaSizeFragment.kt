/*
 * Shows the area-size edit screen for one location. It passes the location id from the navigation
 * arguments to the view model. A successful save navigates back to location settings, and errors
 * are shown through the injected handler.
 */
package com.norriria.watts.feature.location.presentation.changelocation.areasize

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationAreaSizeBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChangeLocationAreaSizeFragment : DaggerFragment() {

    private var binding: FragmentChangeLocationAreaSizeBinding by viewLifecycleNullable()

    @Inject lateinit var changeAreaSizeViewModelFactory: ViewModelFactory<ChangeLocationAreaSizeViewModel>
    private val viewModel: ChangeLocationAreaSizeViewModel by viewModels { changeAreaSizeViewModelFactory }

    @Inject lateinit var errorHandler: ErrorHandler

    @SuppressLint("FragmentLiveDataObserve")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to the view lifecycle, so they are dropped with the view and added
        // again when onActivityCreated runs for a new view.
        viewModel.onAreaSizeChanged.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                ChangeLocationAreaSizeFragmentDirections.actionOnBackToLocationSettingsFragment()
            )
        })

        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            // LiveData delivers only while the view lifecycle is started, so requireView has a
            // view to return here.
            errorHandler.showError(requireView(), it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChangeLocationAreaSizeBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        this.binding = binding
        val args = ChangeLocationAreaSizeFragmentArgs.fromBundle(requireArguments())

        // Runs on every view creation, so returning to this screen reloads the location and
        // overwrites the input once the load finishes.
        viewModel.setLocationId(args.locationId)
        return this.binding.root
    }
}
