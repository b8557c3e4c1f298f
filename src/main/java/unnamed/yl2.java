/*
 * Builds one lazy-list item per session and draws each one as a trip card. transform walks the
 * snapshot's sessions in order and registers a Card for each. When the list composes that item,
 * Card looks up the summary and the error under the same id and wraps the callbacks in Pick, so
 * each callback runs with its own session. A card keeps a reference to its yl2 and reads the maps
 * at composition time, so it sees whatever the maps hold then.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The items of ComposeUtilsKt.TripTimeline's list (kind 0, the only one made): a card per session
 * of the snapshot, keyed by its id (ComposeUtilsKt.TripCard with the session's summary, or the
 * error its summary failed with). A tap picks the session (onSelect); the card's open mark opens it
 * (onOpen, none when the list belongs to one session); request asks for a summary not there yet,
 * or again after a failure; the session the list belongs to (currentId) is shown as still being
 * worked on.
 */
public final class yl2 implements Transform {
    public final ol2 snapshot;
    public final Map summaries;
    public final Map errors;
    public final LocalDate today;
    public final li0 onSelect;
    public final li0 onOpen;
    public final li0 request;
    public final Long currentId;
    public final int kind;

    public yl2(ol2 snapshot, Map summaries, Map errors, LocalDate today, li0 onSelect, li0 onOpen, li0 request, Long currentId, int kind) {
        this.snapshot = snapshot;
        this.summaries = summaries;
        this.errors = errors;
        this.today = today;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.request = request;
        this.currentId = currentId;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        LazyListContent list = (LazyListContent) scope;
        // Sessions go in snapshot order, so the cards follow that order.
        for (Object item : ((SessionSnapshot) this.snapshot).sessions) {
            SessionEntity session = (SessionEntity) item;
            // The key is the boxed session id, the same Long the card later uses to look up its
            // summary and its error.
            list.item(Long.valueOf(session.id), null, new Card(this, session));
        }
        return Unit.INSTANCE;
    }

    /** One session's card. */
    public static final class Card implements Function3 {
        public final yl2 items;
        public final SessionEntity session;

        public Card(yl2 items, SessionEntity session) {
            this.items = items;
            this.session = session;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            yl2 items = this.items;
            Long id = Long.valueOf(this.session.id);
            // Without onOpen the card gets a null open action rather than a Pick.
            Function0 open = items.onOpen != null ? new Pick(items.onOpen, this.session) : null;
            // Compared as long values because currentId is boxed; a null currentId marks no card
            // as current.
            boolean current = items.currentId != null && items.currentId.longValue() == this.session.id;
            // A missing map entry reaches TripCard as a null summary or error; request is passed
            // unwrapped, without the session.
            ComposeUtilsKt.TripCard(this.session, (SessionSummary) items.summaries.get(id), (ArchiveErrorKind) items.errors.get(id), items.today,
                    new Pick(items.onSelect, this.session), open, items.request, current, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }
    }

    /** A callback of the list run with one session. */
    public static final class Pick implements Function0 {
        public final li0 action;
        public final SessionEntity session;

        public Pick(li0 action, SessionEntity session) {
            this.action = action;
            this.session = session;
        }

        @Override
        public Object invoke() {
            // Returns whatever the action's g returns for this session.
            return this.action.g(this.session);
        }
    }
}
