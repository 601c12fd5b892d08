/*
 * Holds one VelvoNexBottomNavigationState_Factory, created when the class loads and shared by
 * every caller.
 */
package holders;

import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState_Factory;

public final class InstanceHolder {
    public static final VelvoNexBottomNavigationState_Factory INSTANCE = new VelvoNexBottomNavigationState_Factory();

    private InstanceHolder() {
    }
}
