/*
 * Function0 that returns a date from a device's consumption list, chosen by the variant fixed at
 * construction. Variant 0 returns the start date of the first consumption, whatever it holds; any
 * other variant returns the end date of the last consumption whose hasConsumption is true. Both
 * return null when no entry qualifies, including for an empty list.
 */
package ka;

import com.norriria.watts.core.consumption.ConsumptionDomainModel;
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeviceConsumptionDateProvider implements Function0 {
    public final int variant;
    public final DeviceWithConsumptionDomainModel device;

    public DeviceConsumptionDateProvider(DeviceWithConsumptionDomainModel deviceWithConsumptionDomainModel, int i) {
        this.variant = i;
        this.device = deviceWithConsumptionDomainModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        DeviceWithConsumptionDomainModel device = this.device;
        switch (i) {
            case 0: {
                DeviceWithConsumptionDomainModel.Companion companion = DeviceWithConsumptionDomainModel.Companion;
                // firstOrNull yields null for an empty list instead of throwing, and the first
                // entry is used even if its hasConsumption would be false.
                ConsumptionDomainModel consumptionDomainModel = CollectionsKt.firstOrNull(device.getConsumptions());
                if (consumptionDomainModel != null) {
                    return consumptionDomainModel.getStartDate();
                }
                return null;
            }
            default: {
                DeviceWithConsumptionDomainModel.Companion companion = DeviceWithConsumptionDomainModel.Companion;
                List<ConsumptionDomainModel> consumptions = device.getConsumptions();
                // Starting the iterator at size places it after the last element, so hasPrevious
                // and previous walk from the end toward index 0.
                ListIterator<ConsumptionDomainModel> iterator = consumptions.listIterator(consumptions.size());
                // Walk backwards to find the last entry that has consumption
                ConsumptionDomainModel consumptionDomainModel2 = null;
                while (iterator.hasPrevious()) {
                    ConsumptionDomainModel candidate = iterator.previous();
                    // For entries A with data, B with data and C without, C is skipped and the
                    // loop stops at B, so B's end date is returned.
                    if (candidate.hasConsumption()) {
                        consumptionDomainModel2 = candidate;
                        break;
                    }
                }
                if (consumptionDomainModel2 != null) {
                    return consumptionDomainModel2.getEndDate();
                }
                // Reached when the list is empty or no entry reports consumption.
                return null;
            }
        }
    }
}
