/*
 * Draws one of two dark icon buttons as a composable lambda, chosen by the constructor that built
 * it. The (Modifier, Function0) form sets type 0 and draws the back button; the (Function0,
 * Modifier) form sets type 1 and draws the close button. invoke casts the Compose arguments and
 * lets the composer skip when nothing changed. Otherwise it reads the matching token object for
 * sizes and dark colours, then calls the shared icon button composable.
 */
package app.ui.iconbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.norriria.watts.core.designsystem.DesignSystemResources;
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors;
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults;
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonKt;
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButtonTokens;
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButtonTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DarkIconButtonContent implements Function2 {
    /** 0 draws the dark back button, any other value the dark close button. */
    public final int type;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Type 0, the back button. Only the argument order separates this constructor from the
     * close-button one.
     */
    public DarkIconButtonContent(Modifier modifier, Function0 onClick) {
        type = 0;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Example: changed 2 gives (2 & 3) == 2, so false is passed with bit 0 clear
                    // and the composer may skip. Changed 3 gives true with bit 0 set, so the body
                    // runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // The tracing calls run only while a trace is in progress, and the
                            // start and end calls are paired around the drawing code.
                            ComposerKt.traceEventStart(-547001274, changed, -1,
                                    "com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackDarkIconButton.<anonymous> (VelvoNexBackIconButton.kt:42)");
                        }
                        int iconId = DesignSystemResources.drawable.ic_left;
                        VelvoNexBackIconButtonTokens tokens = VelvoNexBackIconButtonTokens.INSTANCE;
                        float iconSize = tokens.getIconSize_D9Ej5fM();
                        float iconButtonSize = tokens.getIconButtonSize_D9Ej5fM();
                        // Background and tint use the dark variants of the back tokens. The
                        // colours are built through the composer, so this call must stay inside
                        // the composition.
                        VelvoNexIconButtonColors colors = VelvoNexIconButtonDefaults.INSTANCE.colors_RFnl5yQ(tokens.getBackgroundColorDark_0d7_KjU(),
                                tokens.getIconTintDark_0d7_KjU(), composer, 438);
                        // Only the back button tags its modifier for tests; the close branch
                        // passes the modifier unchanged.
                        Modifier taggedModifier = TestTagKt.testTag(modifier, "global_button_back");
                        VelvoNexIconButtonKt.VelvoNexIconButton_IBxwOmc(onClick, iconId, taggedModifier, false, colors, null,
                                iconButtonSize, 0.0F, iconSize, null, composer, 102236160, 680);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // When skipped, the composer jumps past this group and the earlier output
                        // is kept.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1220439442, changed, -1,
                                    "com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseDarkIconButton.<anonymous> (VelvoNexCloseIconButton.kt:40)");
                        }
                        // The close branch matches the back branch except for the cross icon, the
                        // close tokens and the missing test tag.
                        int iconId = DesignSystemResources.drawable.ic_cross;
                        VelvoNexCloseIconButtonTokens tokens = VelvoNexCloseIconButtonTokens.INSTANCE;
                        float iconSize = tokens.getIconSize_D9Ej5fM();
                        float iconButtonSize = tokens.getIconButtonSize_D9Ej5fM();
                        VelvoNexIconButtonColors colors = VelvoNexIconButtonDefaults.INSTANCE.colors_RFnl5yQ(tokens.getBackgroundColorDark_0d7_KjU(),
                                tokens.getIconTintDark_0d7_KjU(), composer, 438);
                        VelvoNexIconButtonKt.VelvoNexIconButton_IBxwOmc(onClick, iconId, modifier, false, colors, null,
                                iconButtonSize, 0.0F, iconSize, null, composer, 102236160, 680);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Type 1, the close button. Swapping the two arguments at a call site switches which button is
     * drawn.
     */
    public DarkIconButtonContent(Function0 onClick, Modifier modifier) {
        type = 1;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
