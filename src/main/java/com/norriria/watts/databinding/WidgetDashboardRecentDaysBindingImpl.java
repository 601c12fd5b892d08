/*
 * Fills the recent-days card: a header whose text depends on the model's period, and an included
 * binding that receives the list of recent days. setModel or setVariable store the model, set a
 * dirty bit and request a rebind. executeBindings then clears the bits under the lock, reads the
 * model, picks one of three header strings from resources, and hands the day list to wRecentDays
 * before running that child's own bindings. Invalidation, pending-binding checks and the lifecycle
 * owner also reach the included binding.
 */
package com.norriria.watts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.core.consumption.DayStatus;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;

import java.util.List;

public class WidgetDashboardRecentDaysBindingImpl extends WidgetDashboardRecentDaysBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // Four views are bound: the card at index 0, a linear layout at index 1 that hosts the
        // included layout bound at index 3, and the header at index 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_automatic_device_recent_days_consumption_widget"},
            new int[] {3},
            new int[] {com.norriria.watts.R.layout.view_automatic_device_recent_days_consumption_widget});
    }
    /**
     * Bit 0x1 comes from onFieldChange, 0x2 from setModel and 0x4 from invalidateAll. Bits 0x8 to
     * 0x40 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WidgetDashboardRecentDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private WidgetDashboardRecentDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding) bindings[3]
            );
        ((LinearLayout) bindings[1]).setTag(null);
        this.mcwRecentDays.setTag(null);
        this.tvHeaderRecentDays.setTag(null);
        setContainedBinding(this.wRecentDays);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 falls inside the 0x6 mask used in executeBindings, so both the
                // header and the day list are rebound.
                mDirtyFlags = 0x4L;
        }
        wRecentDays.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wRecentDays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setModel((DashboardWidgetItem.RecentDays) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DashboardWidgetItem.RecentDays Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: fieldId 0 on local field 0 sets 0x1 and returns true. Because 0x1 lies outside
        // the 0x6 mask, executeBindings then only runs executeBindingsOn(wRecentDays).
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is the included wRecentDays binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCurrentPeriod = false;
        List<DayStatus> modelRecentDays = null;
        boolean modelIsMonthlyView = false;
        String headerText = null;
        DashboardWidgetItem.RecentDays model = mModel;
        String periodHeaderText = null;

        // The model is read only when the model changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, isCurrentPeriod stays false, so the 0x20 branch runs.
                // isMonthlyView also stays false, so the header becomes the previous-quarter title
                // and the day list is set to null.
                if (model != null) {
                    // read model.isCurrentPeriod
                    modelIsCurrentPeriod = model.isCurrentPeriod();
                    // read model.recentDays
                    modelRecentDays = model.getRecentDays();
                }
            // Bit 0x40 marks the current-period case and 0x20 the other case. Only 0x20 is tested
            // later, to decide whether the period wording must be built.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsCurrentPeriod) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // header text for a period other than the current one: monthly or daily wording
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.isMonthlyView
                    modelIsMonthlyView = model.isMonthlyView();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(modelIsMonthlyView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: isCurrentPeriod false and isMonthlyView true give the previous-month
                // title; both false give the previous-quarter title.
                periodHeaderText = tvHeaderRecentDays.getResources().getString(modelIsMonthlyView ? com.norriria.watts.R.string.automatic_dashboard_recent_days_widget_widgetTitle_previous_month : com.norriria.watts.R.string.automatic_dashboard_recent_days_widget_widgetTitle_previous_quarter);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // In the current-period case periodHeaderText was never computed, and the plain
                // widget title string is used instead.
                headerText = ((modelIsCurrentPeriod) ? (tvHeaderRecentDays.getResources().getString(com.norriria.watts.R.string.automatic_dashboard_recent_days_widget_widgetTitle)) : (periodHeaderText));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeaderRecentDays, headerText);
            // The included binding receives the list here and applies it when executeBindingsOn
            // runs below.
            this.wRecentDays.setRecentDays(modelRecentDays);
        }
        // This runs even when none of this binding's bits were set, so pending changes inside
        // wRecentDays are still applied.
        executeBindingsOn(wRecentDays);
    }

    /**
     * Sets the lifecycle owner.
     * @param lifecycleOwner The LifecycleOwner to set.
     */
    @Override
    public void setLifecycleOwner(
            @Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe with the same lifecycle.
        wRecentDays.setLifecycleOwner(lifecycleOwner);
    }
}
