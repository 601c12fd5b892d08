/*
 * Maps a numeric kind to a value drawn from the captured target, so one Function0 class can serve
 * many screens and services. The caller pairs a kind with a target of the matching type at
 * construction, and invoke casts the target and, for most kinds, returns a fragment's view-model
 * factory. A few kinds compute a value instead: a list size from a Result, a chat field's text, a
 * paging source, a newly built SQLite open helper, or the output of a factory's create call.
 * Nothing is cached, so each invoke repeats the lookup or construction.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.norriria.watts.core.authorization.AuthorizationServiceImpl;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment;
import com.norriria.watts.velvonex.feature.meters.MetersFragment;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterViewModel;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.price.PriceFragment;
import com.norriria.watts.velvonex.feature.price.Prices15minFragment;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment;
import com.norriria.watts.velvonex.feature.support.chat.SupportChartScreenKt;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatViewModel;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment;

import database.DatabaseHolder;
import database.SavePasswordCombiner;

import java.io.File;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

// Shared Function0 whose result is picked by kind from the captured target.
public final class DelegatingGetter implements Function0 {
   /**
    * Selects the branch in invoke and is fixed at construction; values 0 to 28 have their own
    * case, and any other value, negative ones included, takes the default branch.
    */
   public final int kind;
   /**
    * Its type must match kind, since each branch casts it unchecked; a mismatched pair is not
    * caught here and throws ClassCastException only when invoke runs.
    */
   public final Object target;

   /**
    * Argument order is target then kind, the reverse of the field declarations, so callers must
    * not swap them.
    */
   public DelegatingGetter(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // The return type is Object, so each caller casts the result back to whatever its kind
      // yields.
      switch(this.kind) {
      case 0:
         return ((TermsListFragment)this.target).getViewModelFactory();
      case 1:
         return ((LocationListFragment)this.target).getViewModelFactory();
      case 2:
         return ((LocationSettingsFragment)this.target).getViewModelFactory();
      case 3:
         return ((MetersFragment)this.target).getViewModelFactory();
      case 4:
         return ((NotificationTriggerListFragment)this.target).getViewModelFactory();
      case 5:
         return ((AvailableNotificationTriggerListFragment)this.target).getViewModelFactory();
      case 6:
         return ((ChangeThresholdPercentageFragment)this.target).getViewModelFactory();
      case 7:
         return ((EditOverrunNotificationTriggerFragment)this.target).getViewModelFactory();
      case 8:
         return ((ChangeThresholdValueFragment)this.target).getViewModelFactory();
      case 9:
         return ((EditThresholdExceededNotificationTriggerFragment)this.target).getViewModelFactory();
      case 10:
         return ((PriceFragment)this.target).getPriceViewModelFactory();
      case 11:
         return ((Prices15minFragment)this.target).getPriceViewModelFactory();
      case 12:
         return ((SettingsVelvoNexFragment)this.target).getViewModelFactory();
      case 13: {
         // Kind 13 counts items: the target must be a Result, and only a Success whose unboxed
         // data is non-null yields a real size.
         Result result = (Result)this.target;
         float defaultPadding = SupportChartScreenKt.defaultPadding;
         Result.Success success;
         // Any other Result subtype leaves success null and falls through to the zero below.
         if (result instanceof Result.Success) {
            success = (Result.Success)result;
         } else {
            success = null;
         }

         Object data;
         int size;
         if (success != null) {
            data = success.unbox_impl();
            if (data != null) {
               // The data is cast to ImmutableList and the int is autoboxed; for example, a
               // Success holding a three-item list returns 3.
               size = ((ImmutableList)data).size();
               return size;
            }
         }

         // Non-Success results and Success with null data both count as 0, so this kind never
         // returns null.
         size = 0;
         return size;
      }
      case 14:
         return ((SupportChatFragment)this.target).getViewModelFactory();
      case 15:
         // Reads the chat view model's text field state anew on each invoke.
         return ((SupportChatViewModel)this.target).textFieldState.getText();
      case 16:
         return ((ValtaNexCardListFragment)this.target).getViewModelFactory();
      case 17:
         return ((ValtaNexCardSettingsFragment)this.target).getViewModelFactory();
      case 18: {
         // Kind 18 builds a new SQLiteOpenHelper from the settings held by a
         // FrameworkSQLiteOpenHelper, copying its context, callback, data-loss-on-recovery flag
         // and write-ahead logging choice.
         FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper)this.target;
         String name = helper.name;
         SQLiteOpenHelper openHelper;
         // The no-backup path is used only from API 23; older devices, a null name or
         // useNoBackupDirectory set to false all fall through to the plain name below.
         if (Build.VERSION.SDK_INT >= 23) {
            if (name != null && helper.useNoBackupDirectory) {
               // Joins the no-backup files directory with the database name, so a name such as
               // "app.db" becomes an absolute path inside that directory.
               File file = new File(SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(helper.context), name);
               openHelper = new SavePasswordCombiner(helper.context, file.getAbsolutePath(), new DatabaseHolder(), helper.callback, helper.allowDataLossOnRecovery);
               // The new helper's write-ahead logging setting is made to match the source helper
               // before it is returned.
               openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
               return openHelper;
            }
         } else {
            FrameworkSQLiteOpenHelper.Companion companion = FrameworkSQLiteOpenHelper.Companion;
         }

         // Fallback passes helper.name unchanged, which may be null when the branch above was
         // skipped for that reason.
         openHelper = new SavePasswordCombiner(helper.context, helper.name, new DatabaseHolder(), helper.callback, helper.allowDataLossOnRecovery);
         openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
         return openHelper;
      }
      case 19:
         return ((WelmeRenChangeNameFragment)this.target).getViewModelFactory();
      case 20:
         return ((WelmeRenChangeUnitPriceFragment)this.target).getViewModelFactory();
      case 21:
         // Kinds 21 and 23 read a differently named getter for the add-utility factory.
         return ((AddUtilityChooseMeterFragment)this.target).getAddUtilityViewModelFactory();
      case 22:
         // Kinds 22 and 24 return whatever getAddLocationViewModel yields, not a
         // getViewModelFactory result.
         return ((AddLocationAddressFragment)this.target).getAddLocationViewModel();
      case 23:
         return ((AddUtilitySignInFragment)this.target).getAddUtilityViewModelFactory();
      case 24:
         return ((AddLocationDetailsFragment)this.target).getAddLocationViewModel();
      case 25:
         return ((AddLocationIntroFragment)this.target).getViewModelFactory();
      case 26:
         return ((AddMeterMainFragment)this.target).getViewModelFactory();
      case 27:
         // Returns the field's value as it stands at the moment of each call.
         return ((NotificationCenterViewModel)this.target).notificationsPagingSource;
      case 28:
         return ((VelvoNexNotificationCenterFragment)this.target).getViewModelFactory();
      // Every kind outside 0 to 28 lands here, so each invoke calls create on the service's
      // factory again.
      default:
         return ((AuthorizationServiceImpl)this.target).msalAppFactory.create();
      }
   }
}
