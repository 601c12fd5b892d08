/*
 * Implements one Function1 whose behaviour is picked by the constructor id. invoke casts its
 * argument to the type that branch expects and returns a value, a new object or Unit. The branches
 * cover several jobs: drawing a pill-shaped fill, reading timestamps from bar items, flipping
 * isActive on trigger copies, creating navigation view models and saved state, inspecting
 * navigation destinations, and setting navigation options. An argument of the wrong type for the
 * id throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavBackStackEntryImpl
import com.norriria.watts.core.common.interaction.ActionConfig
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTrigger
import java.time.LocalDateTime

/**
 * id is fixed at construction and read on every call, so each instance always runs the same branch
 * and keeps no other state between calls.
 */
class SwitchLambda(
    val id: Int
): Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
        return when (id) {
      0 -> {
        val scope = arg as DrawScope
        // Both corner radii use the height, giving fully rounded ends.
        scope.drawRoundRect(color = Color.Transparent, topLeft = Offset.Zero, size = scope.size, cornerRadius = CornerRadius(scope.size.height, scope.size.height), style = Fill)

      }
      1 -> {
        val item = arg as ConsumptionBarItem
        item.time
      }
      2 -> {
        val item = arg as ConsumptionBarItem
        // Only the three listed subtypes return their own time; any other ConsumptionBarItem gets
        // the current clock time, so its result changes from call to call.
        when (item) {
          is ElectricityBarItem -> item.time

          is WaterBarItem -> item.time

          is HeatingBarItem -> item.time

          else -> LocalDateTime.now()

        }

      }
      3 -> {
        val item = arg as ProductionBarItem
        item.time
      }
      4 -> {
        val item = arg as ProductionBarItem
        item.time
      }
      5 -> {
        val config = arg as ActionConfig
        Unit
      }
      6 -> {
        val config = arg as ActionConfig
        Unit
      }
      7 -> {
        val trigger = arg as OperationalStatusTrigger
        
        // Returns a new trigger with isActive inverted and leaves the argument unchanged, so an
        // active trigger yields an inactive copy.
        trigger.copy(isActive = !trigger.isActive)
      }
      8 -> {
        val pair = arg as Pair<*, *>
        // Accepts a Pair of any types, but a first element that is neither null nor a String
        // throws ClassCastException.
        pair.first as String?
      }
      9 -> {
        val extras = arg as CreationExtras
        // The extras are cast but never read, and a new ClearEntryStateViewModel is created on
        // every call.
        FragmentNavigator.ClearEntryStateViewModel()
      }
      10 -> {
        val config = arg as ActionConfig
        Unit
      }
      11 -> {
        val config = arg as ActionConfig
        Unit
      }
      12 -> {
        val trigger = arg as SpotPricesTrigger
        
        trigger.copy(isActive = !trigger.isActive)
      }
      13 -> {
        val extras = arg as CreationExtras
        // Builds a SavedStateHandle from the extras and returns whatever a_2 produces from it.
        NavBackStackEntryImpl.a_2(extras.createSavedStateHandle())
      }
      14 -> {
        val entry = arg as NavBackStackEntry
        Unit
      }
      15 -> {
        // Returns the parent graph only when this destination is its start destination, and null
        // otherwise. For example, a parent start id of 5 and a destination id of 5 gives the
        // parent. A destination without a parent also gives null.
        val destination = arg as NavDestination
        (destination.parent?.takeIf { it.startDestinationId == destination.id })
      }
      16 -> {
        val destination = arg as NavDestination
        destination.id
      }
      17 -> {
        val entry = arg as NavBackStackEntry
        Unit
      }
      18 -> {
        val builder = arg as NavOptionsBuilder
        // Asks navigation to restore previously saved state for the target, and returns Unit.
        builder.restoreState = true
        Unit
      }
      19 -> {
        val destination = arg as NavDestination
        (destination.parent?.takeIf { it.startDestinationId == destination.id })
      }
      20 -> {
        val destination = arg as NavDestination
        // A destination without a route throws NullPointerException here.
        destination.route!!
      }
      21 -> {
        val type = arg as ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?
        Unit
      }
      22 -> {
        val config = arg as ActionConfig
        Unit
      }
      23 -> {
        val config = arg as ActionConfig
        Unit
      }
      24 -> {
        val trigger = arg as StatusChangeTrigger
        
        trigger.copy(isActive = !trigger.isActive)
      }
      25 -> {
        val time = arg as LocalDateTime
        // Creates a production item at the given time with 0.0 and null for the remaining fields.
        ProductionBarItem(time, 0.0, null)
      }
      26 -> {
        val config = arg as ActionConfig
        Unit
      }
      27 -> {
        val config = arg as ActionConfig
        Unit
      }
      28 -> {
        val trigger = arg as WaterTrigger
        
        trigger.copy(isActive = !trigger.isActive)
      }
      else -> {
        // Every id not matched above, including negative ones, lands here; the cast accepts null
        // or an Offset, and the value is then ignored.
        val offset = arg as Offset?
        Unit
      }
    }
  }
}
