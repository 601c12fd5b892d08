/*
 * Lists notification rules, draws location-name headers between rows and offers a menu action for
 * adding a rule. The view model is created lazily from the injected factory, so it must not be
 * touched before injection has run. In onCreateView the adapter, header decoration and observers
 * are tied to the view lifecycle. Each new list from uiModels first refreshes the header positions
 * held by the decorator and is then submitted to the adapter. Row taps reach the view model
 * through the adapter and return as a navigation event to the edit screen.
 */
package com.norriria.watts.feature.notification.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.RecyclerHeadersDecoration
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.databinding.FragmentNotificationRulesListBinding
import com.norriria.watts.databinding.ItemNotificationListLocationDecorationBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationRulesListFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<NotificationRulesListViewModel>
    private val viewModel: NotificationRulesListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationRulesListViewModel::class.java]
    }
    private var dataBinding: FragmentNotificationRulesListBinding by viewLifecycleNullable()
    /**
     * Header data is replaced whenever uiModels emits; it starts empty, so no headers are drawn
     * until the first list arrives.
     */
    private val notificationListLocationNameDecorator = object : RecyclerHeadersDecoration.HeaderAdapter() {

        var positionWithNames: List<PositionWithName> = emptyList()

        // Returns null when no header belongs at this adapter position; otherwise it inflates a
        // fresh header view on each call, filled with that position's name. For example, with
        // entries at positions 0 and 3, rows 1 and 2 get no header.
        override fun getHeaderView(position: Int): View? {
            val pair = positionWithNames.find { it.position == position }

            return pair?.let {
                val locationDecorationBinding = ItemNotificationListLocationDecorationBinding.inflate(layoutInflater)
                locationDecorationBinding.tvLocationName.text = it.name
                return@let locationDecorationBinding.root
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the add action appears.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.notification_type_list_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val notificationRulesListAdapter = NotificationRulesListAdapter(viewModel)

        dataBinding = FragmentNotificationRulesListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner

            rvNotifications.adapter = notificationRulesListAdapter
        }

        // Registers a single DAILY info handler whose click does nothing.
        viewModel.setListOfOnRuleInfoClick(arrayListOf(
            NotificationRulesListViewModel.OnRuleInfoClick(
                ruleType = OperationalStatusTriggerType.DAILY,
                onClick = {})
        ))
        viewModel.navigateToEditNotification.observe(viewLifecycleOwner, EventObserver {
            findNavController().safeNavigate(NotificationRulesListFragmentDirections.actionNotificationRulesListFragmentToEditNotificationFragment(it))
        })

        lifecycleScope.launch {
            viewModel.uiModels.observe(viewLifecycleOwner) {
                // Header positions come from view model state, not from the list passed in, and
                // are set before the list is submitted.
                notificationListLocationNameDecorator.positionWithNames = viewModel.getPositionsWithHeadersData()
                notificationRulesListAdapter.submitList(it)
            }
        }

        // Added once per created view; without it the header adapter above is never consulted.
        dataBinding.rvNotifications.addItemDecoration(RecyclerHeadersDecoration(notificationListLocationNameDecorator))

        return dataBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_add_notification) {
            findNavController().safeNavigate(NotificationRulesListFragmentDirections.actionNotificationRulesListFragmentToSelectNotificationTypeFragment())
            true
        } else {
            false
        }
    }
}
