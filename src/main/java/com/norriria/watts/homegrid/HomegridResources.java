package com.norriria.watts.homegrid;

// Resource ids of the homegrid module.
public final class HomegridResources {
    public static final class drawable {
        /**
         * This must equal the id packaged for this drawable, or lookups by it fail.
         */
        public static final int ic_triangle_arrow_right = 2131231097;
    }
}
