/*
 * One callback type covers every history action. get() serves the kinds that take no argument, and
 * transform serves those that take one; kind selects the branch. The picked constructor serves
 * every kind except 7, which needs the launcher constructor. Deletions run as HistoryJob in the
 * store's own scope, so they outlive the screen's composition.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The history screen's actions, by kind. 0 starts the list store's observer of the sessions (it
 * keeps running once started) and asks for the listed sessions' summaries; 1 picks a session (a Transform of its id, or of the SessionEntity)
 * and 2 lets it go; 4 orders the list by the key given, and the same key
 * again turns the order round; 5 deletes the picked session, 6 the session given (a Transform of
 * its id or entity), in the store's scope; 7 asks where to export the history.
 */
public final class HistoryAction implements Supplier, Transform {
    public final int kind;
    public final SummaryCache store;
    public final MutableState picked;
    public final LauncherHolder launcher;

    public HistoryAction(SummaryCache store, MutableState picked, int kind) {
        this.kind = kind;
        this.store = store;
        this.picked = picked;
        this.launcher = null;
    }

    public HistoryAction(SummaryCache store, LauncherHolder launcher, int kind) {
        this.kind = kind;
        this.store = store;
        this.picked = null;
        this.launcher = launcher;
    }

    /** The id of a session given by id or by its row. */
    public static long idOf(Object session) {
        // Any value that is not a SessionEntity must be a Number, otherwise the cast throws a
        // ClassCastException.
        return session instanceof SessionEntity ? ((SessionEntity) session).id : ((Number) session).longValue();
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                this.store.ensureObserving();
                // The listed sessions' summaries are asked for (the store keeps those it has).
                for (Object session : ((SessionSnapshot) this.store.getSnapshot().getValue()).sessions) {
                    this.store.requestSummary(((SessionEntity) session).id);
                }
                return Unit.INSTANCE;
            case 2:
                this.picked.setValue(null);
                return Unit.INSTANCE;
            case 7:
                // The user creates the document; HistoryExportJob writes it.
                this.launcher.launch(FileShareUtils.exportFileName(System.currentTimeMillis()));
                return Unit.INSTANCE;
            // Kind 5 and every kind not handled above: delete the picked session.
            default: {
                Long id = (Long) this.picked.getValue();
                // With nothing picked this does nothing. Otherwise the pick is cleared before the
                // delete starts, so the card for that session closes straight away.
                if (id != null) {
                    this.picked.setValue(null);
                    BuildersKt.launch(this.store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryJob(this.store, id.longValue(), null));
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 1:
                // The id is stored as a Long, which is the type the history screen reads back from
                // picked.
                this.picked.setValue(Long.valueOf(idOf(value)));
                return Unit.INSTANCE;
            case 4: {
                HistorySortKey key = (HistorySortKey) value;
                HistoryFilter current = ((SessionSnapshot) this.store.getSnapshot().getValue()).filter;
                // The key already in use turns the order round; a new key starts from the top.
                boolean descending = current.sortKey == key ? !current.descending : true;
                this.store.setFilter(new HistoryFilter(key, descending));
                return Unit.INSTANCE;
            }
            default:
                // Kind 6 and every kind not handled above delete the session that was passed in,
                // leaving the pick untouched.
                BuildersKt.launch(this.store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryJob(this.store, idOf(value), null));
                return Unit.INSTANCE;
        }
    }
}
