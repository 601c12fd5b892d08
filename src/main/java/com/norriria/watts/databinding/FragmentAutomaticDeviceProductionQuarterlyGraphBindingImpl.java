/*
 * Binds the quarterly production graph layout to its view model by observing up to eight
 * LiveData-backed fields, recording each change as a bit in mDirtyFlags and applying only the
 * marked values on the next executeBindings pass. The six values it reads flow into two included
 * bindings: wChartPeriodData gets the quarter label and the overall units, and wSelectedBarData
 * gets the current units and date. invalidateAll and setViewModel set high bits that force a full
 * re-read, and onFieldChange routes each observed change to the handler that sets its bit. Bits
 * are always read and written under the instance lock, because observers and the binder may run on
 * different threads.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norriria.watts.core.consumption.Consumption;
import com.norriria.watts.core.consumption.MonthlyConsumption;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly.AutomaticDeviceProductionQuarterlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;
import com.norriria.watts.util.DateUtils;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class FragmentAutomaticDeviceProductionQuarterlyGraphBindingImpl
  extends FragmentAutomaticDeviceProductionQuarterlyGraphBinding
{
  /**
   * Built once in the static block: it tells mapBindings which included layouts sit at which
   * binding indices.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to binding indices 4 and 5, the chart and the spacer that the private
   * constructor casts out of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  // Bit flags marking which bound values have to be rebound
  public long mDirtyFlags = -1L;
  
  static
  {
    // Sized 6 to match the six-view count passed to mapBindings in the public constructor.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(6);
    sIncludes = localIncludedLayouts;
    // Places the two included layouts inside the view at index 1, the ConstraintLayout, so they
    // land at binding indices 2 and 3.
    localIncludedLayouts.setIncludes(1, new String[] { "view_chart_overall_period_data", "view_chart_current_period_data" }, new int[] { 2, 3 }, new int[] { 2131558658, 2131558656 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362261, 4);
    localSparseIntArray.put(2131362271, 5);
  }
  
  public FragmentAutomaticDeviceProductionQuarterlyGraphBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
  {
    // mapBindings walks the inflated tree once and returns the views and included bindings by
    // index, and the private constructor consumes that array.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }
  
  private FragmentAutomaticDeviceProductionQuarterlyGraphBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // The 8 is the local field count and must cover every index passed to
    // updateLiveDataRegistration and handled by onFieldChange.
    super(component, view, 8, (CenterLineAdjustingBarChart)bindings[4], (Space)bindings[5], (ViewChartOverallPeriodDataBinding)bindings[2], (ViewChartCurrentPeriodDataBinding)bindings[3]);
    ((ScrollView)bindings[0]).setTag(null);
    ((ConstraintLayout)bindings[1]).setTag(null);
    // Links the included bindings to this one so they follow its lifecycle owner and rebind
    // requests.
    setContainedBinding(this.wChartPeriodData);
    setContainedBinding(this.wSelectedBarData);
    setRootTag(view);
    // Ends construction with only bit 0x400 set, so the first executeBindings applies the static
    // labels and re-reads every field.
    invalidateAll();
  }
  
  /**
   * Each on...Changed handler sets one bit and returns true so the observer knows a rebind is
   * needed.
   */
  public final boolean onCurrentConsumptionDateChanged(int fieldId)
  {
    // fieldId 0 is the whole-value change that LiveData observers report, and any other id is
    // ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x2;
      return true;
    }
  }
  
  public final boolean onCurrentConsumptionUnitsChanged(int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x8;
      return true;
    }
  }
  
  public final boolean onCurrentPeriodDataChanged(int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x20;
      return true;
    }
  }
  
  public final boolean onCurrentProductionChanged(int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x40;
      return true;
    }
  }
  
  public final boolean onCurrentProductionUnitsChanged(int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  public final boolean onOverallPeriodDataChanged(int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x4;
      return true;
    }
  }
  
  public final boolean onOverallProductionUnitsChanged(int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      mDirtyFlags |= 0x10;
      return true;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copies the flags and clears them in one locked step, so a change that arrives during
      // binding sets a fresh bit for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AutomaticDeviceProductionQuarterlyGraphViewModel viewModel = this.mViewModel;
    MeasuredUnit overallConsumptionUnitsValue = null;
    MeasuredUnit currentProductionUnitsValue;
    String currentConsumptionDateValue;
    MeasuredUnit currentConsumptionUnitsValue;
    MeasuredUnit overallProductionUnitsValue;
    String quarterOfYear;
    // 0x6DB is the union of every bit this method reads, and if none is set all values stay null
    // and only the included bindings are flushed.
    if ((0x6DBL & dirtyFlags) != 0L) {
      // Each mask joins one field bit with 0x600, so a new view model (0x200) or a full
      // invalidation (0x400) re-reads every field. For example, dirty 0x200 passes 0x601, 0x602,
      // 0x608, 0x610, 0x640 and 0x680, but not the 0x400 label block.
      if ((dirtyFlags & 0x601) != 0L)
      {
        LiveData<MeasuredUnit> currentProductionUnits;
        if (viewModel != null) {
          currentProductionUnits = viewModel.getCurrentProductionUnits();
        } else {
          currentProductionUnits = null;
        }
        // Re-registers the observer at local field 0 on the current LiveData; with a null view
        // model it registers null.
        updateLiveDataRegistration(0, currentProductionUnits);
        if (currentProductionUnits != null) {
          currentProductionUnitsValue = currentProductionUnits.getValue();
        } else {
          currentProductionUnitsValue = null;
        }
      }
      else
      {
        currentProductionUnitsValue = null;
      }
      if ((dirtyFlags & 0x602) != 0L)
      {
        LiveData<String> currentConsumptionDate;
        if (viewModel != null) {
          currentConsumptionDate = viewModel.getCurrentConsumptionDate();
        } else {
          currentConsumptionDate = null;
        }
        updateLiveDataRegistration(1, currentConsumptionDate);
        if (currentConsumptionDate != null) {
          currentConsumptionDateValue = currentConsumptionDate.getValue();
        } else {
          currentConsumptionDateValue = null;
        }
      }
      else
      {
        currentConsumptionDateValue = null;
      }
      if ((dirtyFlags & 0x608) != 0L)
      {
        LiveData<MeasuredUnit> currentConsumptionUnits;
        if (viewModel != null) {
          currentConsumptionUnits = viewModel.getCurrentConsumptionUnits();
        } else {
          currentConsumptionUnits = null;
        }
        updateLiveDataRegistration(3, currentConsumptionUnits);
        if (currentConsumptionUnits != null) {
          currentConsumptionUnitsValue = currentConsumptionUnits.getValue();
        } else {
          currentConsumptionUnitsValue = null;
        }
      }
      else
      {
        currentConsumptionUnitsValue = null;
      }
      if ((dirtyFlags & 0x610) != 0L)
      {
        LiveData<MeasuredUnit> overallProductionUnits;
        if (viewModel != null) {
          overallProductionUnits = viewModel.getOverallProductionUnits();
        } else {
          overallProductionUnits = null;
        }
        updateLiveDataRegistration(4, overallProductionUnits);
        if (overallProductionUnits != null) {
          overallProductionUnitsValue = overallProductionUnits.getValue();
        } else {
          overallProductionUnitsValue = null;
        }
      }
      else
      {
        overallProductionUnitsValue = null;
      }
      if ((dirtyFlags & 0x640) != 0L)
      {
        LiveData currentProduction;
        if (viewModel != null) {
          currentProduction = viewModel.getCurrentProduction();
        } else {
          currentProduction = null;
        }
        updateLiveDataRegistration(6, currentProduction);
        Consumption currentProductionValue;
        if (currentProduction != null) {
          // The production LiveData is untyped here, so its value is cast to MonthlyConsumption
          // before the date is read.
          currentProductionValue = (MonthlyConsumption)currentProduction.getValue();
        } else {
          currentProductionValue = null;
        }
        OffsetDateTime date = currentProductionValue != null ? currentProductionValue.getDate() : null;
        // Turns the threeten date into a java.time date by a string round trip, and
        // getQuarterOfYear receives null when there is no production value.
        quarterOfYear = DateUtils.INSTANCE.getQuarterOfYear(date == null ? null : java.time.OffsetDateTime.parse(date.toString()));
      }
      else
      {
        quarterOfYear = null;
      }
      if ((dirtyFlags & 0x680) != 0L)
      {
        LiveData<MeasuredUnit> overallConsumptionUnits;
        if (viewModel != null) {
          overallConsumptionUnits = viewModel.getOverallConsumptionUnits();
        } else {
          overallConsumptionUnits = null;
        }
        updateLiveDataRegistration(7, overallConsumptionUnits);
        if (overallConsumptionUnits != null) {
          overallConsumptionUnitsValue = overallConsumptionUnits.getValue();
        }
      }
    }
    else
    {
      overallConsumptionUnitsValue = null;
      currentProductionUnitsValue = null;
      currentConsumptionDateValue = null;
      currentConsumptionUnitsValue = null;
      overallProductionUnitsValue = null;
      quarterOfYear = null;
    }
    // Labels, granularities and legend drawables are constant, so they are applied only on a full
    // invalidation and never on a field change.
    if ((dirtyFlags & 0x400) != 0L)
    {
      this.wChartPeriodData.setGranularity(ChronoUnit.YEARS);
      this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_sold));
      this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_used));
      this.wSelectedBarData.setGranularity(ChronoUnit.MONTHS);
      this.wSelectedBarData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_production_selected_right_label));
      this.wSelectedBarData.setLegendIndicatorRight(AppCompatResources.getDrawable(getRoot().getContext(), 2131231348));
      this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_delivered_to_net));
      this.wSelectedBarData.setLegendIndicatorLeft(AppCompatResources.getDrawable(getRoot().getContext(), 2131231349));
    }
    // Each setter below is guarded by the same mask that read its value, so a value left null
    // because it was not re-read is never pushed to the view.
    if ((dirtyFlags & 0x640) != 0L) {
      this.wChartPeriodData.setPeriod(quarterOfYear);
    }
    if ((dirtyFlags & 0x610) != 0L) {
      this.wChartPeriodData.setValueLeft(overallProductionUnitsValue);
    }
    if ((dirtyFlags & 0x680) != 0L) {
      this.wChartPeriodData.setValueRight(overallConsumptionUnitsValue);
    }
    if ((dirtyFlags & 0x608) != 0L) {
      this.wSelectedBarData.setValueRight(currentConsumptionUnitsValue);
    }
    if ((dirtyFlags & 0x601) != 0L) {
      this.wSelectedBarData.setValueLeft(currentProductionUnitsValue);
    }
    if ((dirtyFlags & 0x602) != 0L) {
      this.wSelectedBarData.setDate(currentConsumptionDateValue);
    }
    // Flushes the included bindings now, so the values just set appear in this same frame.
    ViewDataBinding.executeBindingsOn(this.wChartPeriodData);
    ViewDataBinding.executeBindingsOn(this.wSelectedBarData);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Checks its own bits first, then asks both included bindings, since either may hold
      // unapplied values.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.wChartPeriodData.hasPendingBindings()) {
      return true;
    }
    return this.wSelectedBarData.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so any field bits still pending are dropped; the 0x400 bit alone
      // re-reads every field.
      this.mDirtyFlags = 1024L;
    }
    this.wChartPeriodData.invalidateAll();
    this.wSelectedBarData.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Dispatches on the same indices used with updateLiveDataRegistration: 0 production units, 1
    // consumption date, 2 overall period data, 3 consumption units, 4 overall production units, 5
    // current period data, 6 current production, 7 overall consumption units.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
        {
          if (localFieldId != 3)
          {
            if (localFieldId != 4)
            {
              if (localFieldId != 5)
              {
                if (localFieldId != 6)
                {
                  if (localFieldId != 7) {
                    return false;
                  }
                  if (fieldId != 0) {
                    return false;
                  }
                  synchronized (this)
                  {
                    mDirtyFlags |= 0x80;
                    return true;
                  }
                }
                return onCurrentProductionChanged(fieldId);
              }
              return onCurrentPeriodDataChanged(fieldId);
            }
            return onOverallProductionUnitsChanged(fieldId);
          }
          return onCurrentConsumptionUnitsChanged(fieldId);
        }
        return onOverallPeriodDataChanged(fieldId);
      }
      return onCurrentConsumptionDateChanged(fieldId);
    }
    return onCurrentProductionUnitsChanged(fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    // Passes the owner to both included bindings too, or their own LiveData would not be observed.
    super.setLifecycleOwner(lifecycleOwner);
    this.wChartPeriodData.setLifecycleOwner(lifecycleOwner);
    this.wSelectedBarData.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setParentViewModel(@Nullable AutomaticDeviceProductionStatsViewModel parentViewModel)
  {
    // Stores the parent view model only; it sets no dirty bit, and executeBindings never reads it.
    this.mParentViewModel = parentViewModel;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // 57 and 95 are the generated ids of the two layout variables, and any other id returns false
    // so the caller knows the variable is not handled here.
    if (57 == variableId) {
      setParentViewModel((AutomaticDeviceProductionStatsViewModel)variable);
    } else if (95 == variableId) {
      setViewModel((AutomaticDeviceProductionQuarterlyGraphViewModel)variable);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public void setViewModel(@Nullable AutomaticDeviceProductionQuarterlyGraphViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x200 is inside every per-field mask, so the next pass re-fetches all LiveData from
      // the new view model and re-registers their observers.
      this.mDirtyFlags |= 0x200;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
}
