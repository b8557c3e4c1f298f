/*
 * Bundles the arguments of a card's list actions into one object that serves both as a value
 * supplier and as a one-argument function. get launches the copy job in the card's coroutine scope
 * and returns at once, before the copy runs. invoke takes an index into lines and answers null.
 */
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
 * 3 (a function of an index, the list in lines): the content type of a lazy list's item at the
 * index (CoroutineStep 16), which is none (null), as in Compose's items(list) without one.
 */
public final class ListLambda implements ValueSource, kotlin.jvm.functions.Function1 {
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

    public ListLambda(int kind, List items) {
        // Leaves scope, context and strings null, so an object built here serves invoke alone.
        this(null, null, items, null, kind);
    }

    @Override
    public Object invoke(Object index) {
        // The lookup throws for an index outside lines, even though its result is dropped.
        this.lines.get(((Integer) index).intValue());
        return null;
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
