/*
 * Wraps a no-argument callback so that invoking this object runs it and then returns Unit,
 * whatever the callback itself returned.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
  public final int variant;
  public final Function0 action;

  public UnitAction(Function0 action, int variant) {
    this.variant = variant;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
