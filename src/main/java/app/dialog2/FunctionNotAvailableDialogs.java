/*
 * Holds one shared FunctionNotAvailableDialog_Factory instance, created when the class loads, for
 * callers to reuse.
 */
package app.dialog2;

import com.norriria.watts.customviews.FunctionNotAvailableDialog_Factory;

public abstract class FunctionNotAvailableDialogs {

    public static final FunctionNotAvailableDialog_Factory FACTORY = new FunctionNotAvailableDialog_Factory();
}
