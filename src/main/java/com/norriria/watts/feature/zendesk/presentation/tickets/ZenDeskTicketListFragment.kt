/*
 * Shows the support ticket list and opens the chat screen, either for a tapped ticket or, through
 * the options menu, for a new ticket. onCreateView inflates the binding and hands it the view
 * model. onViewCreated installs the adapter and its click handler. onActivityCreated then feeds
 * the view model's ticket list into that adapter and sends error events to the error handler. Both
 * navigation paths build the same chat action: a tapped ticket passes its id, and the menu item
 * passes null.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentZendeskTicketListBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.dashboard.DashboardActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ZenDeskTicketListFragment : DaggerFragment() {
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var viewModelFactory: ViewModelFactory<ZenDeskTicketListViewModel>

    /**
     * Created on first access and scoped to this fragment, so the view model's one load in its
     * init block is not repeated when the view is recreated.
     */
    private val viewModel: ZenDeskTicketListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ZenDeskTicketListViewModel::class.java]
    }
    private var binding: FragmentZendeskTicketListBinding by viewLifecycleNullable()

    /**
     * Runs after onViewCreated, so the adapter cast below finds the ZenDeskTicketsAdapter set
     * there; observing with viewLifecycleOwner removes the observers when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as DashboardActivity).colorizeToolbar(
            R.color.off_white,
            R.color.dark_blue
        )

        viewModel.ticketList.observe(
            viewLifecycleOwner,
            { (binding.rvTickets.adapter as ZenDeskTicketsAdapter).submitList(it) }
        )

        // Errors arrive wrapped in Event, and the observer is bound to the view lifecycle, so
        // requireView has a view to show the error on.
        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver<Exception> { exception -> errorHandler.showError(requireView(), exception) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.zendesk_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZendeskTicketListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's bindings observe the view model's LiveData and stop observing with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.create_new_ticket -> {
                val controller = findNavController()
                // Only navigate while the ticket list is the current destination
                if (controller.currentDestination?.id == R.id.zenDeskTicketListFragment) {
                    controller.navigate(
                        ZenDeskTicketListFragmentDirections.actionZenDeskTicketListFragmentToZenDeskChatFragment(
                            ticketId = null
                        )
                    )
                }
                // The click counts as handled even when the guard skipped navigation.
                true
            }
            else -> {
                // Other items return false so other handlers may still process them.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvTickets.adapter = ZenDeskTicketsAdapter().apply {
            // Uses the same current-destination guard as the menu path, so a second tap during a
            // transition does not navigate from a destination without this action.
            onTicketClicked = { item ->
                val controller = findNavController()
                if (controller.currentDestination?.id == R.id.zenDeskTicketListFragment) {
                    controller.navigate(
                        ZenDeskTicketListFragmentDirections.actionZenDeskTicketListFragmentToZenDeskChatFragment(
                            ticketId = item.id
                        )
                    )
                }
            }
        }
    }
}
