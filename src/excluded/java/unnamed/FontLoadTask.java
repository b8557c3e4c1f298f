/*
 * Loads a font off the calling thread: call hands the query, context and provider list to
 * FontRequestLoader.load and returns its result, turning any thrown error into a FontResult with
 * code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FontLoadTask implements Callable {
    public final Context context;
    public final ArrayList providers;
    public final String query;

    public FontLoadTask(String query, Context context, ArrayList providers) {
        this.query = query;
        this.context = context;
        this.providers = providers;
    }

    @Override
    public final Object call() {
        try {
            return FontRequestLoader.load(this.query, this.context, this.providers);
        } catch (Throwable ignored) {
            return new FontResult(-3);
        }
    }
}
