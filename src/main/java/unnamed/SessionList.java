/*
 * Lays out the history as a lazy column. render remembers the scroll state and hands an Items
 * declaration to the column. Items adds one keyed row per session of the snapshot, plus a trailing
 * loading line while hasMore is set. Each Row then composes either a SessionRows row or that line.
 * Summaries and errors are looked up per row by boxed session id, and the callbacks reach the rows
 * unchanged.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The sessions of the history list store, one row each with its summary (or the reason it has
 * none), in the store's order. While the store has more sessions than it has loaded, the list ends
 * in a line that asks for the next page when it is composed.
 */
public final class SessionList {
    public static final int LIST_KEY = 1878452210;

    private SessionList() {
    }

    /**
     * summaries and errors are keyed by session id; onSelect picks a session, onOpen (null when the
     * list belongs to one session) opens it, onDelete removes it; onLoadMore asks for the next page;
     * currentSessionId is the session the list belongs to, or null.
     */
    public static void render(SessionSnapshot snapshot, Map summaries, Map errors, LocalDate today, Transform onSelect, Transform onOpen,
            Transform onDelete, Supplier onLoadMore, Long currentSessionId, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(LIST_KEY);
        // The list state is remembered here, so the scroll position survives recompositions that
        // bring a new snapshot.
        LayoutInfo3 listState = LazyColumns.remember(composer);
        LazyColumns.lazyColumn(0, 0, null, null, null, null,
                new Items(snapshot, summaries, errors, today, onSelect, onOpen, onDelete, onLoadMore, currentSessionId), composer, listState,
                modifier, LazyColumns.NO_PADDING, false);
        composer.end(false);
    }

    /** What the list declares: a row per session, keyed by its id, and the loading line. */
    public static final class Items implements Transform {
        public final SessionSnapshot snapshot;
        public final Map summaries;
        public final Map errors;
        public final LocalDate today;
        public final Transform onSelect;
        public final Transform onOpen;
        public final Transform onDelete;
        public final Supplier onLoadMore;
        public final Long currentSessionId;

        public Items(SessionSnapshot snapshot, Map summaries, Map errors, LocalDate today, Transform onSelect, Transform onOpen, Transform onDelete,
                Supplier onLoadMore, Long currentSessionId) {
            this.snapshot = snapshot;
            this.summaries = summaries;
            this.errors = errors;
            this.today = today;
            this.onSelect = onSelect;
            this.onOpen = onOpen;
            this.onDelete = onDelete;
            this.onLoadMore = onLoadMore;
            this.currentSessionId = currentSessionId;
        }

        @Override
        public Object transform(Object scope) {
            LazyListContent list = (LazyListContent) scope;
            List sessions = this.snapshot.sessions;
            for (Object item : sessions) {
                SessionEntity session = (SessionEntity) item;
                // Keying by the boxed id lets the column keep a row's state when sessions before
                // it are added or removed.
                list.item(Long.valueOf(session.id), null, new Row(this, session, 0));
            }
            if (this.snapshot.hasMore) {
                // The loading line's String key cannot collide with any Long session id, and the
                // line exists only while the store reports more to load.
                list.item("more", null, new Row(this, null, 1));
            }
            return Unit.INSTANCE;
        }
    }

    /** One item of the list by kind: 0 a session's row, 1 the loading line. */
    public static final class Row implements Function3 {
        public final Items items;
        public final SessionEntity session;
        public final int kind;

        public Row(Items items, SessionEntity session, int kind) {
            this.items = items;
            this.session = session;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Items items = this.items;
            switch (this.kind) {
                case 0: {
                    // The maps must be keyed by Long, because a lookup with a boxed Long finds
                    // nothing under an Integer key; a missing entry passes null to the row.
                    Long id = Long.valueOf(this.session.id);
                    // With no owning session, currentSessionId is null and no row is marked
                    // current.
                    boolean current = items.currentSessionId != null && items.currentSessionId.longValue() == this.session.id;
                    // A null onOpen gives the row no open action, while select is always bound to
                    // this row's session.
                    Supplier onOpen = items.onOpen != null ? new SessionRows.SessionAction(items.onOpen, this.session) : null;
                    SessionRows.render(this.session, (HourlyEntry) items.summaries.get(id), (ArchiveErrorKind) items.errors.get(id), items.today,
                            new SessionRows.SessionAction(items.onSelect, this.session), onOpen, items.onDelete, current, composer, 0);
                    break;
                }
                default: {
                    ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
                    // The line shows the localized loading text from the host's strings.
                    DestinationViews.title(words.loadingMore(), composer);
                    // Composing the end of the list asks for the next page; the store ignores the
                    // ask while one is loading or when nothing is left.
                    Effects.sideEffect(items.onLoadMore, composer);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
