/*
 * Composes the line editor's toolbar. toolbar reads texts and theme from the composition and works
 * out which hint wins and which flags a picked corner gets. It may show a card with the contour's
 * name field, then hands everything to a TrendCardContent card. Function2 click slots are wrapped
 * in Press so they serve as Suppliers, and NameField routes typed text back to onRename.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The route and contour panel's editing toolbar: the line editor's card (TrendCardContent) on the
 * surface colour. It reads the line (vertices) and what is measured on it (issues) in the mode
 * drawn; its hint line tells, in this order, what stops a save (warning), the editor's status, the
 * hints of a picked corner (the end the ↳ carries the line on from: carry on or delete; another
 * corner of an open line: delete shortens it; of a closed one: delete joins the neighbours, where it
 * can go), and what saving does (messages). Its buttons, each under the icon
 * that tells it: delete (the trash, top, while there is a corner: the picked corner, else the
 * growing end), carry on from the picked end (the ↳, middle), undo (bottom), and the row's close
 * (onDone) and save (onSave). Over it, a new contour's
 * name (title, null for other lines) in its field: what is typed goes to onRename.
 */
public final class EditorToolbar {
    /**
     * Group key of the toolbar; the name card's group uses the next number.
     */
    public static final int KEY = -1467357012;

    private EditorToolbar() {
    }

    public static void toolbar(EditorMode mode, VertexList vertices, ShapeIssues issues, boolean canUndo, Segment segment, String statusText,
            boolean hasSelection, boolean complete, boolean cannotDelete, Function2 onDone, Function2 onUndo, Function2 onDelete, Function2 onSave,
            String warning, String messages, String title, Function2 onRename, boolean dirty, Function2 onContinue, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        StateHolder4 theme = (StateHolder4) composer.consume(LocalTheme.KEY);
        // A save warning outranks the editor's status; when both are null, the hint line is left
        // to the picked corner.
        String hint = warning != null ? warning : statusText;
        // picked holds only when no warning or status claims the hint line; only then is
        // onContinue cast to EditorAction, so it must be one whenever a corner can be picked.
        boolean picked = hint == null && hasSelection;
        // The hint of a picked corner: Continue only where the ↳ (onContinue) carries the line on;
        // elsewhere what Delete does (an open line gets shorter, a closed one's neighbours join).
        boolean carriesOn = picked && ((EditorAction) onContinue).carriesOn();
        // The optional name card sits in its own replace group, opened and closed whether or not
        // title is null, so its presence does not disturb the groups that follow.
        composer.startReplaceGroup(KEY + 1);
        if (title != null) {
            DestinationViews.card(new NameField(title, onRename, texts.getProvider().contourNameLabel()), composer);
        }
        composer.end(false);
        // The third flag marks a picked corner of an open line other than the carry-on end; the
        // later picked-and-complete flag marks a closed line's corner that may be deleted. Delete
        // shows only while vertices exist, and a null onSave gives no save press.
        DestinationViews.card(ComposableLambdas.composableLambda(KEY, new TrendCardContent(null, null, picked && !complete && !carriesOn, texts.getOptions(),
                (ContourMode) mode, vertices.chain, issues.measurement, hint, messages, carriesOn, picked && complete && !cannotDelete,
                new Press(onDelete), new Press(onContinue), new Press(onUndo), !vertices.points.isEmpty(), theme, new Press(onDone), true,
                texts.getPalette(), onSave != null ? new Press(onSave) : null, null), composer), composer);
        composer.end(false);
    }

    /** The name's field (a card's content, Function2); what is typed (Function1) is handed to onRename. */
    public static final class NameField implements Function2, Function1 {
        public final String name;
        public final Function2 onRename;
        public final String label;

        public NameField(String name, Function2 onRename, String label) {
            this.name = name;
            this.onRename = onRename;
            this.label = label;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The field gets this object as its change handler, so each typed value reaches
            // invoke(typed) below.
            TextFields.outlinedField(this.name, this, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), this.label, null, false, true, 0, 0, null, null,
                    (Composer) composer, 0, 0, 16 | 128 | 256 | 512 | 1024);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object typed) {
            return this.onRename.invoke(typed, null);
        }
    }

    /** A Function2 click slot as a Supplier (handed nothing). */
    public static final class Press implements Supplier {
        public final Function2 onClick;

        public Press(Function2 onClick) {
            this.onClick = onClick;
        }

        @Override
        public Object get() {
            // Both arguments are null, so a wrapped slot must not read them.
            return this.onClick.invoke(null, null);
        }
    }
}
