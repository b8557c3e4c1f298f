/*
 * An effect body that, when invoked, calls request.g with the session, but only if pending was
 * true when the body was built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A compiled effect body; kind 3 (the only one made) asks for a session's summary (request, with
 * the session) while the card has neither a summary nor an error to show.
 */
public final class hh1 implements Function2 {
    public final boolean pending;
    public final li0 request;
    public final nl2 session;
    public final int kind;

    public hh1(boolean pending, li0 request, nl2 session, Object continuation, int kind) {
        this.pending = pending;
        this.request = request;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // pending is fixed at construction, so a summary or error that arrives later does not stop
        // this run; scope and continuation are never read.
        if (this.pending) {
            this.request.g(this.session);
        }
        return Unit.INSTANCE;
    }
}
