/*
 * Replays one of two composable calls from captured arguments. Variant 0, from the first
 * constructor, calls ButtonContentRow; variant 1, from the second, calls SwipeToDeleteBackground.
 * Both keep their main object in the untyped state field, and invoke casts it back per variant.
 * Each run ORs 1 into the stored changed value, passes it through updateChangedFlags, and returns
 * Unit.INSTANCE.
 */
package app.ui.buttons;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonKt;
import com.norriria.watts.core.ui.swipetodelete.SwipeToDeleteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwipeItemContent implements Function2 {

    public final int variant;
    /**
     * Holds the Function3 content for variant 0 and the SwipeToDismissBoxState for variant 1, so
     * the field's type depends on which constructor ran.
     */
    public final Object state;
    public final boolean enabled;
    public final int changed;

    public SwipeItemContent(
            boolean enabled,
            Function3 content,
            int changed
    ) {
        this.variant   = 0;
        this.enabled   = enabled;
        this.state     = content;
        this.changed = changed;
    }

    public SwipeItemContent(
            SwipeToDismissBoxState swipeState,
            boolean enabled,
            int changed
    ) {
        this.variant   = 1;
        this.state     = swipeState;
        this.enabled   = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch ( this.variant ) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // For example, a captured changed of 2 is passed as updateChangedFlags(3).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VelvoNexButtonKt.ButtonContentRow(
                        this.enabled,
                        (Function3) this.state,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            // Any variant other than 0 lands here; only the second constructor sets 1.
            default:
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SwipeToDeleteKt.SwipeToDeleteBackground(
                        (SwipeToDismissBoxState) this.state,
                        this.enabled,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
        }
    }
}
