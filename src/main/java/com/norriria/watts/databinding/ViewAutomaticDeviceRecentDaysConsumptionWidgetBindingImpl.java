/*
 * Binds a list of DayStatus entries to a row of seven included item layouts, one per list index 0
 * to 6, separated by six divider views. setRecentDays stores the list and marks it dirty.
 * executeBindings then reads each entry's status and date, turns the date into day-of-week and
 * day-of-month strings through DateUtils, and pushes all three values into the matching item
 * binding. After that it runs each item's own pending bindings. A single mDirtyFlags bit mask,
 * read and written while synchronized on this, carries what changed from the setter, invalidation
 * and change callbacks to the next executeBindings.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class ViewAutomaticDeviceRecentDaysConsumptionWidgetBindingImpl extends ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding  {

    /**
     * Layouts included under the root view, filled in by the static block; mapBindings uses it to
     * create the seven item bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views found by id rather than by binding tag; here that
     * is only the six dividers, in slots 8 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all: slot 0 is the root ConstraintLayout, slots 1 to 7 are the included
        // items and slots 8 to 13 are the dividers, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three arrays are parallel, giving per include the layout name, the bindings slot and
        // the layout resource. Position k of each array describes the same include, so all three
        // must keep the same length, which is seven here.
        sIncludes.setIncludes(0, 
            new String[] {"view_automatic_device_recent_days_consumption_widget_item", "view_automatic_device_recent_days_consumption_widget_item", "view_automatic_device_recent_days_consumption_widget_item", "view_automatic_device_recent_days_consumption_widget_item", "view_automatic_device_recent_days_consumption_widget_item", "view_automatic_device_recent_days_consumption_widget_item", "view_automatic_device_recent_days_consumption_widget_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_automatic_device_recent_days_consumption_widget_item, R.layout.view_automatic_device_recent_days_consumption_widget_item, R.layout.view_automatic_device_recent_days_consumption_widget_item, R.layout.view_automatic_device_recent_days_consumption_widget_item, R.layout.view_automatic_device_recent_days_consumption_widget_item, R.layout.view_automatic_device_recent_days_consumption_widget_item, R.layout.view_automatic_device_recent_days_consumption_widget_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_item_1, 8);
        sViewsWithIds.put(R.id.divider_item_2, 9);
        sViewsWithIds.put(R.id.divider_item_3, 10);
        sViewsWithIds.put(R.id.divider_item_4, 11);
        sViewsWithIds.put(R.id.divider_item_5, 12);
        sViewsWithIds.put(R.id.divider_item_6, 13);
    }

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ViewAutomaticDeviceRecentDaysConsumptionWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass a local field count of 7, then the dividers from slots 8 to 13, then
     * the items from slots 1 to 7, in that order.
     */
    private ViewAutomaticDeviceRecentDaysConsumptionWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[1]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[3]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of each item binding, so rebind requests from the items
        // go through this binding.
        setContainedBinding(this.wRecentDaysDay1);
        setContainedBinding(this.wRecentDaysDay2);
        setContainedBinding(this.wRecentDaysDay3);
        setContainedBinding(this.wRecentDaysDay4);
        setContainedBinding(this.wRecentDaysDay5);
        setContainedBinding(this.wRecentDaysDay6);
        setContainedBinding(this.wRecentDaysDay7);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x100, so the first executeBindings reads the whole list.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which the 0x180 test in executeBindings treats like a new list. It then
     * invalidates each item so the items also rebind all of their views. Assigning rather than
     * OR-ing drops any other pending bits, since 0x100 already causes the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        wRecentDaysDay1.invalidateAll();
        wRecentDaysDay2.invalidateAll();
        wRecentDaysDay3.invalidateAll();
        wRecentDaysDay4.invalidateAll();
        wRecentDaysDay5.invalidateAll();
        wRecentDaysDay6.invalidateAll();
        wRecentDaysDay7.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or if any of the seven items still has pending
     * bindings. The lock is held only while reading mDirtyFlags, not while the items are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wRecentDaysDay1.hasPendingBindings()) {
            return true;
        }
        if (wRecentDaysDay2.hasPendingBindings()) {
            return true;
        }
        if (wRecentDaysDay3.hasPendingBindings()) {
            return true;
        }
        if (wRecentDaysDay4.hasPendingBindings()) {
            return true;
        }
        if (wRecentDaysDay5.hasPendingBindings()) {
            return true;
        }
        if (wRecentDaysDay6.hasPendingBindings()) {
            return true;
        }
        if (wRecentDaysDay7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 68 is accepted and routed to setRecentDays; any other id returns false to
     * tell the caller the variable does not belong here. A value that is not a List throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setRecentDays((java.util.List<com.norriria.watts.core.consumption.DayStatus>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the given list reference without copying it and sets bit 0x80 under the lock, then
     * notifies observers of property 68 and requests a rebind. A null list is allowed: the next
     * executeBindings then binds null to every day.
     */
    @Override
    public void setRecentDays(@Nullable java.util.List<com.norriria.watts.core.consumption.DayStatus> RecentDays) {
        this.mRecentDays = RecentDays;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to all seven items, so each item uses the lifecycle owner of this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay1.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay2.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay3.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay4.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay5.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay6.setLifecycleOwner(lifecycleOwner);
        wRecentDaysDay7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 6 map to the seven day items in order; any other id returns false,
     * meaning nothing changed for this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecentDaysDay1Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
            case 1 :
                return onRecentDaysDay2Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
            case 2 :
                return onRecentDaysDay3Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
            case 3 :
                return onRecentDaysDay4Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
            case 4 :
                return onRecentDaysDay5Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
            case 5 :
                return onRecentDaysDay6Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
            case 6 :
                return onRecentDaysDay7Changed((com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets this item's bit 0x1 and returns true,
     * while any specific field id returns false. Bits 0x1 to 0x40 lie outside the 0x180 mask in
     * executeBindings, so setting them makes the binding dirty without re-reading the list.
     */
    public final boolean onRecentDaysDay1Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first item, with bit 0x2 for the second.
     */
    public final boolean onRecentDaysDay2Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecentDaysDay3Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecentDaysDay4Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecentDaysDay5Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecentDaysDay6Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other items, with bit 0x40 for the seventh.
     */
    private boolean onRecentDaysDay7Changed(com.norriria.watts.databinding.ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made while this
        // pass runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one list even if setRecentDays runs
        // meanwhile.
        java.util.List<com.norriria.watts.core.consumption.DayStatus> RecentDays = mRecentDays;
        // Every per-day value starts as null, so a day that cannot be read is bound as null rather
        // than keeping its earlier value.
        java.lang.String recentDaysDay1DayOfWeek = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay4 = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay5Status = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay2Status = null;
        java.lang.String recentDaysDay4DayOfMonth = null;
        java.lang.String recentDaysDay2DayOfMonth = null;
        java.lang.String recentDaysDay2DayOfWeek = null;
        java.lang.String recentDaysDay7DayOfMonth = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay3Status = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay1Status = null;
        java.lang.String recentDaysDay4DayOfWeek = null;
        java.lang.String recentDaysDay3DayOfWeek = null;
        java.lang.String recentDaysDay6DayOfWeek = null;
        java.lang.String recentDaysDay6DayOfMonth = null;
        java.lang.String recentDaysDay3DayOfMonth = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay2 = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay7Status = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay5 = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay6 = null;
        java.lang.String recentDaysDay5DayOfWeek = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay1 = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay3 = null;
        com.norriria.watts.core.consumption.DayStatus recentDaysDay7Day = null;
        java.time.OffsetDateTime recentDaysDay1Date = null;
        java.time.OffsetDateTime recentDaysDay2Date = null;
        java.time.OffsetDateTime recentDaysDay3Date = null;
        java.time.OffsetDateTime recentDaysDay4Date = null;
        java.time.OffsetDateTime recentDaysDay5Date = null;
        java.time.OffsetDateTime recentDaysDay6Date = null;
        java.time.OffsetDateTime recentDaysDay7Date = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay6Status = null;
        java.lang.String recentDaysDay7DayOfWeek = null;
        java.lang.String recentDaysDay1DayOfMonth = null;
        com.norriria.watts.core.consumption.ConsumptionStatus recentDaysDay4Status = null;
        java.lang.String recentDaysDay5DayOfMonth = null;

        // 0x180 is 0x80 (set by setRecentDays) plus 0x100 (set by invalidateAll); either one
        // re-reads all seven days. For example, after only setRecentDays dirtyFlags is 0x80, and
        // 0x80 & 0x180 is 0x80, which is non-zero.
        if ((dirtyFlags & 0x180L) != 0) {

                // A null list skips every read. getFromList returns null for an index past the
                // list's end, so a five-entry list fills days one to five and leaves days six and
                // seven (indices 5 and 6) null. Entries beyond index 6 are never read.
                if (RecentDays != null) {
                    // read RecentDays[0]
                    recentDaysDay1 = getFromList(RecentDays, 0);
                    // read RecentDays[4]
                    recentDaysDay5 = getFromList(RecentDays, 4);
                    // read RecentDays[1]
                    recentDaysDay2 = getFromList(RecentDays, 1);
                    // read RecentDays[5]
                    recentDaysDay6 = getFromList(RecentDays, 5);
                    // read RecentDays[2]
                    recentDaysDay3 = getFromList(RecentDays, 2);
                    // read RecentDays[6]
                    recentDaysDay7Day = getFromList(RecentDays, 6);
                    // read RecentDays[3]
                    recentDaysDay4 = getFromList(RecentDays, 3);
                }


                // An entry can be null because of a null element or a short list; its status and
                // date then stay null. The DateUtils calls below still run for it and receive a
                // null date.
                if (recentDaysDay1 != null) {
                    // read recentDays.day1.status
                    recentDaysDay1Status = recentDaysDay1.getStatus();
                    // read recentDays.day1.date
                    recentDaysDay1Date = recentDaysDay1.getDate();
                }
                if (recentDaysDay5 != null) {
                    // read recentDays.day5.date
                    recentDaysDay5Date = recentDaysDay5.getDate();
                    // read recentDays.day5.status
                    recentDaysDay5Status = recentDaysDay5.getStatus();
                }
                if (recentDaysDay2 != null) {
                    // read recentDays.day2.date
                    recentDaysDay2Date = recentDaysDay2.getDate();
                    // read recentDays.day2.status
                    recentDaysDay2Status = recentDaysDay2.getStatus();
                }
                if (recentDaysDay6 != null) {
                    // read recentDays.day6.date
                    recentDaysDay6Date = recentDaysDay6.getDate();
                    // read recentDays.day6.status
                    recentDaysDay6Status = recentDaysDay6.getStatus();
                }
                if (recentDaysDay3 != null) {
                    // read recentDays.day3.date
                    recentDaysDay3Date = recentDaysDay3.getDate();
                    // read recentDays.day3.status
                    recentDaysDay3Status = recentDaysDay3.getStatus();
                }
                if (recentDaysDay7Day != null) {
                    // read recentDays.day7.date
                    recentDaysDay7Date = recentDaysDay7Day.getDate();
                    // read recentDays.day7.status
                    recentDaysDay7Status = recentDaysDay7Day.getStatus();
                }
                if (recentDaysDay4 != null) {
                    // read recentDays.day4.date
                    recentDaysDay4Date = recentDaysDay4.getDate();
                    // read recentDays.day4.status
                    recentDaysDay4Status = recentDaysDay4.getStatus();
                }


                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day1.date)
                recentDaysDay1DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay1Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day1.date)
                recentDaysDay1DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay1Date);
                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day5.date)
                recentDaysDay5DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay5Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day5.date)
                recentDaysDay5DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay5Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day2.date)
                recentDaysDay2DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay2Date);
                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day2.date)
                recentDaysDay2DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay2Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day6.date)
                recentDaysDay6DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay6Date);
                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day6.date)
                recentDaysDay6DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay6Date);
                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day3.date)
                recentDaysDay3DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay3Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day3.date)
                recentDaysDay3DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay3Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day7.date)
                recentDaysDay7DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay7Date);
                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day7.date)
                recentDaysDay7DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay7Date);
                // read DateUtils.INSTANCE.getDayOfMonth(recentDays.day4.date)
                recentDaysDay4DayOfMonth = com.norriria.watts.util.DateUtils.INSTANCE.getDayOfMonth(recentDaysDay4Date);
                // read DateUtils.INSTANCE.getShortDayOfWeek(recentDays.day4.date)
                recentDaysDay4DayOfWeek = com.norriria.watts.util.DateUtils.INSTANCE.getShortDayOfWeek(recentDaysDay4Date);
        }
        // Uses the same mask as the read step, so the items receive values only when those values
        // were just recomputed. Each item setter marks that item dirty in turn.
        if ((dirtyFlags & 0x180L) != 0) {

            // Item k receives the entry at list index k - 1; its week-day and month-day strings
            // both come from that same entry's date.
            this.wRecentDaysDay1.setConsumptionStatus(recentDaysDay1Status);
            this.wRecentDaysDay1.setDayOfMonth(recentDaysDay1DayOfMonth);
            this.wRecentDaysDay1.setDayOfWeek(recentDaysDay1DayOfWeek);
            this.wRecentDaysDay2.setConsumptionStatus(recentDaysDay2Status);
            this.wRecentDaysDay2.setDayOfMonth(recentDaysDay2DayOfMonth);
            this.wRecentDaysDay2.setDayOfWeek(recentDaysDay2DayOfWeek);
            this.wRecentDaysDay3.setConsumptionStatus(recentDaysDay3Status);
            this.wRecentDaysDay3.setDayOfMonth(recentDaysDay3DayOfMonth);
            this.wRecentDaysDay3.setDayOfWeek(recentDaysDay3DayOfWeek);
            this.wRecentDaysDay4.setConsumptionStatus(recentDaysDay4Status);
            this.wRecentDaysDay4.setDayOfMonth(recentDaysDay4DayOfMonth);
            this.wRecentDaysDay4.setDayOfWeek(recentDaysDay4DayOfWeek);
            this.wRecentDaysDay5.setConsumptionStatus(recentDaysDay5Status);
            this.wRecentDaysDay5.setDayOfMonth(recentDaysDay5DayOfMonth);
            this.wRecentDaysDay5.setDayOfWeek(recentDaysDay5DayOfWeek);
            this.wRecentDaysDay6.setConsumptionStatus(recentDaysDay6Status);
            this.wRecentDaysDay6.setDayOfMonth(recentDaysDay6DayOfMonth);
            this.wRecentDaysDay6.setDayOfWeek(recentDaysDay6DayOfWeek);
            this.wRecentDaysDay7.setConsumptionStatus(recentDaysDay7Status);
            this.wRecentDaysDay7.setDayOfMonth(recentDaysDay7DayOfMonth);
            this.wRecentDaysDay7.setDayOfWeek(recentDaysDay7DayOfWeek);
        }
        // Runs each item's pending bindings within this pass so the values just set reach the item
        // views. This happens on every call, even when this binding's own mask test failed,
        // because an item may have become dirty by itself.
        executeBindingsOn(wRecentDaysDay1);
        executeBindingsOn(wRecentDaysDay2);
        executeBindingsOn(wRecentDaysDay3);
        executeBindingsOn(wRecentDaysDay4);
        executeBindingsOn(wRecentDaysDay5);
        executeBindingsOn(wRecentDaysDay6);
        executeBindingsOn(wRecentDaysDay7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentDays.day1
        flag 1 (0x2L): recentDays.day2
        flag 2 (0x4L): recentDays.day3
        flag 3 (0x8L): recentDays.day4
        flag 4 (0x10L): recentDays.day5
        flag 5 (0x20L): recentDays.day6
        flag 6 (0x40L): recentDays.day7
        flag 7 (0x80L): recentDays
        flag 8 (0x100L): null
    flag mapping end*/
}
