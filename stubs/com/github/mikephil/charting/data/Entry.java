// Stand-in for MPAndroidChart: one x/y point with an optional data object.
package com.github.mikephil.charting.data;

public class Entry {
    private float x = 0f;
    private float y = 0f;
    private Object data = null;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    /**
     * No setY here, unlike MPAndroidChart, whose Entry inherits setY from BaseEntry.
     */
    public float getY() { return y; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
