/*
 * Gathers static composables and helpers used across the app. They cover the history report
 * screen, which stacks a header, either a session's details card or the paged session list, a
 * footer and an action card. They also cover composition-bound coroutine scopes and disposable
 * effects, back-callback registration, subcompose layouts whose measure lambdas compose content
 * while measuring, and cursor reporting to a text input session. A suspend wrapper runs a block on
 * a Room database. Each composer start call is matched by an end call in the same order, and the
 * restartable functions store a lambda in their restart scope so that they can rerun with the same
 * arguments.
 */
package unnamed;

import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public class CellLists {
    /**
     * Group keys that tag each of reportScreen's composer groups; they stay distinct and fixed
     * because the composer matches groups across recompositions by key.
     */
    public static final int REPORT_KEY = 1530576048;
    public static final int HEADER_KEY = 1296286020;
    public static final int DETAILS_KEY = -631093530;
    public static final int LIST_KEY = 1531036212;
    public static final int FOOTER_KEY = -2108764190;

    protected CellLists() {
    }

    /** ui's: the density of the context's screen and its font scale (the variable-font loader's). */
    public static Density getLocales(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityImpl(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /**
     * The history screen: the sessions of the history list store (sorted and loaded page by page
     * in RouteScreenLambda's session list panel, with their summaries and the summaries that could
     * not be built), with the content slots the caller fills (a header, the picked session's
     * details in summaryContent while expanded, shown in a card, a footer), and the screen's actions: share and
     * export the history, delete the picked session, leave. A slot or action that is null is not
     * shown. onSelect opens a session, onToggle picks one, onTagChange deletes the one given,
     * onFilterChange orders the list by a HistorySortKey, onRefresh loads more.
     */
    public static final void reportScreen(SessionSnapshot snapshot, Map valuesByKey, Map labelsByKey, LocalDate date, boolean expanded, boolean editable,
            Transform onSelect, Function0 onDismiss, Transform onToggle, Function2 headerContent, Function0 onRefresh, Transform onFilterChange,
            Consumer onItemChange, Consumer onItemRemove, Function2 itemContent, Transform onNoteChange, Transform onTagChange, Function2 footerContent,
            Consumer onRangeChange, Consumer onRangeCommit, Function2 summaryContent, double total, Function2 rowContent, Consumer onRowChange,
            Function3 cellContent, Uri uri, Function0 onShare, Function0 onExport, Function0 onDelete, Function0 onClose, Composer composer, int changedFlags,
            int defaultFlags) {
        // Opens the restartable group; endRestartGroup below closes it whichever branch runs.
        composer.startRestartGroup(REPORT_KEY);
        // The screen takes more arguments than its change flags can track, so it runs whenever
        // its scope does.
        if (composer.shouldExecute(changedFlags & 1, true)) {
            ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new VerticalArrangement(), Alignments.START, composer, 0);
            // An open route's card and its actions scroll as one, from the top each time one opens; the list scrolls itself.
            composer.startReplaceGroup(expanded ? 1 : 0);
            // The scroll state is remembered inside the group keyed by expanded, so switching
            // between list and details discards the old state instead of reusing it.
            ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
            composer.end(false);
            // The column is wrapped in the remembered vertical scroll only while expanded;
            // collapsed, it just fills the screen.
            DestinationViews.startNode(composer, policy, expanded ? ScrollModifiers.scroll(SizeModifiers.fillMaxSize(DpUnit.INSTANCE), scroll, true)
                    : SizeModifiers.fillMaxSize(DpUnit.INSTANCE));
            // Each optional slot sits in its own replace group that exists even when the slot is
            // null, so the positions of the groups after it stay stable.
            composer.startReplaceGroup(HEADER_KEY);
            if (headerContent != null) {
                headerContent.invoke(composer, Integer.valueOf(0));
            }
            composer.end(false);
            // Details replace the list only when expanded and a summary slot exists; expanded with
            // a null summaryContent still shows the list.
            if (expanded && summaryContent != null) {
                composer.startReplaceGroup(DETAILS_KEY);
                DestinationViews.card(summaryContent, composer);
                composer.end(false);
            } else {
                // onRefresh is passed on as a Supplier, so a non-null value must also implement
                // that type for the cast to succeed.
                composer.startReplaceGroup(LIST_KEY);
                // The open handler opens the session's details, the selection picks it.
                new RouteScreenLambda(null, date, null, snapshot, valuesByKey, labelsByKey, onToggle, onSelect, onTagChange, (Supplier) onRefresh, onFilterChange)
                        .invoke(ContentScope.INSTANCE, composer, Integer.valueOf(0));
                composer.end(false);
            }
            composer.startReplaceGroup(FOOTER_KEY);
            if (footerContent != null) {
                footerContent.invoke(composer, Integer.valueOf(0));
            }
            composer.end(false);
            // Both label sources come from the composition local under ThemeKeyA.KEY: the provider
            // gives the share and export labels, and the palette gives delete and close.
            ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
            LocalizedStrings2 strings = texts.getProvider();
            ResourceStrings words = texts.getPalette();
            // Pairs of label and callback, collected in display order: share, export, delete, then
            // at most one close.
            List actions = new ArrayList();
            if (onShare != null) {
                actions.add(new Pair(strings.share(), onShare));
            }
            if (onExport != null) {
                actions.add(new Pair(strings.exportAction(), onExport));
            }
            // Delete appears only while a session is open and the screen is editable.
            if (expanded && editable && onDelete != null) {
                actions.add(new Pair(words.delete(), onDelete));
            }
            // While expanded, close goes to onDismiss; if onDismiss is null, or the screen is not
            // expanded, it falls back to onClose, and with both null there is no close action.
            if (expanded && onDismiss != null) {
                actions.add(new Pair(words.close(), onDismiss));
            } else if (onClose != null) {
                actions.add(new Pair(words.close(), onClose));
            }
            // With no route there is nothing to export or close: the card's actions are drawn
            // only when a route is open or listed.
            if (expanded || !snapshot.sessions.isEmpty()) {
                // The actions list may be empty here when every callback is null, and the card is
                // still drawn.
                DestinationViews.card(new DashboardText(null, null, actions), composer);
            }
            // end(true) closes the column node started by startNode.
            composer.end(true);
        } else {
            // Skipped: the composer keeps the group's previous output as it is.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument and both flag words, so a restart reruns
            // the screen with exactly the values of this call.
            scope.block = new ReportScreenContent(snapshot, valuesByKey, labelsByKey, date, expanded, editable, onSelect, onDismiss, onToggle, headerContent,
                    onRefresh, onFilterChange, onItemChange, onItemRemove, itemContent, onNoteChange, onTagChange, footerContent, onRangeChange, onRangeCommit,
                    summaryContent, total, rowContent, onRowChange, cellContent, uri, onShare, onExport, onDelete, onClose, changedFlags, defaultFlags);
        }
    }

    /**
     * A coroutine scope of the composition (the recomposer's effect context under a job of its own),
     * for the caller to remember: it is cancelled when the remembered value leaves the composition.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        // The effect context is taken from the recomposer of the composition's parent context.
        CoroutineContext context = composer.composition.parent.getRecomposer().effectCoroutineContext;
        // This may be null when the context holds no Job, and JobKt.Job(null) then makes a root
        // job.
        Job parent = (Job) context.get(Job.Key);
        // A fresh child job lets this scope be cancelled alone without cancelling the recomposer's
        // coroutines, while cancelling the parent still cancels it.
        return new RememberedCoroutineScope(CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(parent))));
    }

    /** A disposable effect keyed on key (Effects.disposableEffect), as the map sheet calls it. */
    public static void disposableEffect(Object key, Transform effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** disposableEffect, under the name the saveable state holder (SavedValueStore) calls it by. */
    public static void d(Object key, Transform effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    /** Whether a size (in whole pixels) lies within the constraints. */
    public static boolean satisfies(int width, int height, long constraints) {
        // The size is packed with the width in the high 32 bits and the height masked into the low
        // 32, so a negative height cannot sign-extend over the width; 100 x 50 becomes (100 << 32)
        // | 50.
        return Constraints.isSatisfiedBy(constraints, ((long) width << 32) | (height & 0xffffffffL));
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static java.util.List listOf(Object element) {
        // These delegate directly to Kotlin's collection helpers, and the one-element overload
        // returns Kotlin's single-element list.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Rethrows through Kotlin's helper, which raises an ArithmeticException when an index count
     * overflows an Int.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /**
     * Runs the block on a connection of the database (Room's performSuspending) as a suspend call
     * framed by SuspendContinuation3: the frame keeps the block, the database and both flags while
     * the run is suspended, and the resumed frame hands back the block's result.
     */
    public static Object execute(kotlin.coroutines.Continuation continuation, Transform block, androidx.room.RoomDatabase database,
            boolean isReadOnly, boolean inTransaction) {
        // The caller's frame is reused only when it is a SuspendContinuation3 carrying the sign
        // bit that marks a resumption, and that bit is cleared before the switch.
        SuspendContinuation3 frame;
        if (continuation instanceof SuspendContinuation3 && (((SuspendContinuation3) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation3) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation3(continuation);
        }
        Object result = frame.result;
        // State 0 is the first entry, and state 1 is the resumption after perform has suspended.
        switch (frame.flags) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.transform = block;
                frame.dispatcher = database;
                frame.secondaryFlag = isReadOnly;
                frame.primaryFlag = inTransaction;
                // The state moves to 1 before perform is called, so a suspended run resumes into
                // case 1 and not case 0 again; a run that completes without suspending returns
                // perform's value directly.
                frame.flags = 1;
                // Suspended, the frame is resumed with the block's result (case 1).
                return DatabaseRunner.perform(frame, block, database, isReadOnly, inTransaction);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                // The resumed value is the block's result, and a failure carried in it is rethrown
                // first.
                return result;
            default:
                // Any other state means the frame was resumed out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public static final int BACK_CALLBACK_KEY = -1402291549;

    public static final int ENABLED_BACK_CALLBACK_KEY = -1402291550;

    /**
     * The back callback, enabled while it is in the composition (render with enabled true);
     * restarts as TaggedFunction tag 6.
     */
    public static void render(Handler2 callback, Composer composer, int changed) {
        composer.startRestartGroup(ENABLED_BACK_CALLBACK_KEY);
        int dirty = changed;
        // When bits 1 and 2 of changed are both clear, the caller sent no information on the
        // callback, so the composer compares it itself: 4 marks it changed and 2 marks it the
        // same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(callback) ? 4 : 2;
        }
        // (dirty & 3) != 2 is false only when the callback is known unchanged and bit 0 is clear;
        // dirty 2 allows a skip, while dirty 4 runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 14 passes on only the callback's bits; enabled's bits stay zero, so the
            // inner call checks enabled with the composer itself.
            render(callback, true, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedFunction(6, callback);
        }
    }

    /**
     * A back callback made by the caller, registered with the screen's owner (the activity) while
     * this is in the composition and enabled as the caller says (FlowFactory.render). SwitchFunction
     * kind 0 restarts it.
     */
    public static void render(Handler2 callback, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(BACK_CALLBACK_KEY);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(callback) ? 4 : 2;
        }
        // enabled takes the next bit pair after the callback's: 16 when unchanged, 32 when
        // changed.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        // 19 masks bit 0 and the 'same' bits of both parameters, so the result equals 18 only when
        // both are known unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The value under PlatformLocals.CONTEXT is cast to Owner, so the context provided in
            // this composition must implement Owner or the cast throws.
            Owner owner = (Owner) composer.consume(PlatformLocals.CONTEXT);
            FlowFactory.render(enabled, owner, callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the one-argument render, this restart lambda keeps the caller's original
            // changed flags rather than dirty.
            scope.block = new SwitchFunction(callback, enabled, changed);
        }
    }

    /**
     * Key of the replace group that wraps both layout overloads.
     */
    static final int SUBCOMPOSE_KEY = -1298353104;

    /** Stands in a subcompose layout's list of slot keys where a slot was dropped (Compose's unspecified slot id). */
    public static final Object REMOVED = new Object();

    /**
     * A subcompose layout: a node whose measure (measure, handed the SubcomposeMeasureScope and the
     * constraints) composes the content it measures while it measures (CoroutineUtils.drawWithAlignment's
     * box with constraints). The slots compose in this composition's context, so they see its locals.
     */
    public static void layout(ComposeModifier modifier, Function2 measure, Composer composer, int changed) {
        composer.startReplaceGroup(SUBCOMPOSE_KEY);
        CompositionContext parent = composer.buildContext();
        // The policy is remembered once per call site; on the first composition the slot holds
        // Composer.Empty and a new policy is created.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new SubcomposeLayoutPolicy();
            composer.updateRememberedValue(remembered);
        }
        SubcomposeLayoutPolicy policy = (SubcomposeLayoutPolicy) remembered;
        // parent is updated on every composition, even when measure is unchanged, so later
        // subcompositions use the current context.
        policy.parent = parent;
        // The lambdas are compared by identity, so a new lambda instance with the same behaviour
        // still counts as a change and triggers a remeasure.
        if (policy.measure != measure) {
            policy.measure = measure;
            // The node keeps the same policy object, so a new measure asks for a new measure pass itself.
            if (policy.scope != null) {
                // While scope is null there is no root to ask, so only the new measure is stored.
                policy.scope.root.requestRemeasure();
            }
        }
        // The modifier is materialized against this composer before the node starts.
        DestinationViews.startNode(composer, policy, UiNodes.materialize(composer, modifier));
        // end(true) closes the node and end(false) closes the SUBCOMPOSE_KEY replace group, the
        // reverse of the order they were started.
        composer.end(true);
        composer.end(false);
    }

    /**
     * A subcompose layout over a state its caller keeps (SettingsContentLambda 0, the lazy layout): as
     * layout above, with the state's own measure policy, so that the caller reaches the slots (state()).
     */
    public static void layout(SubcomposeHolder state, ComposeModifier modifier, Function2 measure, Composer composer, int changed) {
        composer.startReplaceGroup(SUBCOMPOSE_KEY);
        // The policy lives in the caller's state rather than being remembered here, so two layouts
        // sharing one state would overwrite each other's parent and measure.
        SubcomposeLayoutPolicy policy = state.policy;
        policy.parent = composer.buildContext();
        if (policy.measure != measure) {
            policy.measure = measure;
            if (policy.scope != null) {
                policy.scope.root.requestRemeasure();
            }
        }
        DestinationViews.startNode(composer, policy, UiNodes.materialize(composer, modifier));
        composer.end(true);
        composer.end(false);
    }

    /**
     * Tells a focused text field's open input session where the field's cursor stands (Compose's
     * notifyFocusedRect), so that the view keeps it in sight: the cursor's rectangle at the
     * selection's end, taken to the root; nothing while the field has no layout, session or
     * coordinates, or no focus.
     */
    public static void applyTo(ScreenState state, TextValue value, OffsetMapping mapping) {
        SheetItem layout = state.getSelectedItem();
        SheetContent session = state.sheetContent;
        Coordinates coordinates = state.coordinates();
        if (layout == null || session == null || coordinates == null || !state.isVisible()) {
            return;
        }
        // The larger end of the selection is mapped into the displayed (transformed) text before
        // its box is taken; for a selection of 2..5, the box is that of offset 5 in the displayed
        // text.
        Bounds cursor = layout.result.boundsAt(mapping.originalToTransformed(TextRange.max(value.selection)));
        // Only the top-left corner is converted to root coordinates, and the rectangle keeps the
        // cursor box's local width and height.
        long topLeft = coordinates.localToRoot(Meters.pack(cursor.left, cursor.top));
        float left = Meters.x(topLeft);
        float top = Meters.y(topLeft);
        session.notifyFocusedRect(new Bounds(left, top, left + cursor.getWidth(), top + cursor.getHeight()));
    }
}
