/*
 * A direction heuristic whose fallback answer is the boolean given at construction. The algorithm
 * and the value 3 are handed to DirectionHeuristicBase.
 */
package app.text;

import base.DirectionHeuristicBase;

public final class FixedDirectionality extends DirectionHeuristicBase {
    public final boolean rtl;

    public FixedDirectionality(DirectionAlgorithm directionHeuristic, boolean rtl) {
        super(directionHeuristic, 3);
        this.rtl = rtl;
    }

    @Override
    public final boolean defaultIsRtl() {
        return this.rtl;
    }
}
