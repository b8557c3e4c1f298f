/*
 * Pairs the Uri of a chosen import file with the Context needed to open it; both stay fixed after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** A database file picked for import (the development block's Import a database): where it is, read through the app's context. */
public final class ImportSource {
    public final Context context;
    public final Uri uri;

    public ImportSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
