/*
 * Bridges a text field to Android's InputMethodManager through the hosting view. show records the
 * field's value, options and callbacks, then restarts input on the view and shows the keyboard.
 * dispatch runs after each layout and builds a CursorAnchorInfo from the field's selection,
 * composition, cursor and bounds. notifyFocusedRect asks the view to scroll a rectangle into
 * sight. The four public fields keep the last show's arguments until the next show.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

/**
 * The platform side of a text field's input session (Compose's PlatformTextInputService over the
 * view): tells the input method where the field's cursor and text stand on screen, and asks the
 * view to bring the focused part of the field into sight.
 */
public final class PlatformTextInput {
    public final View view;

    public PlatformTextInput(View view) {
        this.view = view;
    }

    /**
     * The value the input method edits while a field's session is shown (Compose's legacy
     * startInput), the field's keyboard options, and where its edit commands and action key go.
     */
    public TextValue value;
    public Object imeOptions;
    public Transform onEditCommand;
    public Transform onImeAction;

    /**
     * Starts the input method on the view for a field (Compose's legacy startInput): it edits value
     * from now on, hands its edit commands to onEditCommand and its action key to onImeAction, and
     * the keyboard shows.
     */
    public final void show(TextValue value, Object imeOptions, Transform onEditCommand, Transform onImeAction) {
        this.value = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        // The fields are stored before input restarts, so anything the input method reads on
        // restart sees the new field. If there is no manager, the fields still change but no
        // keyboard appears.
        InputMethodManager keyboard = (InputMethodManager) this.view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.restartInput(this.view);
            keyboard.showSoftInput(this.view, 0);
        }
    }

    /**
     * The field was laid out again (ActionTask 0): the input method gets the selection, the text
     * being composed, the cursor's place (visible or not in the field's visible bounds) and the
     * field's bounds, all in the inner field's coordinates with the matrix that takes them to the
     * screen. toRoot fills a 4x4 column-major matrix from the field to its root.
     */
    public final void dispatch(TextValue value, OffsetMapping mapping, TextLayout layout, Function1 toRoot, Bounds visibleBounds, Bounds decorationBounds) {
        // The array starts as the identity, so toRoot has a full matrix to update, and any entries
        // it leaves alone stay identity.
        float[] values = new float[16];
        values[0] = 1.0f;
        values[5] = 1.0f;
        values[10] = 1.0f;
        values[15] = 1.0f;
        toRoot.invoke(values);
        Matrix matrix = new Matrix();
        // Keeps the 2D part of the column-major 4x4: the x and y scale and skew at 0, 1, 4 and 5,
        // the translations at 12 and 13, and the perspective row from 3, 7 and 15. z is dropped.
        matrix.setValues(new float[]{values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]});
        int[] origin = new int[2];
        this.view.getLocationOnScreen(origin);
        // Applies the view's screen position after the field-to-root transform: a translation of
        // (10, 0) in a view at (100, 200) maps the field's origin to (110, 200).
        matrix.postTranslate(origin[0], origin[1]);
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        builder.setMatrix(matrix);
        long selection = value.selection;
        // min and max put a selection made backwards into start-to-end order.
        builder.setSelectionRange(TextRange.min(selection), TextRange.max(selection));
        if (TextRange.collapsed(selection)) {
            // The layout is of the transformed text, so the cursor offset is mapped before its
            // bounds and line are looked up.
            int offset = mapping.originalToTransformed(TextRange.min(selection));
            Bounds cursor = layout.boundsAt(offset);
            android.text.Layout lines = layout.paragraph.layout;
            // The offset is clamped to 0..text length, so a mapped offset past the end still finds
            // the last line.
            float baseline = lines.getLineBaseline(lines.getLineForOffset(Math.max(0, Math.min(offset, lines.getText().length()))));
            // Edges count as touching, so a cursor lying exactly on the visible area's border is
            // reported as visible.
            boolean visible = cursor.left <= visibleBounds.right && cursor.right >= visibleBounds.left
                    && cursor.top <= visibleBounds.bottom && cursor.bottom >= visibleBounds.top;
            builder.setInsertionMarkerLocation(cursor.left, cursor.top, baseline, cursor.bottom,
                    visible ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION);
        }
        TextRange composition = value.composition;
        if (composition != null) {
            int start = TextRange.min(composition.packedValue);
            int end = TextRange.max(composition.packedValue);
            // The composing characters come from the value's own text at the composition's
            // offsets.
            builder.setComposingText(start, value.text.text.subSequence(start, end));
        }
        // Editor bounds reach the input method from Android 13 on (handwriting goes to them).
        if (Build.VERSION.SDK_INT >= 33) {
            RectF bounds = new RectF(decorationBounds.left, decorationBounds.top, decorationBounds.right, decorationBounds.bottom);
            builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(bounds).setHandwritingBounds(bounds).build());
        }
        InputMethodManager keyboard = (InputMethodManager) this.view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        keyboard.updateCursorAnchorInfo(this.view, builder.build());
    }

    /** The field's focused part (rect, in the root's coordinates) is to be seen: the view asks to be scrolled to it. */
    public final void notifyFocusedRect(Bounds rect) {
        // Each edge is rounded to the nearest pixel, so 10.5 becomes 11.
        this.view.requestRectangleOnScreen(new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)));
    }
}
