/*
 * Value object wrapping a Uri as a PackageCheck result; equality, hashing and the string form all
 * come from the Uri, so instances with equal URIs are interchangeable.
 */
package unnamed;

import android.net.Uri;

public final class NotAPackage implements PackageCheck {
    public final Uri uri;

    public NotAPackage(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NotAPackage) && this.uri.equals(((NotAPackage) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "NotAPackage(uri=" + this.uri + ')';
    }
}
