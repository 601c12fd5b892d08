/*
 * Fills a powerzone dashboard widget from a DashboardWidgetItem.CarbonEmissions model. The
 * constructor sorts the inflated view tree into 25 slots, passes the typed views to the
 * superclass, clears the markers on the bound views and schedules a first pass. setModel, or
 * setVariable with id 52, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the instance lock,
 * reads each model value once, builds the texts and colors, and writes them to the loader,
 * progress bar, text views and colored backgrounds. A change inside the model shows only after
 * another setModel call, because onFieldChange always returns false.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norriria.watts.customviews.DefaultLoader;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;
import com.norriria.watts.feature.dashboard.powerzones.domain.model.PowerzoneColor;
import com.norriria.watts.feature.dashboard.powerzones.domain.model.PowerzonePeriodDomainModel;
import com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzoneAssetsKt;
import com.norriria.watts.util.DatabindingAdaptersKt;

import kotlin.Pair;

public class ViewPowerzonesWidgetBindingImpl extends ViewPowerzonesWidgetBinding {

    /**
     * Maps the ids of views that are reached by id alone to their slots, 10 to 24. Slots 1 to 9
     * hold the nine bound views whose tags the constructor clears, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363203, 10);
        sViewsWithIds.put(2131363077, 11);
        sViewsWithIds.put(2131362318, 12);
        sViewsWithIds.put(2131362678, 13);
        sViewsWithIds.put(2131363202, 14);
        sViewsWithIds.put(2131363201, 15);
        sViewsWithIds.put(2131362321, 16);
        sViewsWithIds.put(2131362726, 17);
        sViewsWithIds.put(2131363245, 18);
        sViewsWithIds.put(2131363244, 19);
        sViewsWithIds.put(2131362574, 20);
        sViewsWithIds.put(2131363404, 21);
        sViewsWithIds.put(2131363224, 22);
        sViewsWithIds.put(2131363309, 23);
        sViewsWithIds.put(2131362249, 24);
    }

    public ViewPowerzonesWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots is the root plus nine bound views plus fifteen id-only views. The null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ViewPowerzonesWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked. Each cast must match
        // the type expected at that position of the superclass constructor, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (Barrier) bindings[24]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (DefaultLoader) bindings[9]
            , (Flow) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ProgressBar) bindings[5]
            , (Space) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (View) bindings[21]
            , (View) bindings[7]
            );
        // Clearing the tags on the bound views and the root at slot 0 drops the markers that
        // mapBindings used to find them.
        this.cvLoader.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pbTimer.setTag(null);
        this.tvCo2Value.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvGreenEnergyValue.setTag(null);
        this.tvNextPowerzoneTime.setTag(null);
        this.tvTimeLeftUntilNextPowerzone.setTag(null);
        this.vCurrentPowerzoneBackground.setTag(null);
        this.vNextPowerzoneBackground.setTag(null);
        // Links the root view to this binding before the first pass is scheduled, so a later bind
        // on the same view finds this binding.
        setRootTag(root);
        // Sets bit 0x2, which the 0x3 mask in executeBindings accepts. The views are therefore
        // filled even if no model is ever set: false goes to setIsVisible, progress is 0 and both
        // number texts are "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are replaced by 0x2 alone.
                // Nothing is lost, because either bit leads to the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because the field starts with
            // all bits set, and again after any setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type for id 52 throws a
        // ClassCastException.
        if (52 == variableId) {
            setModel((DashboardWidgetItem.CarbonEmissions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DashboardWidgetItem.CarbonEmissions Model) {
        // Only the dirty bits are guarded by the lock; the model field itself is written outside
        // it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // The pass is deferred instead of run at once, so several setter calls made before it runs
        // share one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass therefore leaves fresh bits behind and triggers another pass, instead of
            // having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTimeLeftFirst = null;
        PowerzoneColor modelPowerzonePeriodCurrentZoneColor = null;
        boolean modelIsLoading = false;
        String timeLeftText = null;
        PowerzoneColor modelPowerzonePeriodNextZoneColor = null;
        double modelValue = 0.0;
        Pair<String, String> modelTimeLeft = null;
        String modelNextZoneTime = null;
        String modelCurrentTime = null;
        int modelGreenEnergyAmount = 0;
        int modelTimerProgress = 0;
        DashboardWidgetItem.CarbonEmissions model = mModel;
        PowerzonePeriodDomainModel modelPowerzonePeriod = null;
        String modelTimeLeftSecond = null;
        String greenEnergyText = null;
        String co2Text = null;

        // The 0x3 mask covers both the model bit and the invalidateAll bit. With a null model
        // every local keeps its default, so the texts become "0", the times become null and the
        // colors stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                    // read model.timeLeft
                    modelTimeLeft = model.getTimeLeft();
                    // read model.currentTime
                    modelCurrentTime = model.getCurrentTime();
                    // read model.timerProgress
                    modelTimerProgress = model.getTimerProgress();
                    // read model.nextZoneTime
                    modelNextZoneTime = model.getNextZoneTime();
                    // read model.greenEnergyAmount
                    modelGreenEnergyAmount = model.getGreenEnergyAmount();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.powerzonePeriod
                    modelPowerzonePeriod = model.getPowerzonePeriod();
                }

                // read Integer.toString(model.greenEnergyAmount)
                greenEnergyText = Integer.toString(modelGreenEnergyAmount);
                // read String.format("%.0f", model.value)
                co2Text = String.format("%.0f", (Object)(modelValue));

                // With no powerzone period both colors stay null, and those nulls are still passed
                // to the PowerzoneAssetsKt setters.
                if (modelPowerzonePeriod != null) {
                    // read model.powerzonePeriod.currentZoneColor
                    modelPowerzonePeriodCurrentZoneColor = modelPowerzonePeriod.getCurrentZoneColor();
                    // read model.powerzonePeriod.nextZoneColor
                    modelPowerzonePeriodNextZoneColor = modelPowerzonePeriod.getNextZoneColor();
                }
                // When timeLeft is null, both parts stay null and are still passed to the template
                // below.
                if (modelTimeLeft != null) {
                    // read model.timeLeft.second
                    modelTimeLeftSecond = modelTimeLeft.getSecond();
                    // read model.timeLeft.first
                    modelTimeLeftFirst = modelTimeLeft.getFirst();
                }

                // read the time left template from the resources
                timeLeftText = tvTimeLeftUntilNextPowerzone.getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_powerzones_co2_widget_time_left_text);

                // fill the template with model.timeLeft.first and model.timeLeft.second
                timeLeftText = String.format(timeLeftText, modelTimeLeftFirst, modelTimeLeftSecond);
        }
        // The next zone's color becomes the progress bar background and the current zone's color
        // becomes its progress color. The same two colors fill the current and next swatch views,
        // so the bar and the swatches always match.
        if ((dirtyFlags & 0x3L) != 0) {
            DatabindingAdaptersKt.setIsVisible(this.cvLoader, modelIsLoading);
            this.pbTimer.setProgress(modelTimerProgress);
            PowerzoneAssetsKt.setBackgroundColor(this.pbTimer, modelPowerzonePeriodNextZoneColor);
            PowerzoneAssetsKt.setProgressColor(this.pbTimer, modelPowerzonePeriodCurrentZoneColor);
            // co2Text uses "%.0f", so a value of 12.6 shows as "13" and 0.4 as "0", with the
            // formatting of the default locale.
            TextViewBindingAdapter.setText(this.tvCo2Value, co2Text);
            TextViewBindingAdapter.setText(this.tvCurrentTime, modelCurrentTime);
            // Integer.toString gives plain digits with no grouping, for example 1500 becomes
            // "1500".
            TextViewBindingAdapter.setText(this.tvGreenEnergyValue, greenEnergyText);
            TextViewBindingAdapter.setText(this.tvNextPowerzoneTime, modelNextZoneTime);
            TextViewBindingAdapter.setText(this.tvTimeLeftUntilNextPowerzone, timeLeftText);
            PowerzoneAssetsKt.setBackgroundColor(this.vCurrentPowerzoneBackground, modelPowerzonePeriodCurrentZoneColor);
            PowerzoneAssetsKt.setBackgroundColor(this.vNextPowerzoneBackground, modelPowerzonePeriodNextZoneColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
