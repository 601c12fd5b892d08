/*
 * Implements the weather card binding. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies property observers and requests a rebind. executeBindings later turns
 * those dirty bits into text on three TextViews. The constructor finds the nine views through
 * mapBindings and ends with invalidateAll, so the first pass fills every bound view. After
 * construction, every read or write of mDirtyFlags happens inside a block synchronized on this
 * binding, and only executeBindings clears it.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class ViewWeatherDataBindingImpl extends ViewWeatherDataBinding {

    /**
     * Gives slots 4 to 8 of the bindings array to the five views that carry no binding expression;
     * slots 0 to 3 hold the root card and the three TextViews that are filled from data.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_weather_details, 4);
        sViewsWithIds.put(R.id.tv_min_max_temp_label, 5);
        sViewsWithIds.put(R.id.tv_wind_speed_label, 6);
        sViewsWithIds.put(R.id.tv_sun_hours_label, 7);
        sViewsWithIds.put(R.id.tv_wind_speed_units, 8);
    }

    public ViewWeatherDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a nine-slot array, one more than the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewWeatherDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false; the casts follow the superclass parameter order, so
        // for example slot 1 becomes tvMinMaxTemp.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mcwWeatherData.setTag(null);
        this.tvMinMaxTemp.setTag(null);
        this.tvSunHours.setTag(null);
        this.tvWindSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass recomputes all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids here are the same ones each setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller knows this layout has no such variable; null passes the
        // cast, while a non-Double value throws ClassCastException.
        boolean variableSet = true;
        if (70 == variableId) {
            setSunHours((Double) variable);
        }
        else if (47 == variableId) {
            setMaximumTemperature((Double) variable);
        }
        else if (98 == variableId) {
            setWindSpeed((Double) variable);
        }
        else if (51 == variableId) {
            setMinimalTemperature((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSunHours(@Nullable Double SunHours) {
        // For example, setSunHours sets bit 0x1, and in the next pass 0x1 & 0x11 is non-zero, so
        // only the text built from sun hours is recomputed.
        this.mSunHours = SunHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMaximumTemperature(@Nullable Double MaximumTemperature) {
        this.mMaximumTemperature = MaximumTemperature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setWindSpeed(@Nullable Double WindSpeed) {
        this.mWindSpeed = WindSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setMinimalTemperature(@Nullable Double MinimalTemperature) {
        this.mMinimalTemperature = MinimalTemperature;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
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
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so one pass works on a single consistent set of
        // values.
        java.lang.Double sunHoursJavaLangDouble = mSunHours;
        java.lang.String sunHoursJavaLangObjectNull = null;
        java.lang.Double maximumTemperatureJavaLangDouble = mMaximumTemperature;
        java.lang.Double windSpeedJavaLangDouble = mWindSpeed;
        java.lang.Double minimalTemperatureJavaLangDouble = mMinimalTemperature;

        // Mask 0x11 is the sunHours bit 0x1 plus invalidate-all 0x10; safeUnbox turns a null
        // Double into 0.0, so String.valueOf yields "0.0" rather than "null".
        if ((dirtyFlags & 0x11L) != 0) {
                sunHoursJavaLangObjectNull = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(sunHoursJavaLangDouble));
        }
        java.lang.String tvMinMaxTempAndroidStringPluralsViewWeatherDataMinMaxTempJavaLangObjectJavaLangDoubleJavaLangObjectJavaLangDoubleTempValueJavaLangStringTemperatureText = null;
        // Mask 0x1a combines maximum 0x2, minimum 0x8 and invalidate-all 0x10, because both
        // temperatures feed one formatted string; setMinimalTemperature alone gives 0x8 & 0x1a =
        // 0x8, which is enough.
        if ((dirtyFlags & 0x1aL) != 0) {
                tvMinMaxTempAndroidStringPluralsViewWeatherDataMinMaxTempJavaLangObjectJavaLangDoubleJavaLangObjectJavaLangDoubleTempValueJavaLangStringTemperatureText = (tvMinMaxTemp.getResources().getString(R.string.view_weather_data_min_max_temp, minimalTemperatureJavaLangDouble, maximumTemperatureJavaLangDouble));
        }
        java.lang.String tvSunHoursAndroidStringPluralsViewWeatherDataWindSpeedUnitJavaLangObjectJavaLangDoubleJavaLangStringSpeedText = null;
        // Mask 0x14 is the windSpeed bit 0x4 plus invalidate-all 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
                tvSunHoursAndroidStringPluralsViewWeatherDataWindSpeedUnitJavaLangObjectJavaLangDoubleJavaLangStringSpeedText = (tvSunHours.getResources().getString(R.string.view_weather_data_wind_speed_unit, windSpeedJavaLangDouble));
        }
        // Each view is written only under the same mask that computed its text, so views whose
        // inputs did not change keep their current text.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinMaxTemp, tvMinMaxTempAndroidStringPluralsViewWeatherDataMinMaxTempJavaLangObjectJavaLangDoubleJavaLangObjectJavaLangDoubleTempValueJavaLangStringTemperatureText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunHours, tvSunHoursAndroidStringPluralsViewWeatherDataWindSpeedUnitJavaLangObjectJavaLangDoubleJavaLangStringSpeedText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindSpeed, sunHoursJavaLangObjectNull);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and replaces it with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sunHours
        flag 1 (0x2L): maximumTemperature
        flag 2 (0x4L): windSpeed
        flag 3 (0x8L): minimalTemperature
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
