/*
 * Builds the menu screen binding. It fills the slots of a scroll view that holds fifteen included
 * row layouts and a divider, and gives each row its icon, name and click callback. It also ties
 * row visibility and the measure selector to LiveData flags from a MenuViewModel. Setters and
 * observers record pending work as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, recomputes only the parts whose bits are set, then runs each included row's
 * own bindings. Clicks from every row return through _internalCallbackOnClick with a source number
 * and go to the matching viewmodel method.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norriria.watts.BR;
import com.norriria.watts.feature.menu.presentation.MenuViewModel;

/**
 * Implements the click listener interface so that one method receives the clicks of all fifteen
 * rows, told apart by the number each OnClickListener was built with.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include layout: slot 1, the ConstraintLayout, holds the fifteen included rows,
     * which occupy binding slots 2 to 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to a slot so the constructor can reach them;
     * only vDivider is listed, at slot 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: 0 for the ScrollView, 1 for the ConstraintLayout, 2 to 16
        // for the included rows and 17 for the divider. It must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel, so the n-th layout name, slot and layout resource
        // describe one row. The ninth entry (slot 10) is the only switcher row and the rest are
        // plain rows. Editing one array without the others would pair a slot with the wrong
        // layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_switcher_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item", "view_menu_row_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_switcher_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item, com.norriria.watts.R.layout.view_menu_row_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 17 is where the private constructor reads the divider view.
        sViewsWithIds.put(com.norriria.watts.R.id.vDivider, 17);
    }
    /**
     * Fifteen click callbacks, one per row, each created once in the constructor with its own
     * source number. They are handed to the rows only on the full rebind in executeBindings.
     */
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback10;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback11;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback12;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback13;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback14;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback15;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback2;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback5;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback6;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback7;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback8;
    @Nullable
    private final com.norriria.watts.generated.callback.OnClickListener mCallback9;

    // one bit per observed field id (1L << id); 0x100000L = viewmodel, 0x200000L = full rebind
    private long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the inflated root and fills an 18-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type it was declared with in sIncludes, so a slot that holds a
     * different layout would fail here with ClassCastException.
     */
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable slots and matches field ids 0 to 19 in
        // onFieldChange. The first binding passed is slot 10, the switcher row, and slot 17 is
        // passed as a plain View.
        super(bindingComponent, root, 20
            , (com.norriria.watts.databinding.ViewMenuRowSwitcherItemBinding) bindings[10]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[2]
            , (android.view.View) bindings[17]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[12]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[7]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[15]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[16]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[9]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[8]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[3]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[13]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[11]
            , (com.norriria.watts.databinding.ViewMenuRowItemBinding) bindings[14]
            );
        // Each included row is registered as contained in this binding. This class also
        // invalidates, checks and runs every row explicitly in invalidateAll, hasPendingBindings
        // and executeBindings.
        setContainedBinding(this.clMeasureSelector);
        setContainedBinding(this.clVelvoNexSelector);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.wAboutWatts);
        setContainedBinding(this.wEnergyBills);
        setContainedBinding(this.wHelp);
        setContainedBinding(this.wHomegrid);
        setContainedBinding(this.wLogOut);
        setContainedBinding(this.wMessageList);
        setContainedBinding(this.wNewMessage);
        setContainedBinding(this.wNews);
        setContainedBinding(this.wNotificationRules);
        setContainedBinding(this.wNotifications);
        setContainedBinding(this.wSettings);
        setContainedBinding(this.wSmartControl);
        setContainedBinding(this.wValtaNex);
        // The ScrollView and ConstraintLayout tags were cleared just above; the root is now tagged
        // with this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new com.norriria.watts.generated.callback.OnClickListener(this, 11);
        // The numbers map to rows as set in executeBindings: 1 VelvoNex selector, 2 notifications,
        // 3 notification rules, 4 news, 5 about, 6 help, 7 new message, 8 message list, 9 measure
        // selector, 10 smart control, 11 energy bills, 12 settings, 13 Watts Live, 14 homegrid, 15
        // log out.
        mCallback7 = new com.norriria.watts.generated.callback.OnClickListener(this, 7);
        // Each callback gets this object as its listener together with its own source number,
        // which _internalCallbackOnClick switches on. The numbers must stay unique across the
        // fifteen rows.
        mCallback6 = new com.norriria.watts.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.norriria.watts.generated.callback.OnClickListener(this, 15);
        mCallback12 = new com.norriria.watts.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.norriria.watts.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.norriria.watts.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.norriria.watts.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.norriria.watts.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.norriria.watts.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.norriria.watts.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 4);
        // Ends construction with a full invalidate, so the first executeBindings sets every static
        // row property and also reads the viewmodel state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit remains. Every mask in
                // executeBindings includes 0x200000, so this one bit makes every block run; for
                // example, 0x200000 & 0x31a880 is nonzero, so the viewmodel getters are called
                // too.
                mDirtyFlags = 0x200000L;
        }
        // Each included row is fully invalidated as well, so its own bindings rerun together with
        // this one.
        clVelvoNexSelector.invalidateAll();
        wNotifications.invalidateAll();
        wNotificationRules.invalidateAll();
        wNews.invalidateAll();
        wAboutWatts.invalidateAll();
        wHelp.invalidateAll();
        wNewMessage.invalidateAll();
        wMessageList.invalidateAll();
        clMeasureSelector.invalidateAll();
        wSmartControl.invalidateAll();
        wEnergyBills.invalidateAll();
        wSettings.invalidateAll();
        wValtaNex.invalidateAll();
        wHomegrid.invalidateAll();
        wLogOut.invalidateAll();
        // Only schedules a rebind; the actual work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L or a lone full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked in the same order used everywhere else, and the first row with work
        // ends the search.
        if (clVelvoNexSelector.hasPendingBindings()) {
            return true;
        }
        if (wNotifications.hasPendingBindings()) {
            return true;
        }
        if (wNotificationRules.hasPendingBindings()) {
            return true;
        }
        if (wNews.hasPendingBindings()) {
            return true;
        }
        if (wAboutWatts.hasPendingBindings()) {
            return true;
        }
        if (wHelp.hasPendingBindings()) {
            return true;
        }
        if (wNewMessage.hasPendingBindings()) {
            return true;
        }
        if (wMessageList.hasPendingBindings()) {
            return true;
        }
        if (clMeasureSelector.hasPendingBindings()) {
            return true;
        }
        if (wSmartControl.hasPendingBindings()) {
            return true;
        }
        if (wEnergyBills.hasPendingBindings()) {
            return true;
        }
        if (wSettings.hasPendingBindings()) {
            return true;
        }
        if (wValtaNex.hasPendingBindings()) {
            return true;
        }
        if (wHomegrid.hasPendingBindings()) {
            return true;
        }
        if (wLogOut.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all fifteen rows have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the only variable id this binding accepts, and it is the same id that setViewmodel
        // announces. Any other id returns false and leaves all state untouched.
        if (96 == variableId) {
            // The cast throws ClassCastException if the variable is not a MenuViewModel; a null
            // variable passes through and clears the viewmodel.
            setViewmodel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MenuViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new viewmodel. The write itself happens outside the lock.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only the viewmodel bit is added. executeBindings then re-reads and re-registers
            // every LiveData and the currency code, but it does not repeat the icon, name and
            // callback setup, which needs bit 0x200000.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(96);
        // Several calls made before the rebind runs are merged into one pass, because the bits
        // only accumulate.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the base binding and then to every included row, so all of them
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clVelvoNexSelector.setLifecycleOwner(lifecycleOwner);
        wNotifications.setLifecycleOwner(lifecycleOwner);
        wNotificationRules.setLifecycleOwner(lifecycleOwner);
        wNews.setLifecycleOwner(lifecycleOwner);
        wAboutWatts.setLifecycleOwner(lifecycleOwner);
        wHelp.setLifecycleOwner(lifecycleOwner);
        wNewMessage.setLifecycleOwner(lifecycleOwner);
        wMessageList.setLifecycleOwner(lifecycleOwner);
        clMeasureSelector.setLifecycleOwner(lifecycleOwner);
        wSmartControl.setLifecycleOwner(lifecycleOwner);
        wEnergyBills.setLifecycleOwner(lifecycleOwner);
        wSettings.setLifecycleOwner(lifecycleOwner);
        wValtaNex.setLifecycleOwner(lifecycleOwner);
        wHomegrid.setLifecycleOwner(lifecycleOwner);
        wLogOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a change was registered under. Slots 7, 11, 13, 15 and 16 hold
        // the LiveData registered in executeBindings, and the rest hold included rows. Each
        // handler sets bit 1L << localFieldId; for example, slot 11 sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeClMeasureSelector((com.norriria.watts.databinding.ViewMenuRowSwitcherItemBinding) object, fieldId);
            case 1 :
                return onChangeWAboutWatts((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 2 :
                return onChangeWNotifications((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 3 :
                return onChangeWNotificationRules((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 4 :
                return onChangeWNews((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 5 :
                return onChangeWHelp((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 6 :
                return onChangeWNewMessage((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 7 :
                // Slot 7 is registered only with the LiveData from isVelvoNexSwitchingEnabled, so
                // this unchecked cast receives that object.
                return onChangeVelvoNexSwitchingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeWMessageList((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 9 :
                return onChangeClVelvoNexSelector((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 10 :
                return onChangeWSmartControl((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 11 :
                return onChangeWattsEnergyBillsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeWSettings((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 13 :
                return onChangeValtaNexSettingsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeWHomegrid((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 15 :
                return onChangeNotificationCenterFeatureEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeMeasureUnitsCurrency((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeWValtaNex((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 18 :
                return onChangeWLogOut((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
            case 19 :
                return onChangeWEnergyBills((com.norriria.watts.databinding.ViewMenuRowItemBinding) object, fieldId);
        }
        // An unknown slot reports no change, and nothing is marked dirty.
        return false;
    }
    private boolean onChangeClMeasureSelector(com.norriria.watts.databinding.ViewMenuRowSwitcherItemBinding ClMeasureSelector, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Any finer field id returns
        // false and leaves mDirtyFlags unchanged; every handler below follows the same pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * The bit for the about row (0x2) lies outside every mask in executeBindings. The same holds
     * for each included-row handler, so such a change only leads to the executeBindingsOn calls at
     * the end.
     */
    private boolean onChangeWAboutWatts(com.norriria.watts.databinding.ViewMenuRowItemBinding WAboutWatts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWNotifications(com.norriria.watts.databinding.ViewMenuRowItemBinding WNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWNotificationRules(com.norriria.watts.databinding.ViewMenuRowItemBinding WNotificationRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWNews(com.norriria.watts.databinding.ViewMenuRowItemBinding WNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWHelp(com.norriria.watts.databinding.ViewMenuRowItemBinding WHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWNewMessage(com.norriria.watts.databinding.ViewMenuRowItemBinding WNewMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value from the VelvoNex switching LiveData sets 0x80, which falls in mask 0x300080.
     * Only that flag is re-read, and only the VelvoNex row's visibility is re-applied.
     */
    private boolean onChangeVelvoNexSwitchingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> velvoNexSwitchingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWMessageList(com.norriria.watts.databinding.ViewMenuRowItemBinding WMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClVelvoNexSelector(com.norriria.watts.databinding.ViewMenuRowItemBinding ClVelvoNexSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWSmartControl(com.norriria.watts.databinding.ViewMenuRowItemBinding WSmartControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800; mask 0x300800 then re-reads this flag and re-applies only the energy
     * bills row's visibility.
     */
    private boolean onChangeWattsEnergyBillsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> wattsEnergyBillsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWSettings(com.norriria.watts.databinding.ViewMenuRowItemBinding WSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000; mask 0x302000 re-reads this flag and re-applies only the wValtaNex
     * row's visibility.
     */
    private boolean onChangeValtaNexSettingsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> valtaNexSettingsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWHomegrid(com.norriria.watts.databinding.ViewMenuRowItemBinding WHomegrid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000. That single bit drives two rows, notifications and notification rules,
     * through mask 0x308000.
     */
    private boolean onChangeNotificationCenterFeatureEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> notificationCenterFeatureEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000; mask 0x310000 passes the raw Boolean to the measure selector.
     */
    private boolean onChangeMeasureUnitsCurrency(androidx.lifecycle.LiveData<java.lang.Boolean> measureUnitsCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWValtaNex(com.norriria.watts.databinding.ViewMenuRowItemBinding WValtaNex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWLogOut(com.norriria.watts.databinding.ViewMenuRowItemBinding WLogOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWEnergyBills(com.norriria.watts.databinding.ViewMenuRowItemBinding WEnergyBills, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them in one locked step. A change that arrives during
            // the rest of the method therefore sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean velvoNexSwitchingEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> wattsEnergyBillsVisible = null;
        java.lang.String viewmodelCurrencyCode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> valtaNexSettingsVisible = null;
        java.lang.Boolean measureUnitsCurrencyGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> notificationCenterFeatureEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> measureUnitsCurrency = null;
        // Reads mViewmodel once, and every getter below uses this local, so one pass sees only one
        // viewmodel.
        com.norriria.watts.feature.menu.presentation.MenuViewModel viewmodel = mViewmodel;
        boolean wattsEnergyBillsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> velvoNexSwitchingEnabled = null;
        boolean valtaNexSettingsVisibleGetValue = false;
        boolean notificationCenterFeatureEnabledGetValue = false;
        // These defaults apply when the viewmodel or a LiveData is null: the flags stay false, and
        // the String and the Boolean stay null.
        boolean wNotificationRulesVisible2Inverse2 = false;

        // 0x31a880 combines the viewmodel and full-rebind bits with the five LiveData bits (0x80,
        // 0x800, 0x2000, 0x8000 and 0x10000). If none of them is set, no viewmodel getter is
        // called. For example, a change only in the help row sets 0x20, and 0x20 & 0x31a880 = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x31a880L) != 0) {
            // Each inner mask is the viewmodel and full-rebind bits plus one LiveData bit, so a
            // new value from one LiveData re-reads only that LiveData.
            if ((dirtyFlags & 0x300080L) != 0) {
                    if (viewmodel != null) {
                        velvoNexSwitchingEnabled = viewmodel.isVelvoNexSwitchingEnabled();
                    }
                    // Registers under slot 7 on every pass, so after a viewmodel swap the changes
                    // from the new instance arrive at onFieldChange case 7.
                    updateLiveDataRegistration(7, velvoNexSwitchingEnabled);


                    if (velvoNexSwitchingEnabled != null) {
                        // safeUnbox turns a null value into false, so a LiveData without a value
                        // yet hides the VelvoNex row.
                        velvoNexSwitchingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(velvoNexSwitchingEnabled.getValue());
                    }
            }
            // The currency code is a plain value, not a LiveData. It is re-read only when a
            // viewmodel is set or on a full rebind, and changes inside the viewmodel do not
            // trigger this on their own.
            if ((dirtyFlags & 0x300000L) != 0) {
                if (viewmodel != null) {
                    viewmodelCurrencyCode = viewmodel.getCurrencyCode();
                }
            }
            // Same read-register-unbox steps as the VelvoNex flag, for slot 11 and the energy
            // bills row.
            if ((dirtyFlags & 0x300800L) != 0) {
                    if (viewmodel != null) {
                        wattsEnergyBillsVisible = viewmodel.isWattsEnergyBillsVisible();
                    }
                    updateLiveDataRegistration(11, wattsEnergyBillsVisible);


                    if (wattsEnergyBillsVisible != null) {
                        wattsEnergyBillsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wattsEnergyBillsVisible.getValue());
                    }
            }
            // Same steps for slot 13 and the wValtaNex row.
            if ((dirtyFlags & 0x302000L) != 0) {
                    if (viewmodel != null) {
                        valtaNexSettingsVisible = viewmodel.isValtaNexSettingsVisible();
                    }
                    updateLiveDataRegistration(13, valtaNexSettingsVisible);


                    if (valtaNexSettingsVisible != null) {
                        valtaNexSettingsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(valtaNexSettingsVisible.getValue());
                    }
            }
            // Same steps for slot 15; the unboxed flag and its inverse feed two rows further down.
            if ((dirtyFlags & 0x308000L) != 0) {
                    if (viewmodel != null) {
                        notificationCenterFeatureEnabled = viewmodel.isNotificationCenterFeatureEnabled();
                    }
                    updateLiveDataRegistration(15, notificationCenterFeatureEnabled);


                    if (notificationCenterFeatureEnabled != null) {
                        notificationCenterFeatureEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(notificationCenterFeatureEnabled.getValue());
                    }
                    // notification rules are shown only while the notification center is off
                    wNotificationRulesVisible2Inverse2 = androidx.databinding.ViewDataBinding.safeUnbox(notificationCenterFeatureEnabledGetValue) ? false : true;
            }
            // Same registration for slot 16, but the value is kept as a Boolean.
            if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewmodel != null) {
                        measureUnitsCurrency = viewmodel.isMeasureUnitsCurrency();
                    }
                    updateLiveDataRegistration(16, measureUnitsCurrency);


                    if (measureUnitsCurrency != null) {
                        // Unlike the other flags, this value is not unboxed, so null reaches
                        // setIsMeasureUnitsCurrency while the LiveData has no value yet.
                        measureUnitsCurrencyGetValue1 = measureUnitsCurrency.getValue();
                    }
            }
        }

        // Static setup that runs only on a full rebind: fixed strings and icons from resources,
        // plus each row's click callback. The included rows apply these values when their own
        // bindings run at the end of this method.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.clMeasureSelector.setEnergyUnit(getRoot().getResources().getString(com.norriria.watts.R.string.menu_measure_selector_energy_unit));
            this.clMeasureSelector.setOnClick(mCallback9);
            this.clMeasureSelector.setSeparator(getRoot().getResources().getString(com.norriria.watts.R.string.menu_measure_selector_separator));
            // Icons are fetched by fixed numeric resource ids through AppCompatResources with the
            // root's context. The help and message list rows use the same id, and so do the
            // notifications and notification rules rows.
            this.clVelvoNexSelector.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231456));
            this.clVelvoNexSelector.setOnClick(mCallback1);
            this.clVelvoNexSelector.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_velvo_nex_selector));
            this.wAboutWatts.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231241));
            // Only some rows get setHasArrowRight(true); the VelvoNex selector, the measure
            // selector and the log out row never call it here.
            this.wAboutWatts.setHasArrowRight(true);
            this.wAboutWatts.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_about_watts));
            this.wAboutWatts.setOnClick(mCallback5);
            this.wEnergyBills.setHasArrowRight(true);
            this.wEnergyBills.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231158));
            this.wEnergyBills.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_energy_bills));
            this.wEnergyBills.setOnClick(mCallback11);
            this.wHelp.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231209));
            this.wHelp.setHasArrowRight(true);
            this.wHelp.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_help));
            this.wHelp.setOnClick(mCallback6);
            this.wHomegrid.setHasArrowRight(true);
            this.wHomegrid.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231220));
            this.wHomegrid.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_homegrid));
            this.wHomegrid.setOnClick(mCallback14);
            this.wLogOut.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231291));
            this.wLogOut.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_log_out));
            this.wLogOut.setOnClick(mCallback15);
            this.wMessageList.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231209));
            this.wMessageList.setHasArrowRight(true);
            this.wMessageList.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_message_list));
            this.wMessageList.setOnClick(mCallback8);
            this.wNewMessage.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231124));
            this.wNewMessage.setHasArrowRight(true);
            this.wNewMessage.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_new_message));
            this.wNewMessage.setOnClick(mCallback7);
            this.wNews.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231312));
            this.wNews.setHasArrowRight(true);
            this.wNews.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_news));
            this.wNews.setOnClick(mCallback4);
            this.wNotificationRules.setHasArrowRight(true);
            this.wNotificationRules.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231264));
            this.wNotificationRules.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_notification_rules));
            this.wNotificationRules.setOnClick(mCallback3);
            this.wNotifications.setHasArrowRight(true);
            this.wNotifications.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231264));
            this.wNotifications.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_notifications));
            this.wNotifications.setOnClick(mCallback2);
            this.wSettings.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231268));
            this.wSettings.setHasArrowRight(true);
            this.wSettings.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_settings));
            this.wSettings.setOnClick(mCallback12);
            this.wSmartControl.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231407));
            this.wSmartControl.setHasArrowRight(true);
            this.wSmartControl.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_smart_control));
            this.wSmartControl.setOnClick(mCallback10);
            this.wValtaNex.setHasArrowRight(true);
            this.wValtaNex.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231453));
            this.wValtaNex.setName(getRoot().getResources().getString(com.norriria.watts.R.string.menu_item_valta_nex));
            this.wValtaNex.setOnClick(mCallback13);
        }
        // Runs on a full rebind, on a new viewmodel or on a new measureUnitsCurrency value.
        if ((dirtyFlags & 0x310000L) != 0) {
                    this.clMeasureSelector.setIsMeasureUnitsCurrency(measureUnitsCurrencyGetValue1);
        }
        // Runs only on a full rebind or a new viewmodel, matching the read above.
        if ((dirtyFlags & 0x300000L) != 0) {
                    this.clMeasureSelector.setCurrencyCode(viewmodelCurrencyCode);
        }
        // Passes the row's root view and the unboxed flag to setVisibleGone. A missing viewmodel
        // or value therefore gives false.
        if ((dirtyFlags & 0x300080L) != 0) {
                    com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.clVelvoNexSelector.getRoot(), velvoNexSwitchingEnabledGetValue);
        }
        // Worked case: if enabled is true, the notifications row gets true and the rules row gets
        // false. If enabled is false or unset, the notifications row gets false and the rules row
        // gets true. So exactly one of the two rows gets true.
        if ((dirtyFlags & 0x308000L) != 0) {
                    com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.wNotificationRules.getRoot(), wNotificationRulesVisible2Inverse2);
                    com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.wNotifications.getRoot(), notificationCenterFeatureEnabledGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
                    // Runs for the energy bills flag alone or on a viewmodel or full rebind.
                    com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.wEnergyBills.getRoot(), wattsEnergyBillsVisibleGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
                    com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.wValtaNex.getRoot(), valtaNexSettingsVisibleGetValue);
        }
        // Runs each included row's pending bindings now, after this binding has set their
        // variables, so the rows show the new values in the same pass. The order matches the other
        // row lists.
        executeBindingsOn(clVelvoNexSelector);
        executeBindingsOn(wNotifications);
        executeBindingsOn(wNotificationRules);
        executeBindingsOn(wNews);
        executeBindingsOn(wAboutWatts);
        executeBindingsOn(wHelp);
        executeBindingsOn(wNewMessage);
        executeBindingsOn(wMessageList);
        executeBindingsOn(clMeasureSelector);
        executeBindingsOn(wSmartControl);
        executeBindingsOn(wEnergyBills);
        executeBindingsOn(wSettings);
        executeBindingsOn(wValtaNex);
        executeBindingsOn(wHomegrid);
        executeBindingsOn(wLogOut);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewmodel
        com.norriria.watts.feature.menu.presentation.MenuViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was copied into a local above, so the null check and the call use the same
        // object even if setViewmodel runs in between. With no viewmodel, every click is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // sourceId is the number the matching mCallback was built with, and a number with no
            // case is ignored. For example, callback 9 from the measure selector calls
            // onMeasureUnitSwitched, and callback 13, given to wValtaNex, calls
            // onNavigateToValtaNexSettingsClicked.
            switch(sourceId) {
                case 11: {
                    viewmodel.onNavigateToWattsEnergyBillsClicked();
                    break;
                }
                case 7: {
                    viewmodel.onNavigateToNewMessageClicked();
                    break;
                }
                case 6: {
                    viewmodel.onNavigateToHelpClicked();
                    break;
                }
                // Callback 1 belongs to the VelvoNex selector row, which is shown only while the
                // switching flag is true.
                case 1: {
                    viewmodel.onEnableVelvoNex();
                    break;
                }
                // Callback 15 belongs to the log out row, the only row besides the two selectors
                // that is set up without an arrow.
                case 15: {
                    viewmodel.onLogOutClicked();
                    break;
                }
                case 12: {
                    viewmodel.onNavigateToSettingsClicked();
                    break;
                }
                case 8: {
                    viewmodel.onNavigateToMessageListClicked();
                    break;
                }
                case 2: {
                    viewmodel.onNavigateToNotificationsCenterClicked();
                    break;
                }
                case 13: {
                    viewmodel.onNavigateToValtaNexSettingsClicked();
                    break;
                }
                case 9: {
                    viewmodel.onMeasureUnitSwitched();
                    break;
                }
                case 3: {
                    viewmodel.onNavigateToNotificationsRulesClicked();
                    break;
                }
                case 14: {
                    viewmodel.onNavigateToHomegrid();
                    break;
                }
                case 10: {
                    viewmodel.onNavigateToSmartControlClicked();
                    break;
                }
                case 5: {
                    viewmodel.onNavigateToAboutWattsClicked();
                    break;
                }
                case 4: {
                    viewmodel.onNavigateToNewsClicked();
                    break;
                }
            }
        }
    }
}
