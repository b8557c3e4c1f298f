package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click actions of a card's list, by kind. 10: copies the NMEA lines the card shows (after its
 * talker filter) to the clipboard, in the card's scope (CopyLinesJob).
 */
public final class ListLambda implements ValueSource {
    public final CoroutineScope scope;
    public final Context context;
    public final List lines;
    public final GnssStrings strings;
    public final int kind;

    public ListLambda(CoroutineScope scope, Context context, List lines, GnssStrings strings, int kind) {
        this.scope = scope;
        this.context = context;
        this.lines = lines;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyLinesJob(this.context, this.lines, this.strings, null));
                return Unit.INSTANCE;
        }
    }
}
