/*
 * Each invoke builds one of two flows from a PriceViewModel and wraps it with ActionKt.byAction in
 * that view model's viewModelScope.
 */
package com.norriria.watts.velvonex.feature.price;

import androidx.lifecycle.ViewModelKt;

import app.flow2.MultiStepFlowLambda;

import com.norriria.watts.core.common.interaction.ActionKt;
import com.norriria.watts.velvonex.interactions.UtilKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Creates one of the price view model's actions, chosen by id. */
public final class PriceActionProvider implements Function0 {
   /**
    * Only 0 picks the price flow; any other value, such as 1 or -1, gets the CO2 and origin flow.
    */
   public final int id;
   public final PriceViewModel viewModel;

   public PriceActionProvider(PriceViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0: {
            // Reloads prices whenever the current location or the prices state changes.
            PriceViewModel viewModel = this.viewModel;
            Flow flow = UtilKt.onlySuccess(viewModel.currentLocation);
            // distinctUntilChanged drops repeated mapped locations, and the combine waits until
            // both sides have emitted once, then emits on every new value from either.
            return ActionKt.byAction(FlowKt.flowCombine(FlowKt.distinctUntilChanged(new PriceViewModel$actionGetPrices_delegate$lambda$4$$inlined$map$1(flow)),
                  viewModel.pricesState, new MultiStepFlowLambda(2, viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
         }
         default: {
            PriceViewModel viewModel = this.viewModel;
            return ActionKt.byAction(FlowKt.filterNotNull(viewModel.co2AndOrigin), ViewModelKt.getViewModelScope(viewModel));
         }
      }
   }
}
