/*
 * Starts one history-file import when the card's Import is invoked. invoke hands the uri, the
 * texts, the context and the file's state to a UriLoadingTask and runs it straight away, with the
 * store's scope as its receiver. The task reports back through Imported, which empties pending.
 * The card holds the same scope and the same two MutableStates, so it sees both the progress
 * written into fileInfo and the cleared pending value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The import card's Import for a shared history file: the first commit's UriLoadingTask runs the
 * import (HistoryFileImport) in the history store's scope behind the file's progress, which takes
 * Import's place on the card while it runs; once the routes are in, the file waits no more
 * (pending is emptied) and the history list shows them. A failed import leaves the file waiting.
 */
public final class HistoryImportJob implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final LocalizedStrings2 texts;
    public final StringResources strings;
    public final Uri uri;
    public final MutableState fileInfo;
    public final MutableState pending;

    public HistoryImportJob(Context context, CoroutineScope scope, LocalizedStrings2 texts, StringResources strings, Uri uri, MutableState fileInfo,
            MutableState pending) {
        this.context = context;
        this.scope = scope;
        this.texts = texts;
        this.strings = strings;
        this.uri = uri;
        this.fileInfo = fileInfo;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        // Nothing waits for the start itself: the file's progress already replaces Import.
        Function0 started = () -> Unit.INSTANCE;
        // The scope is passed into the task and is also its receiver. The trailing null fills the
        // continuation slot, so nothing here waits for the import and invoke returns at once.
        new UriLoadingTask(this.uri, started, this.strings, this.texts, this.context, this.fileInfo, new Imported(this.pending), this.scope, null)
                .invoke(this.scope, null);
        return Unit.INSTANCE;
    }

    /** The import's result (file, counts, continuation): the file has been taken and waits no more. */
    public static final class Imported implements Function3 {
        public final MutableState pending;

        public Imported(MutableState pending) {
            this.pending = pending;
        }

        @Override
        public Object invoke(Object file, Object counts, Object continuation) {
            // Only pending changes: the file and counts arguments are ignored, so the waiting file
            // is dropped whichever file the result names.
            this.pending.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
