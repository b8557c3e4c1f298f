/*
 * Composes the merge card and holds its actions. invoke reads the texts, the theme and the current
 * session, then remembers a totals state keyed on the two session ids. It starts the totals read
 * as a disposable effect and lays out the title, the two routes in start order, a hint, and either
 * the running notice or the buttons. MergeAction carries the card's read, confirm and cancel
 * actions on the shared RouteState. Pick drives the choice of the partner through that state's
 * picking, partner and name values.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The merge of a history session with another route, asked in the session's card: the two routes
 * in the clock's order and what the merge makes of them with the name field (RouteInfoContent's
 * case 0), what a merge keeps, then Merge and Cancel (or, while it runs, that it runs). The routes'
 * totals are read when the other route is picked.
 */
public final class MergeQuestion implements Function2 {
    /**
     * The group key of the whole card. KEY + 1 and KEY + 2 key the two branch groups below.
     */
    public static final int KEY = 1544021001;
    /**
     * The key of the composable lambda that shows the pair of routes.
     */
    public static final int CONTENT_KEY = 1544021002;

    public final SummaryCache store;
    public final RouteState state;
    public final SessionEntity partner;
    public final LocalDate today;
    public final Transform onMerged;

    public MergeQuestion(SummaryCache store, RouteState state, SessionEntity partner, LocalDate today, Transform onMerged) {
        this.store = store;
        this.state = state;
        this.partner = partner;
        this.today = today;
        this.onMerged = onMerged;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        StringResources strings = texts.getCatalog();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // The session is read from a state, so a change of session recomposes the card. It must
        // not be null, because its id is read next.
        SessionEntity session = (SessionEntity) this.state.session.getValue();
        // The totals of the pair picked now; a new pick reads them again.
        boolean pairChanged = composer.changed(session.id) | composer.changed(this.partner.id);
        // Both changed calls above always run, since a plain | is used and not ||, and each one
        // records its id in the composer's slots. A fresh state replaces the remembered one when
        // either id moved or nothing was remembered yet.
        Object totalsSlot = composer.rememberedValue();
        if (pairChanged || totalsSlot == Composer.Empty) {
            totalsSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(totalsSlot);
        }
        MutableState totals = (MutableState) totalsSlot;
        // The effect is keyed on the totals state. A new pair gives a new state, which restarts
        // the effect: dispose cancels the old read's job, and transform starts a read that writes
        // into the new state.
        Effects.disposableEffect(new Object[]{totals}, new MergeAction(this, totals, MergeAction.READ_TOTALS), composer);

        TextComposableKt.text(strings.mergeQuestion(), DpUnit.INSTANCE, palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // The earlier route first, as the merged route keeps them.
        boolean thisFirst = session.startedAtMillis <= this.partner.startedAtMillis;
        // Both stops are built first and placed afterwards, so their labels follow the routes
        // whichever one comes first. On equal start times this session counts as first.
        SessionStop own = SessionStop.of(strings.thisRoute(), session);
        SessionStop other = SessionStop.of(strings.withAnotherRoute(), this.partner);
        // totals holds null until the read finishes, then a list read by index: 0 for this
        // session, 1 for the partner. Until then both totals are null.
        List read = (List) totals.getValue();
        Object ownTotals = read != null ? read.get(0) : null;
        Object otherTotals = read != null ? read.get(1) : null;
        // The stops and the totals swap on the same flag, so each stop stays with its own totals.
        // For example, when the partner started earlier, the partner's stop and read.get(1) take
        // the first slots.
        ComposableLambdas.composableLambda(CONTENT_KEY, new RouteInfoContent(strings, thisFirst ? own : other, thisFirst ? other : own,
                thisFirst ? ownTotals : otherTotals, thisFirst ? otherTotals : ownTotals, this.today, this.state.name, 0), composer)
                .invoke(ComposeTag.INSTANCE, composer, Integer.valueOf(0));
        TextComposableKt.text(strings.mergeHint(), DpUnit.INSTANCE, palette.chrome.onSurfaceVariant, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // While merging is true the notice replaces the buttons, so Merge cannot be pressed again
        // during a run.
        if (((Boolean) this.state.merging.getValue()).booleanValue()) {
            composer.startReplaceGroup(KEY + 1);
            TextComposableKt.text(strings.merging(), DpUnit.INSTANCE, palette.chrome.mutedText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(KEY + 2);
            RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                    composer, 0);
            DestinationViews.startNode(composer, row, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
            // The CONFIRM action carries the strings as its value; invoke passes them on to
            // launchMerge.
            Widgets.primaryButton(strings.merge(), palette.chrome.primary, new MergeAction(this, strings, MergeAction.CONFIRM), WeightModifier.createFilled(1.0f),
                    true, null, composer, 0, 0);
            // Cancel needs no value; it only clears the chosen partner.
            Widgets.secondaryButton(strings.cancelLabel(), new MergeAction(this, null, MergeAction.CANCEL), WeightModifier.createFilled(1.0f), composer, 0, 0);
            // end(true) closes what startNode opened, before end(false) closes the branch group.
            composer.end(true);
            composer.end(false);
        }
        // Closes the card's KEY group. Each branch above has already closed its own group.
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * What the merge's card does, by kind: reads the routes' totals into a state (an effect: the
     * read is cancelled when the pair changes), merges, or lets the other route go.
     */
    public static final class MergeAction implements Function0, Transform, DisposeHandle {
        public static final int READ_TOTALS = 0;
        public static final int CONFIRM = 1;
        public static final int CANCEL = 2;

        public final MergeQuestion question;
        public final Object value;
        public final int kind;
        /**
         * transform sets job and dispose cancels it, so dispose relies on transform having run
         * first on the same instance.
         */
        public Job job;

        public MergeAction(MergeQuestion question, Object value, int kind) {
            this.question = question;
            this.value = value;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            MergeQuestion question = this.question;
            RouteState state = question.state;
            // invoke treats every kind other than CONFIRM as cancel.
            if (this.kind == CONFIRM) {
                // The session is read again at the moment of confirming, not taken from the
                // composition that built the button.
                LoadItemTaskKt.launchMerge(question.store, (SessionEntity) state.session.getValue(), question.partner, (StringResources) this.value,
                        question.onMerged, state);
            } else {
                state.partner.setValue(null);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object transform(Object scope) {
            MergeQuestion question = this.question;
            // Runs when the effect starts. It launches the read in the store's scope with this
            // action's value as the target state, then returns itself as the effect's dispose
            // handle.
            this.job = LoadItemTaskKt.launchTotals(question.store.getRepository(), question.store.scope, (SessionEntity) question.state.session.getValue(),
                    question.partner, (MutableState) this.value);
            return this;
        }

        @Override
        public void dispose() {
            // Cancels the read that transform started when the effect leaves, for example when the
            // pair changes.
            this.job.cancel(null);
        }
    }

    /**
     * The pick of the route to merge with, by kind: the card's Merge opens the list for it (START),
     * Cancel closes it (STOP), a row tapped meanwhile is the route picked (PICK, a Transform of the
     * row's session; the session itself is no other route, and the list stays open).
     */
    public static final class Pick implements Function0, Supplier, Transform {
        public static final int START = 0;
        public static final int STOP = 1;
        public static final int PICK = 2;

        public final RouteState state;
        public final int kind;

        public Pick(RouteState state, int kind) {
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Only START opens the list; any other kind closes it.
            this.state.picking.setValue(Boolean.valueOf(this.kind == START));
            return Unit.INSTANCE;
        }

        @Override
        public Object get() {
            // For the Supplier role, get does the same as invoke.
            return invoke();
        }

        @Override
        public Object transform(Object value) {
            SessionEntity other = (SessionEntity) value;
            // Tapping the session's own row changes nothing. Another row clears the name field
            // first, so a name typed for an earlier pair does not carry over, then stores the
            // partner and closes the list.
            if (other.id != ((SessionEntity) this.state.session.getValue()).id) {
                this.state.name.setValue("");
                this.state.partner.setValue(other);
                this.state.picking.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
    }
}
