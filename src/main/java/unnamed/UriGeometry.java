/*
 * Document source wrapping one Uri; two instances are equal and hash alike exactly when their Uris
 * are equal, and toString labels it Geometry.
 */
package unnamed;

import android.net.Uri;

public final class UriGeometry implements DocumentSource {
    public final Uri uri;

    public UriGeometry(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriGeometry)) {
            return false;
        }
        return this.uri.equals(((UriGeometry) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Geometry(uri=" + this.uri + ')';
    }
}
