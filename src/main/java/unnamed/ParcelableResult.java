/*
 * Carries an activity's result code and optional intent, and writes them to a Parcel so the result
 * can be kept in saved state. ParcelableCreator(0) reads them back in the order writeToParcel
 * writes them, so the two must change together.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result an activity returned: its result code and the data intent, if any. Results that
 * arrive while nobody is registered for them are kept in saved state, so this is Parcelable.
 */
public final class ParcelableResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(0);
    public final Intent data;
    public final int resultCode;

    public ParcelableResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The result code first, then a flag telling whether an intent follows; ParcelableCreator
     * reads them in this order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        if (this.data == null) {
            // A 0 flag tells the reader that no intent follows.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.data.writeToParcel(parcel, flags);
        }
    }

    @Override
    public final String toString() {
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED; any other code prints as its
        // number, for example resultCode=5.
        return "ActivityResult{resultCode=" + (this.resultCode == -1 ? "RESULT_OK" : this.resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(this.resultCode)) + ", data=" + this.data + '}';
    }
}
