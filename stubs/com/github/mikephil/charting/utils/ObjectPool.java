// Stand-in for MPAndroidChart: a small pool of reusable objects, seeded with one prototype.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T> {
    private final int capacity;
    private final List<T> objects = new ArrayList<>();

    private ObjectPool(int capacity, T prototype) {
        this.capacity = capacity;
        if (prototype != null) objects.add(prototype);
    }

    public static synchronized <T> ObjectPool<T> create(int capacity, T prototype) {
        return new ObjectPool<>(capacity, prototype);
    }

    public synchronized T get() {
        // Returns null once empty; the library's pool refills itself instead.
        return objects.isEmpty() ? null : objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        if (objects.size() < capacity) objects.add(object);
    }
}
