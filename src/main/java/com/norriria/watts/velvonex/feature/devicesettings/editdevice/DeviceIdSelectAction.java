/*
 * Adapts a view model and a callback into a Function0: each invoke reads the view model's device
 * id at that moment, hands it to the callback, and returns Unit.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceIdSelectAction implements Function0 {
    public final int caseId;
    public final Function1 onDeviceSelected;
    public final EditAutomaticMeterViewModel viewModel;

    public DeviceIdSelectAction(Function1 onDeviceSelected, EditAutomaticMeterViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.onDeviceSelected = onDeviceSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        EditAutomaticMeterViewModel viewModel = this.viewModel;
        Function1 onDeviceSelected = this.onDeviceSelected;
        switch (caseId) {
            case 0:
                {
                    // The formatter is read only so that EditAutomaticDeviceScreenKt gets
                    // initialized before the callback runs.
                    DateTimeFormatter formatter = EditAutomaticDeviceScreenKt.dateFormatter;
                    // The id is fetched on every call, not captured at construction, so later
                    // changes in the view model reach the callback.
                    onDeviceSelected.invoke(viewModel.getDeviceId_SA7dCYE());
                    return Unit.INSTANCE;
                }
            // Same body as case 0, so the id passed at construction does not change what happens.
            default:
                {
                    DateTimeFormatter formatter = EditAutomaticDeviceScreenKt.dateFormatter;
                    onDeviceSelected.invoke(viewModel.getDeviceId_SA7dCYE());
                    return Unit.INSTANCE;
                }
        }
    }
}
