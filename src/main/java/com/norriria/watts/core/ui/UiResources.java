package com.norriria.watts.core.ui;

/**
 * Resource ids of the core UI module.
 */
public final class UiResources {
    public static final class font {
        /**
         * Compile-time constant, so users inline the value and must be recompiled if it changes.
         */
        public static final int ftsystem_blank_regular = 2131296256;
    }
}
