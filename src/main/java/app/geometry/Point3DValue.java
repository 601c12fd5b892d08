/*
 * Stores a point as three public final floats and serves it through the PointF3D getters, with
 * equality, hashing and text all derived from those same three fields.
 */
package app.geometry;

import com.google.mlkit.vision.common.PointF3D;

import TextJoins.StringConcatenator;

public final class Point3DValue extends PointF3D {
    public final float x;
    public final float y;
    public final float z;

    public Point3DValue(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Compares against any PointF3D, not just this class, by the floatToIntBits of each
     * coordinate, so 0.0 and -0.0 are unequal while NaN equals NaN.
     */
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof PointF3D) && Float.floatToIntBits(this.x) == Float.floatToIntBits(((PointF3D) obj).getX()) && Float.floatToIntBits(this.y) == Float.floatToIntBits(((PointF3D) obj).getY()) && Float.floatToIntBits(this.z) == Float.floatToIntBits(((PointF3D) obj).getZ()));
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getZ() {
        return this.z;
    }

    /**
     * Folds the same three bit patterns with the multiplier 1000003, so points that are equal
     * under equals hash alike.
     */
    public final int hashCode() {
        return ((((Float.floatToIntBits(this.x) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.y)) * 1000003) ^ Float.floatToIntBits(this.z);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointF3D{x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        return StringConcatenator.appendAndBuild(sb, this.z, "}");
    }
}
