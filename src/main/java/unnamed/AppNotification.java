/*
 * Value object for a notification with an id, a text and a severity. equals compares all three
 * fields. A fixed duration of 5000 ms shows up in hashCode and toString but is not a field, so it
 * never tells two instances apart.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppNotification {
    public final long id;
    public final String text;
    public final Severity kind;

    public AppNotification(long id, String text, Severity kind) {
        this.id = id;
        // A null text throws NullPointerException here, so equals and hashCode can rely on text
        // being set.
        this.text = (String) Objects.requireNonNull(text);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppNotification)) return false;
        AppNotification other = (AppNotification) o;
        if (id != other.id) return false;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        if (kind != other.kind) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.mix(
                Long.hashCode(id) * 31,
                31,
                text
        );

        // kind is dereferenced here, so hashing needs a non-null kind even though the constructor
        // accepts null.
        result = (kind.hashCode() + result) * 31;

        // The constant duration adds the same amount to every hash, so it doesn't change which
        // instances collide.
        return Long.hashCode(5000L) + result;
    }

    @Override
    public final String toString() {
        return "AppNotification(id=" + id + ", text=" + text + ", kind=" + kind + ", durationMillis=5000)";
    }
}
