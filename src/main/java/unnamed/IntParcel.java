/*
 * Wraps a single int so it can be written to a Parcel and rebuilt from it, with equality and
 * hashing by that int alone, so two keys for one index match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key that is only an int (a lazy list item's index when the item gives no key of its own), so
 * that it can be saved in a Bundle.
 */
public final class IntParcel implements Parcelable {
    /**
     * Android finds this field by its name to rebuild the key from a parcel; since writeToParcel
     * writes only the index, the creator has just one int to read.
     */
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelableCreator(1);
    public final int index;

    public IntParcel(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntParcel && ((IntParcel) obj).index == this.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
