// Stand-in for MPAndroidChart: a list of entries with its x/y bounds and lookups by x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public List<T> getValues() { return mEntries; }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { calcMinMax(); }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e == null) continue;
            mXMin = Math.min(mXMin, e.getX()); mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY()); mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        // Only entries with x inside fromX..toX count; the library's version also takes in the
        // nearest entry just outside each end, found by rounding down and up.
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            if (e == null || e.getX() < fromX || e.getX() > toX) continue;
            mYMin = Math.min(mYMin, e.getY()); mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        mEntries.add(e);
        calcMinMax();
        return true;
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public void clear() {
        mEntries.clear();
        calcMinMax();
    }

    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    /** Index of the entry nearest xValue (rounding up/down when there is no exact match), or -1. */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        // This is a linear scan over all entries, so x order is not needed; the library
        // binary-searches and assumes entries are sorted by x.
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mEntries.size(); i++) {
            float x = mEntries.get(i).getX();
            if (rounding == Rounding.UP && x < xValue) continue;
            if (rounding == Rounding.DOWN && x > xValue) continue;
            float d = Math.abs(x - xValue);
            boolean better = d < bestDistance
                    || (d == bestDistance && !Float.isNaN(closestToY) && best >= 0
                    && Math.abs(mEntries.get(i).getY() - closestToY) < Math.abs(mEntries.get(best).getY() - closestToY));
            if (better) {
                best = i;
                bestDistance = d;
            }
        }
        if (best < 0 && rounding != Rounding.CLOSEST && !mEntries.isEmpty()) return getEntryIndex(xValue, closestToY, Rounding.CLOSEST);
        return best;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> result = new ArrayList<>();
        for (T e : mEntries) if (e.getX() == xValue) result.add(e);
        return result;
    }
}
