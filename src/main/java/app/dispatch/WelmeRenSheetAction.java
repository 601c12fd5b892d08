/*
 * Starts dismissing the sheet through launchSheetDismiss with the captured scope, sheet state and
 * meter state, without calling any value callback.
 */
package app.dispatch;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class WelmeRenSheetAction implements Function0 {
  public final int variant;
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final MutableState meterState;

  public WelmeRenSheetAction(CoroutineScope scope, SheetState sheetState, MutableState meterState, int variant) {
    this.variant = variant;
    this.scope = scope;
    this.sheetState = sheetState;
    this.meterState = meterState;
  }

  @Override
  public final Object invoke() {
    // Passes null as the last argument where MeterValueAction passes 200L for the same dismissal
    // call.
    AddWelmeRenScreenKt.launchSheetDismiss(scope, sheetState, meterState, null);
    return Unit.INSTANCE;
  }
}
