/*
 * A single Parcelable.Creator that serves eight types, chosen by type: values 0 to 6 pick one
 * each, and any other value picks the long holder. newArray and createFromParcel switch on the
 * same value, so one instance always builds arrays and objects for the same case.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableResult[i];
            case 1:
                return new IntParcel[i];
            case 2:
                return new PendingIntentRequest[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new DoubleHolder[i];
            case 5:
                return new FloatStateHolder[i];
            case 6:
                return new CacheTimer[i];
            default:
                return new LongStateHolder[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                parcel.getClass();
                // Reads the result code first, then an int flag for which 0 means no Intent
                // follows; this read order must match the order the parcel was written in.
                int readInt = parcel.readInt();
                return new ParcelableResult((Intent) (parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel)), readInt);
            case 1:
                int code = parcel.readInt();
                return new IntParcel(code);
            case 2:
                parcel.getClass();
                return new PendingIntentRequest(parcel);
            case 3:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 4:
                double readDouble = parcel.readDouble();
                return new DoubleHolder(readDouble);
            case 5:
                float readFloat = parcel.readFloat();
                return new FloatStateHolder(readFloat);
            case 6:
                // Type 6 arrays are CacheTimer[] while the created object is an IntStateHolder,
                // which fits because ScrollLayoutState stores an IntStateHolder in a CacheTimer
                // field.
                int intValue = parcel.readInt();
                return new IntStateHolder(intValue);
            default:
                long readLong = parcel.readLong();
                return new LongStateHolder(readLong);
        }
    }
}
