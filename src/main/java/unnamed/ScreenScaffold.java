/*
 * Composable building blocks for a screen: title draws a heading in the theme's strong text color,
 * pager puts the caller's content in a lazy column made draggable by three ListDrag handlers, and
 * rememberRefreshKey hands back the shared wall clock. The handlers share the list's state,
 * raising its dragging flag at the start, feeding finger movement into the list and clearing the
 * flag at the end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The frame of a screen's scrolling content: its title, the list of its cards (scrolled by a
 * finger, spaced by a few dp) and the clock its ages are counted by.
 */
public final class ScreenScaffold {
    /**
     * Group keys for the replace groups in title and pager; they must stay fixed so the composer
     * matches the groups between compositions.
     */
    public static final int TITLE_KEY = 1396624853;
    public static final int LIST_KEY = -1219463170;

    private ScreenScaffold() {
    }

    /** The screen's title, large, above its content. */
    public static void title(String text, Composer composer, int changed) {
        // Opened here and closed by end(false) at the end of the method; the color is read from
        // the theme on every run.
        composer.startReplaceGroup(TITLE_KEY);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
        ComposeModifier modifier = Paddings.padding(DpUnit.INSTANCE, 16.0f, 14.0f, 16.0f, 6.0f);
        TextComposableKt.text(text, modifier, color, TextUnits.sp(20), FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                256 | 512 | 1024 | 2048 | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 17));
        composer.end(false);
    }

    /**
     * The screen's cards, as content declares them (a Transform on the list's builder), in a list
     * that fills the space left and keeps its place in state. A finger drags it; when a drag
     * starts onScrollStarted is told, and while it lasts state says so. Items are spacing dp apart.
     */
    public static void pager(LayoutInfo3 state, int spacing, Function0 onScrollStarted, Transform content, Composer composer, int changed) {
        composer.startReplaceGroup(LIST_KEY);
        // The three ListDrag objects share state and listener and differ only in kind: 0 for the
        // start handler, 1 for movement, 2 for the stop handler.
        ComposeModifier modifier = Gestures.draggable(SizeModifiers.fillMaxSize(DpUnit.INSTANCE), 1, true, new ListDrag(state, onScrollStarted, 0),
                new ListDrag(state, onScrollStarted, 1), new ListDrag(state, onScrollStarted, 2));
        // The spacing argument becomes the gap between items; content receives the list's builder
        // and declares the cards.
        LazyColumns.lazyColumn(0, 0, null, new SpacedArrangement(spacing, true, new GammaCurve(0)), null, null, content, composer, state, modifier,
                LazyColumns.NO_PADDING, false);
        composer.end(false);
    }

    /** The clock the screen's ages are counted by (the wall clock, in milliseconds): the shared one. */
    public static Function0 rememberRefreshKey(Composer composer) {
        // The composer is not used, and the same WallClock instance is returned on every call.
        return WallClock.INSTANCE;
    }

    /**
     * The list's drag: kind 0 the start (the list is dragged from now on; the listener, if the list
     * has one, is told),
     * 1 a move (the content follows the finger), 2 the end.
     */
    public static final class ListDrag implements Function1 {
        public final LayoutInfo3 state;
        public final Function0 onScrollStarted;
        public final int kind;

        public ListDrag(LayoutInfo3 state, Function0 onScrollStarted, int kind) {
            this.state = state;
            this.onScrollStarted = onScrollStarted;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object value) {
            // Any kind other than 0 and 1 behaves as the end of a drag.
            switch (this.kind) {
                case 0:
                    // The dragging flag is raised before the listener runs, so it already reads
                    // true while the listener executes.
                    this.state.dragging.setValue(Boolean.TRUE);
                    if (this.onScrollStarted != null) {
                        this.onScrollStarted.invoke();
                    }
                    break;
                case 1:
                    // A finger moving down shows what is above: the position goes back.
                    this.state.dispatchRawDelta(-((Float) value).floatValue());
                    break;
                default:
                    this.state.dragging.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
