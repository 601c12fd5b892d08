/*
 * Renders a collapsing top app bar for one of several homegrid screens, as a Compose lambda that
 * takes a Composer and changed flags, with variant choosing the screen. Each branch resolves its
 * strings from resources and then calls HomegridCollapsingTopAppBar with the shared scroll
 * behavior, back callback and action callback. Branches differ in their title resource and in
 * whether they pass a description or the theme's primary surface color. They also differ in the
 * last int argument that accompanies those choices. Every branch follows the same skip-or-run
 * pattern with tracing.
 */
package app.homegrid;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarContent implements Function2 {
   // selects which homegrid screen this top app bar belongs to
   public final int variant;
   /**
    * Passed to the bar as its action callback; the PIN screen supplies its onNext here.
    */
   public final Function0 $onAction;
   public final TopAppBarScrollBehavior $scrollBehavior;
   /**
    * Passed to the bar as its back-navigation callback in every branch.
    */
   public final Function0 $onNavigateBack;

   public TopAppBarContent(TopAppBarScrollBehavior scrollBehavior, Function0 onNavigateBack, Function0 onAction, int variant) {
      this.variant = variant;
      this.$scrollBehavior = scrollBehavior;
      this.$onNavigateBack = onNavigateBack;
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.variant) {
         // CollectPinScreenContent uses variant 0.
         case 0: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            // As in each branch, the body runs unless the changed flags report no change and the
            // composer allows skipping.
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1023998684, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinScreen.<anonymous>.<anonymous> (HomegridCollectPinScreen.kt:140)");
               }

               // The second string resource is shared by every branch except variant 2.
               // Description and the fourth argument are null here, the color is 0L, and the last
               // int is 152.
               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(StringResources_androidKt.stringResource(2131952439, composer, 6), StringResources_androidKt.stringResource(2131952557, composer, 6), this.$scrollBehavior, null, null, this.$onNavigateBack, this.$onAction, 0L, composer, 0, 152);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Differs from variant 0 only in the title resource.
         case 1: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(987759126, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationScreen.<anonymous> (HomegridOnboardingAddLocationScreen.kt:130)");
               }

               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(StringResources_androidKt.stringResource(2131952410, composer, 6), StringResources_androidKt.stringResource(2131952557, composer, 6), this.$scrollBehavior, null, null, this.$onNavigateBack, this.$onAction, 0L, composer, 0, 152);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            List locations = HomegridPairingPickLocationScreenKt.locations;
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1686807551, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationScreen.<anonymous>.<anonymous> (HomegridPairingPickLocationScreen.kt:105)");
               }

               String title = StringResources_androidKt.stringResource(2131952563, composer, 6);
               String label = StringResources_androidKt.stringResource(2131952401, composer, 6);
               // Unlike variants 0, 1, 3 and 5, this branch reads the primary surface color from
               // the theme and passes it in place of 0L. Its last int argument is 24 rather than
               // 152.
               long surfacePrimary_0d7_KjU = VelvoNexTheme.INSTANCE.getColors(composer, VelvoNexTheme.$stable).getSurfacePrimary_0d7_KjU();
               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(title, label, this.$scrollBehavior, null, null, this.$onNavigateBack, this.$onAction, surfacePrimary_0d7_KjU, composer, 0, 24);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Differs from variant 0 only in the title resource.
         case 3: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(403691476, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreen.<anonymous>.<anonymous> (HomegridConnectionEthernetScreen.kt:49)");
               }

               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(StringResources_androidKt.stringResource(2131952506, composer, 6), StringResources_androidKt.stringResource(2131952557, composer, 6), this.$scrollBehavior, null, null, this.$onNavigateBack, this.$onAction, 0L, composer, 0, 152);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1319872491, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.HomegridConnectionIntroScreen.<anonymous>.<anonymous> (HomegridConnectionIntroScreen.kt:44)");
               }

               String title = StringResources_androidKt.stringResource(2131952511, composer, 6);
               String description = StringResources_androidKt.stringResource(2131952510, composer, 6);
               // This is the first branch to pass a description, which goes in the fifth argument.
               // It keeps the 0L color and uses 136 as the last int.
               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(title, StringResources_androidKt.stringResource(2131952557, composer, 6), this.$scrollBehavior, null, description, this.$onNavigateBack, this.$onAction, 0L, composer, 0, 136);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Differs from variant 0 only in the title resource.
         case 5: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-407821541, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreen.<anonymous>.<anonymous> (DraleRoIntroScreen.kt:66)");
               }

               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(StringResources_androidKt.stringResource(2131952544, composer, 6), StringResources_androidKt.stringResource(2131952557, composer, 6), this.$scrollBehavior, null, null, this.$onNavigateBack, this.$onAction, 0L, composer, 0, 152);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Any variant outside 0 to 5 lands here and renders this bar rather than failing. It
         // combines a description with the theme's surface color and uses 8 as the last int.
         default: {
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            if (composer.shouldExecute((changed & 0xb) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1067430303, changed, -1, "com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.HomegridSerialNoManualCoreScreen.<anonymous>.<anonymous> (DraleRoManualScreen.kt:131)");
               }

               String title = StringResources_androidKt.stringResource(2131952431, composer, 6);
               String label = StringResources_androidKt.stringResource(2131952557, composer, 6);
               String description = StringResources_androidKt.stringResource(2131952430, composer, 6);
               long surfacePrimary_0d7_KjU = VelvoNexTheme.INSTANCE.getColors(composer, VelvoNexTheme.$stable).getSurfacePrimary_0d7_KjU();
               HomegridTopAppBarKt.HomegridCollapsingTopAppBar_88mDfTA(title, label, this.$scrollBehavior, null, description, this.$onNavigateBack, this.$onAction, surfacePrimary_0d7_KjU, composer, 0, 8);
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
}
