package unnamed;

import android.os.Parcel;

import androidx.versionedparcelable.ParcelImpl;

/**
 * Remainder of ParcelableCreator: types 1, 3 and 4, which nothing creates (no ParcelableCreator(1),
 * (3) or (4) anywhere). Type 1's IntParcel is lost; type 3 copies ParcelImpl's own creator (the
 * library's ParcelImpl.CREATOR is used); type 4's double state is not DoubleHolder.
 */
public final class ParcelableCreator {
    public final int type;

    public final Object[] newArray(int i) {
        switch (this.type) {
            case 1:
                return new IntParcel[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new DoubleHolder[i];
        }
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 1:
                int code = parcel.readInt();
                return new IntParcel(code);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                double readDouble = parcel.readDouble();
                return new DoubleHolder(readDouble);
        }
    }
}
