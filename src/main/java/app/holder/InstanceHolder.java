/*
 * Holds one public mutable static InstanceHolder reference, null until assigned.
 */
package app.holder;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
