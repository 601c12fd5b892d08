/*
 * Flow collector that writes each emitted value into a produceState scope, so the state behind
 * that scope holds the most recent emission. Every variant takes the same path, setValue and then
 * Unit, so emit returns without suspending.
 */
package app.compose.lambda;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProduceStateCollector implements FlowCollector {
   public final int variant;
   public final ProduceStateScope scope;

   public ProduceStateCollector(ProduceStateScope scope, int variant) {
      this.variant = variant;
      this.scope = scope;
   }

   public final Object emit(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0:
            this.scope.setValue(value);
            return Unit.INSTANCE;
         case 1:
            this.scope.setValue(value);
            return Unit.INSTANCE;
         case 2:
            this.scope.setValue(value);
            return Unit.INSTANCE;
         default:
            this.scope.setValue(value);
            return Unit.INSTANCE;
      }
   }
}
