/*
 * Shows the screen for changing a location's house type. onCreateView inflates the data-bound
 * layout, gives it the view model, and passes the required location id from the arguments to the
 * view model, which loads that location. onActivityCreated then observes two view model events:
 * success navigates up, and an error is shown through errorHandler on the fragment's view. The
 * observers are registered after the view exists, so requireView() inside them has a view to
 * return.
 */
package com.norriria.watts.feature.location.presentation.changelocation.housetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationHouseTypeBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChangeLocationHouseTypeFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangeLocationHouseTypeViewModel>
    @Inject lateinit var errorHandler: ErrorHandler

    /**
     * Created lazily on first use, which comes after dagger.android has injected viewModelFactory;
     * reading it earlier would fail on the uninitialized lateinit.
     */
    private val viewModel: ChangeLocationHouseTypeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeLocationHouseTypeViewModel::class.java]
    }

    private var binding : FragmentChangeLocationHouseTypeBinding by viewLifecycleNullable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLocationHouseTypeBinding.inflate(inflater).apply {
            viewModel = this@ChangeLocationHouseTypeFragment.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not push updates; the
            // view lifecycle stops those updates when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // Throws IllegalArgumentException if locationId is missing or null, so the screen cannot
        // open without a location.
        val args = ChangeLocationHouseTypeFragmentArgs.fromBundle(requireArguments())
        viewModel.setLocationId(args.locationId)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // stacked up when the view is recreated.
        viewModel.onHousingTypeChangedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.onError.observe(viewLifecycleOwner, EventObserver { exception ->
            errorHandler.showError(requireView(), exception)
        })
    }
}
