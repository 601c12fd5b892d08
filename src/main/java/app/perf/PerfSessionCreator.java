/*
 * Parcelable creator that rebuilds a Firebase Performance PerfSession from a Parcel and allocates
 * PerfSession arrays of the requested size.
 */
package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.PerfSession;

public final class PerfSessionCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new PerfSession(parcel, null);
	}


	@Override
	public final Object[] newArray(int size) {
		return new PerfSession[size];
	}
}
