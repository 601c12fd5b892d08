/*
 * Value key that pairs an interface class with a direct flag; two keys are equal only when both
 * parts match.
 */
package app.firebase.wiring;

public final class InterfaceKey {

    public final Class interfaceType;
    public final boolean isDirect;

    public final boolean equals(Object obj) {
        if (!(obj instanceof InterfaceKey)) {
            return false;
        }
        InterfaceKey other = (InterfaceKey) obj;
        return other.interfaceType.equals(interfaceType) && other.isDirect == isDirect;
    }

    public final int hashCode() {
        // interfaceType must be non-null here and in equals. The flag mixes in Boolean hash 1231
        // or 1237, so the same class yields two different hashes.
        return ((((interfaceType.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(isDirect).hashCode()));
    }

    public InterfaceKey(Class<?> cls, boolean z) {
        interfaceType = cls;
        isDirect = z;
    }
}
