/*
 * One Supplier type serves four actions through kind, each built by the session card with the
 * store, the session, the question's state and the texts. Kinds 0 to 2 write the asking state, so
 * they need it non-null. Kind 3, like any kind above 2, touches only the store and the session's
 * id, which is why the card can build it with asking null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The history session card's actions, by kind: 0 asks whether to remove the session's correction,
 * 1 lets the question go, 2 removes the correction (in the store's scope), 3 asks the store for the
 * session's summary.
 */
public final class SessionCardAction implements Supplier {
    public final int kind;
    public final SummaryCache store;
    public final SessionEntity session;
    /** Whether the removal question is shown (kinds 0-2). */
    public final MutableState asking;
    /** The texts a refused removal is told in (kind 2). */
    public final ResourceStrings strings;

    public SessionCardAction(SummaryCache store, SessionEntity session, MutableState asking, ResourceStrings strings, int kind) {
        this.kind = kind;
        this.store = store;
        this.session = session;
        this.asking = asking;
        this.strings = strings;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.asking.setValue(Boolean.TRUE);
                break;
            case 1:
                this.asking.setValue(Boolean.FALSE);
                break;
            case 2:
                // The question is closed before the removal is launched, so it disappears at once
                // rather than when the removal's coroutine runs.
                this.asking.setValue(Boolean.FALSE);
                BuildersKt.launch(this.store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CorrectionRemovalJob(this.store, this.session, this.strings, null));
                break;
            default:
                this.store.requestSummary(this.session.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
