/*
 * One stateless instance can be shared by every caller, because emit keeps nothing and returns
 * Unit without suspending.
 */
package com.norriria.watts.velvonex.feature.price;

import com.norriria.watts.core.common.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects results and ignores them. */
public final class DiscardingFlowCollector implements FlowCollector {
   public static final DiscardingFlowCollector INSTANCE = new DiscardingFlowCollector();

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A null passes this cast, but a value that is not a Result throws ClassCastException.
      Result result = (Result) value;
      return Unit.INSTANCE;
   }
}
