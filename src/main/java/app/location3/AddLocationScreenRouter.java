/*
 * Restart callback for the add-location flow's Compose screens. When Compose invokes it with a
 * Composer, it renders one of three screens, chosen by screenIndex, and passes each the same view
 * model, the three callbacks and the stored flags. The captured fields never change after
 * construction, and every branch returns Unit.
 */
package app.location3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressScreenKt;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsScreenKt;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddLocationScreenRouter implements Function2 {
    public final int defaultFlags;
    public final AddLocationViewModel viewModel;
    public final Function0 firstCallback;

    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final int changedFlags;

    /**
     * Selects the screen: 0 is the address screen, 1 is the details screen, and any other value,
     * such as 2 or -1, is the intro screen.
     */
    public final int screenIndex;

    /**
     * Argument order differs from field order: i6 becomes changedFlags, i7 becomes defaultFlags
     * and i8 becomes screenIndex.
     */
    public AddLocationScreenRouter(AddLocationViewModel addLocationViewModel, Function0 function0, Function0 function02, Function0 function03, int i6, int i7, int i8) {
        this.screenIndex = i8;
        this.viewModel = addLocationViewModel;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.changedFlags = i6;
        this.defaultFlags = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the changed flags is set before updateChangedFlags runs (6 | 1
                // gives 7), while the default flags pass through unchanged.
                AddLocationAddressScreenKt.AddLocationAddressScreen(this.viewModel, this.firstCallback, this.secondCallback, this.thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AddLocationDetailsScreenKt.AddLocationDetailsScreen(this.viewModel, this.firstCallback, this.secondCallback, this.thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AddLocationIntroScreenKt.AddLocationIntroScreen(this.viewModel, this.firstCallback, this.secondCallback, this.thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
