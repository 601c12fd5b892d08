/*
 * Runs when a meter value is confirmed: it forwards the text held in textState to onValueChange,
 * then starts dismissing the sheet through launchSheetDismiss with the shared scope, sheet state
 * and meter state. The variant chosen at construction decides whether the callback gets the raw
 * string or a parsed number.
 */
package app.dispatch;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import app.text.StringNumbers;

import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MeterValueAction implements Function0 {
  public final int variant;
  public final MutableState textState;
  public final Function1 onValueChange;
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final MutableState meterState;

  public MeterValueAction(Function1 onValueChange, MutableState textState, CoroutineScope scope, SheetState sheetState, MutableState meterState, int variant) {
    this.variant = variant;
    this.onValueChange = onValueChange;
    this.textState = textState;
    this.scope = scope;
    this.sheetState = sheetState;
    this.meterState = meterState;
  }

  @Override
  public final Object invoke() {
    // Variant 0 hands over the string, and every other variant sends the parsed value, so the
    // callback must accept whichever form its variant produces.
    switch (variant) {
      case 0:
        // Pass the entered text as is
        onValueChange.invoke((String) textState.getValue());
        AddWelmeRenScreenKt.launchSheetDismiss(scope, sheetState, meterState, 200L);
        return Unit.INSTANCE;
      default:
        onValueChange.invoke(StringNumbers.toDoubleOrNull((String) textState.getValue()));
        AddWelmeRenScreenKt.launchSheetDismiss(scope, sheetState, meterState, 200L);
        return Unit.INSTANCE;
    }
  }
}
