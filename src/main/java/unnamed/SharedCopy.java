/*
 * Value object made of a marker name, a holders list and a new name, with equality, hashing and
 * toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SharedCopy {
    public final String markerName;
    public final ArrayList holders;
    public final String newName;

    public SharedCopy(String markerName, ArrayList holders, String str) {
        // A null markerName throws here; holders and newName are not checked, and a null in either
        // makes equals and hashCode throw NullPointerException.
        markerName.getClass();
        this.markerName = markerName;
        this.holders = holders;
        this.newName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SharedCopy) {
                SharedCopy sharedCopy = (SharedCopy) obj;
                if (Intrinsics.areEqual(this.markerName, sharedCopy.markerName) && this.holders.equals(sharedCopy.holders) && this.newName.equals(sharedCopy.newName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them: (markerName*31 + holders)*31 +
        // newName.
        return this.newName.hashCode() + ((this.holders.hashCode() + (this.markerName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SharedCopy(markerName=");
        sb.append(this.markerName);
        sb.append(", holders=");
        sb.append(this.holders);
        sb.append(", newName=");
        return StringConcat.appendAndBuild(sb, this.newName, ")");
    }
}
