/*
 * Shows a dialog pinned under the action bar that lists the user's locations and lets them pick
 * one as current or start adding a new one. The view model supplies the location list, and this
 * fragment gives it the list's maximum height. A tap on a location asks the view model to save it
 * as current. Only that save's success event fires onLocationSelected and closes the dialog. The
 * add-new row fires onAddLocation and closes it at once. The fragment must be built through
 * newInstance, which stores the caller's screen position that places the arrow image.
 */
package com.norriria.watts.feature.location.presentation.selectlocation

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentSelectLocationPopUpBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.util.dialog.dismiss.DaggerDismissDialogFragment
import javax.inject.Inject

/**
 * Argument key for the caller view's on-screen [x, y] pixels, written in newInstance and read in
 * onActivityCreated.
 */
internal const val KEY_PARENT_VIEW_LOCATION = "KEY_PARENT_VIEW_LOCATION"

/**
 * A [DialogFragment] displaying a [FragmentSelectLocationPopUpBinding] popupwindow to select a location.
 */
class SelectLocationPopUpFragment : DaggerDismissDialogFragment() {

    /**
     * Lazy so viewModelFactory, which is injected after construction, is set before the first
     * access; the view model is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelectLocationPopUpViewModel::class.java]
    }
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()

    private var dataBinding: FragmentSelectLocationPopUpBinding by viewLifecycleNullable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SelectLocationPopUpViewModel>

    /**
     * Called by the add-new row just before the dialog dismisses; if null, the tap only dismisses.
     */
    var onAddLocation: (() -> Unit)? = null
    /**
     * Called only after the view model reports the location was saved as current, not on the raw
     * tap.
     */
    var onLocationSelected: ((LocationDomainModel) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Watts_DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = FragmentSelectLocationPopUpBinding.inflate(layoutInflater)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SelectLocationPopUpFragment.viewModel
        }

        dataBinding = binding
        dataBinding.rvLocations.also { recyclerView ->
            recyclerView.adapter = SelectionLocationPopUpAdapter().also {
                // A tap does not dismiss here; dismissal waits for onDefaultLocationUpdated so a
                // failed save leaves the dialog open.
                it.onLocationSelected = { location -> viewModel.onDefaultLocationChanged(location) }
                it.onAddNewLocationInvoked = {
                    onAddLocation?.invoke()
                    dismiss()
                }
            }
        }

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Horizontal margin of the popup
        val margin: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            resources.displayMetrics
        )
            .toInt()

        // Calculate popup window height
        val displayMetrics = DisplayMetrics()
        // Full display size in pixels, used for both the dialog width and the list height cap.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Caps the list at a third of the display height; integer division truncates, so 2400 px
        // gives 800 and 2000 px gives 666.
        viewModel.maxRecyclerViewHeight.value = height / 3

        // Set dialog dimensions
        dialog?.window?.setLayout(width - margin * 2, WindowManager.LayoutParams.WRAP_CONTENT)

        // Set position
        dialog?.window?.let {
            // Top gravity makes wlp.y an offset from the top edge of the screen.
            it.setGravity(Gravity.TOP)
            val wlp = it.attributes
            wlp?.let { layout ->
                // Create a TypedArray with the ActionBar height attribute
                val attrs = intArrayOf(android.R.attr.actionBarSize)
                val ta = requireActivity().obtainStyledAttributes(attrs)

                // Get the ActionBar height value
                val actionBarHeight = ta.getDimension(0, 0f).toInt()

                // Don't forget to recycle the TypedArray
                ta.recycle()

                // Set Y position as ActionBar height
                layout.y = actionBarHeight
            }

            // Reassigning the attributes applies the changed y offset to the window.
            it.attributes = wlp
        }

        // Show tooltip image above view
        val location = requireArguments().getIntArray(KEY_PARENT_VIEW_LOCATION)
        val topLeftLocationArrow = dataBinding.ivPopupArrow

        // Only x is used, so the arrow lines up with the caller's left edge. The !! throws if the
        // argument is missing, which happens if the fragment is not created via newInstance.
        topLeftLocationArrow.x = location!![0].toFloat()

        // Dim background
        dialog?.window?.setDimAmount(0.2f)

        // Each emission rebuilds the whole list; for example, Office and Home become Home, Office,
        // then the add-new row.
        viewModel.locations.observe(viewLifecycleOwner) { locations ->
            // Locations sorted by name, followed by the entry for adding a new location
            val items = locations
                .map { LocationPopUpListItem.LocationItem(it) }
                .sortedBy { it.locationDomainModel.locationName }
            (dataBinding.rvLocations.adapter as? SelectionLocationPopUpAdapter)
                ?.submitList(items + LocationPopUpListItem.AddNewLocationItem)
        }

        // The location is passed to the caller first, and the dialog is dismissed afterwards.
        viewModel.onDefaultLocationUpdated.observe(
            viewLifecycleOwner,
            EventObserver<LocationDomainModel> { updatedLocation ->
                onLocationSelected?.invoke(updatedLocation)
                dismiss()
            }
        )
    }

    companion object {

        fun newInstance(callerView: View): SelectLocationPopUpFragment {
            val args = Bundle()

            // Store the caller's position on screen as fragment argument
            val location = IntArray(2)
            // Fills the array with the view's left and top in screen pixels.
            callerView.getLocationOnScreen(location)
            args.putIntArray(KEY_PARENT_VIEW_LOCATION, location)

            val fragment = SelectLocationPopUpFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
