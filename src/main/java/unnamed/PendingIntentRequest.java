/*
 * Parcelable holder for an IntentSender, an Intent that may be null, a request code and flags. The
 * constructor and writeToParcel use the same field order: sender, intent, request code, flags.
 * CREATOR comes from ParcelableCreator(2).
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentRequest implements Parcelable {
   public static final Parcelable.Creator<PendingIntentRequest> CREATOR = new ParcelableCreator(2);
   public final int flags;
   public final Intent intent;
   public final IntentSender sender;
   public final int requestCode;

   public PendingIntentRequest(Parcel parcel) {
      Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
      // getClass serves as a null check: a parcel without a sender fails here with
      // NullPointerException, while a null intent is accepted.
      parcelable.getClass();
      IntentSender sender = (IntentSender)parcelable;
      Intent intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
      int requestCode = parcel.readInt();
      int flags = parcel.readInt();
      this.sender = sender;
      this.intent = intent;
      this.requestCode = requestCode;
      this.flags = flags;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      // Null-checks the parcel the same way; the write order must mirror the reading constructor,
      // or values land in the wrong fields.
      parcel.getClass();
      parcel.writeParcelable(this.sender, parcelFlags);
      parcel.writeParcelable(this.intent, parcelFlags);
      parcel.writeInt(this.requestCode);
      parcel.writeInt(this.flags);
   }
}
