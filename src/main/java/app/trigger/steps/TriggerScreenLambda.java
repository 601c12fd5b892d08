/*
 * Restart lambda shared by four screen contents: the operational status, status change and water
 * create-notification-trigger steps, and the add-reading content. It stores every argument of the
 * chosen content call. When Compose replays it with a Composer, invoke casts the stored values
 * back to that screen's parameter types and calls the content again. Several Object fields carry a
 * different type for each variant, so the constructor used and the variant value must agree with
 * the branch that invoke takes.
 */
package app.trigger.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.feature.user.domain.model.Device;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType;
import com.norriria.watts.velvonex.feature.dralavan.domain.model.water.WaterTriggerType;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateNotificationTriggerWaterStep;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TriggerScreenLambda implements Function2 {
   public final int changed1;
   public final int changed;
   /**
    * Holds the second Result (result1) for the trigger variants and the NewReadingUiState for the
    * add-reading content.
    */
   public final Object contentState;
   /**
    * Holds the step enum for the trigger variants and the AddReadingUiState for the add-reading
    * content.
    */
   public final Object currentStep;
   /**
    * Holds the trigger type enum for the trigger variants and the ImmutableList for the
    * add-reading content.
    */
   public final Object triggerType;
   /**
    * Holds the first Result for the trigger variants and the text String for the add-reading
    * content.
    */
   public final Object viewModel;
   public final Function1 onEvent;
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final Function1 onSubmit;
   public final boolean canSubmit;
   public final Action event;
   /**
    * Holds the Device for the trigger variants and the dismiss-request Function0 for the
    * add-reading content.
    */
   public final Object onDismissRequest;
   // Selects which screen content this lambda recomposes.
   public final int variant;
   public final Function1 onTitleChange;

   /**
    * Constructor for the trigger step screens. Because invoke casts by variant, variant should be
    * 0, 1 or 2, and it must match the concrete step and type classes (operational status, status
    * change or water).
    */
   public TriggerScreenLambda(Enum step, Function1 onTitleChange, Enum type, Result result, Function1 onEvent,
                              Result result1, Device device, Function1 onSubmit, boolean canSubmit, Action event,
                              Function0 onDismiss, Function0 onConfirm, int changed, int changed1, int variant) {
      this.variant = variant;
      this.currentStep = step;
      this.onTitleChange = onTitleChange;
      this.triggerType = type;
      this.viewModel = result;
      this.onEvent = onEvent;
      this.contentState = result1;
      this.onDismissRequest = device;
      this.onSubmit = onSubmit;
      this.canSubmit = canSubmit;
      this.event = event;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Constructor for the add-reading content. It fixes variant at 3 so that invoke takes the
    * default branch, and it stores the state, list, text, new-reading state and dismiss callback
    * in the shared Object fields.
    */
   public TriggerScreenLambda(Function0 onDismiss, Function0 onConfirm, boolean canSubmit,
                              AddWelmeRenReadingViewModel.AddReadingUiState state, ImmutableList list,
                              Function1 onTitleChange, Function1 onEvent, String text,
                              AddWelmeRenReadingViewModel.NewReadingUiState newState, Function1 onSubmit,
                              Function0 onDismissRequest, Action event, int changed, int changed1) {
      this.variant = 3;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.canSubmit = canSubmit;
      this.currentStep = state;
      this.triggerType = list;
      this.onTitleChange = onTitleChange;
      this.onEvent = onEvent;
      this.viewModel = text;
      this.contentState = newState;
      this.onSubmit = onSubmit;
      this.onDismissRequest = onDismissRequest;
      this.event = event;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      int changed1 = this.changed1;
      int changed = this.changed;
      Function1 onTitleChange = this.onTitleChange;
      switch (variant) {
         case 0: {
            // These casts undo the Object typing of the shared fields. A field holding some other
            // concrete type throws ClassCastException here.
            CreateNotificationTriggerOperationalStatusStep step = (CreateNotificationTriggerOperationalStatusStep) this.currentStep;
            OperationalStatusTriggerType type = (OperationalStatusTriggerType) this.triggerType;
            Result result = (Result) this.viewModel;
            Result result1 = (Result) this.contentState;
            Device device = (Device) this.onDismissRequest;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // changed gets bit 0 set to force the restarted call. changed1 only goes through
            // updateChangedFlags, without adding that bit.
            int updated2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            int updated = RecomposeScopeImplKt.updateChangedFlags(changed1);
            // Arguments go back in the order the first constructor received them, with the
            // Composer and the two adjusted masks added at the end.
            CreateOperationalStatusNotificationTriggerScreenKt.CreateOperationalStatusNotificationTriggerContent(step, onTitleChange, type, result, this.onEvent, result1, device, this.onSubmit, this.canSubmit, this.event, this.onDismiss, this.onConfirm, composer, updated2, updated);
            break;
         }
         case 1: {
            CreateNotificationTriggerStatusChangeStep step = (CreateNotificationTriggerStatusChangeStep) this.currentStep;
            StatusChangeTriggerType type = (StatusChangeTriggerType) this.triggerType;
            Result result = (Result) this.viewModel;
            Result result1 = (Result) this.contentState;
            Device device = (Device) this.onDismissRequest;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int updated2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            int updated = RecomposeScopeImplKt.updateChangedFlags(changed1);
            CreateStatusChangeNotificationTriggerScreenKt.StatusChangeScreenContent(step, onTitleChange, type, result, this.onEvent, result1, device, this.onSubmit, this.canSubmit, this.event, this.onDismiss, this.onConfirm, composer, updated2, updated);
            break;
         }
         case 2: {
            CreateNotificationTriggerWaterStep step = (CreateNotificationTriggerWaterStep) this.currentStep;
            WaterTriggerType type = (WaterTriggerType) this.triggerType;
            Result result = (Result) this.viewModel;
            Result result1 = (Result) this.contentState;
            Device device = (Device) this.onDismissRequest;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int updated2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            int updated = RecomposeScopeImplKt.updateChangedFlags(changed1);
            CreateWaterNotificationTriggerScreenKt.WaterTriggerContent(step, onTitleChange, type, result, this.onEvent, result1, device, this.onSubmit, this.canSubmit, this.event, this.onDismiss, this.onConfirm, composer, updated2, updated);
            break;
         }
         default: {
            // Add-reading branch, reached with variant 3 from the second constructor or with any
            // variant value other than 0, 1 or 2.
            AddWelmeRenReadingViewModel.AddReadingUiState state = (AddWelmeRenReadingViewModel.AddReadingUiState) this.currentStep;
            ImmutableList list = (ImmutableList) this.triggerType;
            String text = (String) this.viewModel;
            AddWelmeRenReadingViewModel.NewReadingUiState newState = (AddWelmeRenReadingViewModel.NewReadingUiState) this.contentState;
            // onDismissRequest holds the Function0 given to the second constructor. It is passed
            // between onSubmit and event, matching that constructor's order.
            Function0 function = (Function0) this.onDismissRequest;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int updated2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            int updated = RecomposeScopeImplKt.updateChangedFlags(changed1);
            AddWelmeRenReadingScreenKt.AddWelmeRenReadingContent(this.onDismiss, this.onConfirm, this.canSubmit, state, list, this.onTitleChange, this.onEvent, text, newState, this.onSubmit, function, this.event, composer, updated2, updated);
         }
      }

      // Every branch ends here, so invoke returns Unit whichever content it recomposed.
      return Unit.INSTANCE;
   }
}
