/*
 * A Parcelable creator that rebuilds ExtendableSavedState from a Parcel. It passes the ClassLoader
 * through when Android supplies one, and null from the plain overload.
 */
package saved.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return new ExtendableSavedState(source, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtendableSavedState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, ready for Parcel to fill
        // when reading arrays of this type.
        return new ExtendableSavedState[size];
    }
}
