/*
 * Links a composed text field to the node that draws and edits it. The element carries the
 * composition's arguments and copies them into a TextFieldNode on create and update, and a change
 * of style or line limits drops the cached layout. The node measures, caches a StaticLayout and
 * hands a matching text layout to the field's ScreenState. It also draws the text, selection and
 * cursor, and turns a tap into a cursor place plus owner focus. Edits arrive through replaceText,
 * leave through onValueChange and return through update and setValue, and report keeps shown and
 * the key processing in step after each change.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import kotlin.jvm.functions.Function1;

/**
 * The modifier that makes a layout an editable text field: it shows the value in the text style,
 * takes the focus (and the soft keyboard) when tapped, puts the cursor where it was tapped, and
 * hands every edit to onValueChange as the new string; the value shown is always the one the
 * composition gives back. A single-line field does not wrap and scrolls sideways to keep the
 * cursor in view.
 */
public final class TextFieldElement extends ModifierNodeElement {
    public final String value;
    public final Function1 onValueChange;
    public final TextStyleHolder style;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final boolean enabled;
    public final boolean readOnly;
    /** Where the field tells its composition the text and selection it shows (its key handling starts from them). */
    public final MutableState shown;
    /** The field's state, where it hands its laid-out lines (its key moves by lines and pages read them there). */
    public final ScreenState state;

    public TextFieldElement(String value, Function1 onValueChange, TextStyleHolder style, boolean singleLine, int maxLines, int minLines, boolean enabled, boolean readOnly,
            MutableState shown, ScreenState state) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.style = style;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shown = shown;
        this.state = state;
    }

    @Override
    public ModifierNode create() {
        TextFieldNode node = new TextFieldNode();
        // A new node goes through the same copy as an update, but it is not attached yet, so
        // update and setValue skip invalidation and focus handling; an empty value leaves the
        // node's initial empty text untouched.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        TextFieldNode field = (TextFieldNode) node;
        // This comparison must run before the fields below are overwritten, because afterwards it
        // would always find them equal; enabled, readOnly and onValueChange do not affect layout,
        // so they do not force a new measure.
        boolean restyled = !this.style.equals(field.style) || this.singleLine != field.singleLine || this.maxLines != field.maxLines || this.minLines != field.minLines;
        field.onValueChange = this.onValueChange;
        field.style = this.style;
        field.singleLine = this.singleLine;
        field.maxLines = this.maxLines;
        field.minLines = this.minLines;
        field.enabled = this.enabled;
        field.readOnly = this.readOnly;
        field.shown = this.shown;
        field.state = this.state;
        // setValue comes last because its report writes to shown and state, which must already be
        // this element's.
        field.setValue(this.value);
        if (restyled) {
            // The cache in layoutFor is keyed only by width, so a new style must clear it to force
            // a rebuild at the same width.
            field.layout = null;
            // Only an attached node is invalidated; during create this is skipped and the first
            // measure builds the layout anyway.
            if (field.isAttached) {
                ModifierNode.invalidateMeasurement(field);
            }
        }
        // Disabling the field that holds text focus gives that focus up at once, and snapshot
        // stops offering focus from now on.
        if (!this.enabled && field.isAttached) {
            OutOfFrameExecutorProvider owner = ModifierNode.requireOwner(field);
            if (owner.focusedTextField == field) {
                owner.clearTextFocus();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldElement)) {
            return false;
        }
        TextFieldElement element = (TextFieldElement) other;
        // onValueChange, shown and state are compared by identity, so a new callback instance
        // makes the elements differ and update runs again.
        return this.value.equals(element.value) && this.onValueChange == element.onValueChange && this.style.equals(element.style)
                && this.singleLine == element.singleLine && this.maxLines == element.maxLines && this.minLines == element.minLines
                && this.enabled == element.enabled && this.readOnly == element.readOnly && this.shown == element.shown && this.state == element.state;
    }

    @Override
    public int hashCode() {
        // onValueChange uses its identity hash to match the identity test in equals; leaving shown
        // and state out still gives equal elements equal hashes.
        return java.util.Objects.hash(this.value, System.identityHashCode(this.onValueChange), this.style, this.singleLine, this.maxLines, this.minLines, this.enabled, this.readOnly);
    }

    /**
     * Lays out, draws and edits the text; the owner view's input session edits it through
     * replaceText.
     */
    public static final class TextFieldNode extends ModifierNode implements LayoutModifier, DrawNode, PointerHandler2, Item {
        /**
         * The text starts empty, so the first non-empty value always counts as a change in
         * setValue.
         */
        public String text = "";
        /** The cursor (selection end) and the other end of the selection, as character offsets. */
        public int selectionStart;
        /**
         * The two ends are not ordered: selectionStart may be larger than selectionEnd, which is
         * why draw takes their min and max.
         */
        public int selectionEnd;
        public Function1 onValueChange;
        public TextStyleHolder style;
        public boolean singleLine;
        public int maxLines;
        public int minLines;
        public boolean enabled;
        public boolean readOnly;
        public boolean focused;
        public MutableState shown;
        public ScreenState state;
        /**
         * null means the layout must be rebuilt; layoutWidth is the width it was requested at, not
         * the wider width a single line may get.
         */
        StaticLayout layout;
        int layoutWidth;
        /** How far a single-line field is scrolled to the left, in pixels. */
        float scrollX;
        /**
         * The paint is shared by measure, layout and draw and is reconfigured by preparePaint each
         * time.
         */
        final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        private long downPosition;
        /**
         * -1 means no press is being followed.
         */
        private long pointerId = -1;

        /**
         * The value the composition gives: an edit of this field comes back as it was made; any
         * other value replaces the text, and the cursor goes to its end.
         */
        final void setValue(String value) {
            // After replaceText has already stored an edit, the composition hands back the same
            // string and this returns, keeping the cursor where the edit left it.
            if (value.equals(this.text)) {
                return;
            }
            this.text = value;
            // Clamping keeps offsets valid for the layout calls; a cursor at 10 becomes 3 when the
            // new value is "abc".
            this.selectionStart = Math.min(this.selectionStart, value.length());
            this.selectionEnd = Math.min(this.selectionEnd, value.length());
            this.layout = null;
            if (this.isAttached) {
                ModifierNode.invalidateMeasurement(this);
                OutOfFrameExecutorProvider owner = ModifierNode.requireOwner(this);
                // The cursor jumps to the end only when this field has focus and the input session
                // has not already got this text. The session then restarts with the new text and
                // the composition is told the new selection.
                if (owner.focusedTextField == this && !value.equals(owner.textInputSession.editedText())) {
                    this.selectionStart = value.length();
                    this.selectionEnd = value.length();
                    owner.restartTextInput();
                    report();
                }
            }
        }

        /**
         * An edit made through the soft keyboard or the keys: the field shows it at once and
         * reports it; the composition then gives the value back.
         */
        public final void replaceText(String text, int selectionStart, int selectionEnd) {
            // The selection is taken even when the text is unchanged, so a cursor-only move still
            // redraws and reports, but it does not call onValueChange.
            this.selectionStart = selectionStart;
            this.selectionEnd = selectionEnd;
            if (!text.equals(this.text)) {
                // The text is stored before onValueChange runs, so the value the composition
                // passes back equals it and setValue returns at once.
                this.text = text;
                this.layout = null;
                ModifierNode.invalidateMeasurement(this);
                this.onValueChange.invoke(text);
            }
            ModifierNode.invalidateDraw(this);
            report();
        }

        /**
         * Tells the composition what the field shows now, and its key processing (its state's
         * processor), so a key pressed before the next composition starts from it.
         */
        private void report() {
            TextValue now = new TextValue(new TextHolder(this.text), TextRanges.pack(this.selectionStart, this.selectionEnd), null);
            this.shown.setValue(now);
            // The key processor is reset to the same value the composition sees, so both start
            // from what is on screen.
            this.state.dragStateHolder.reset(now);
        }

        private void preparePaint(Density density) {
            TextStyleHolder style = this.style;
            // With no font size in the style, 16 sp is used; at font scale 1 and density 2.625
            // that is 16 × 1 × 2.625 = 42 px.
            float fontSizePx = TextUnits.isSpecified(style.fontSize) ? TextUnits.toPx(style.fontSize, density, 0.0f) : 16.0f * density.getFontScale() * density.getDensity();
            this.paint.setTextSize(fontSizePx);
            // An unspecified colour draws as black.
            this.paint.setColor(ColorBuilder.toArgb(style.color != ColorDefaults.unspecified ? style.color : ColorDefaults.black));
            this.paint.setTypeface(TextStringElement.typefaceFor(ModifierNode.requireOwner(this).getContext(), style.fontFamily, style.fontWeight, this.paint));
            if (TextUnits.isSpecified(style.letterSpacing)) {
                // Android's letter spacing is in ems, so the pixel spacing is divided by the font
                // size: 1.6 px at a 16 px size gives 0.1.
                this.paint.setLetterSpacing(TextUnits.toPx(style.letterSpacing, density, fontSizePx) / fontSizePx);
            } else {
                // The paint is reused, so spacing from an earlier style must be reset.
                this.paint.setLetterSpacing(0.0f);
            }
        }

        StaticLayout layoutFor(Density density, int width) {
            // The layout is reused only at the same requested width; text and style changes clear
            // it to null.
            if (this.layout != null && this.layoutWidth == width) {
                return this.layout;
            }
            preparePaint(density);
            // A single line is laid out at least as wide as the whole text plus one pixel, so
            // nothing past the first line is dropped by the one-line limit. For example, at width
            // 200 with text measuring 350.2, the layout is 352 wide and draw scrolls it.
            int layoutWidth = this.singleLine ? Math.max(width, (int) Math.ceil(Layout.getDesiredWidth(this.text, this.paint)) + 1) : width;
            // The Math.max keeps the layout at least 1 pixel wide, even under a zero-width
            // constraint.
            this.layout = StaticLayout.Builder.obtain(this.text, 0, this.text.length(), this.paint, Math.max(layoutWidth, 1))
                    .setAlignment(TextAlignment.toLayoutAlignment(this.style.textAlign))
                    .setIncludePad(false)
                    .setMaxLines(this.singleLine ? 1 : Integer.MAX_VALUE)
                    .build();
            // The requested width is stored rather than the widened one, so the next measure at
            // the same width hits the cache.
            this.layoutWidth = width;
            return this.layout;
        }

        /** The height of minLines to maxLines lines of the text. */
        private int heightOf(StaticLayout layout) {
            int lines = Math.max(layout.getLineCount(), 1);
            // The line height is the layout's average; a layout with no lines falls back to the
            // paint's font spacing.
            int lineHeight = layout.getLineCount() > 0 ? layout.getHeight() / layout.getLineCount() : Math.round(this.paint.getFontSpacing());
            // For example, with minLines 2 and maxLines 3, one line of text shows 2 lines and five
            // lines show 3; a single-line field always shows 1.
            int shown = this.singleLine ? 1 : Math.max(this.minLines, Math.min(lines, this.maxLines));
            // The result is never shorter than one font spacing, even for empty text.
            return Math.max(lineHeight * shown, Math.round(this.paint.getFontSpacing()));
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            preparePaint(scope);
            // The desired width leaves 2 dp beyond the text, which is the cursor's stroke width in
            // draw.
            int desired = (int) Math.ceil(Layout.getDesiredWidth(this.text, this.paint)) + Math.round(scope.toPx(2.0f));
            // With a bounded width, the field is at least the minimum width and then constrained.
            // With an unbounded width, it takes just the desired width.
            int width = Constraints.constrainWidth(constraints, Constraints.hasBoundedWidth(constraints) ? Math.max(desired, Constraints.minWidth(constraints)) : desired);
            // A multi-line field takes the whole maximum width, so it wraps at the edge rather
            // than at the text's own width.
            if (!this.singleLine && Constraints.hasBoundedWidth(constraints)) {
                width = Constraints.maxWidth(constraints);
            }
            StaticLayout layout = layoutFor(scope, width);
            int height = Constraints.constrainHeight(constraints, heightOf(layout));
            // The key moves by lines and pages (KeyProcessor) read these lines, and the height shown, from the field's state.
            SheetItem handed = this.state.getSelectedItem();
            // The layout is compared by identity, so a cached StaticLayout at an unchanged height
            // leaves the handed item alone, and the key moves keep their lines.
            if (handed == null || handed.result.paragraph.layout != layout || handed.result.paragraph.height != height) {
                FontMeasurer text = new FontMeasurer(this.text);
                TextCache fonts = this.state.navigationItem.fontResolver;
                ParagraphParams params = new ParagraphParams(text, this.style, java.util.Collections.emptyList(), this.singleLine ? 1 : Integer.MAX_VALUE, !this.singleLine, 1, scope,
                        scope.getLayoutDirection(), fonts, constraints);
                ParagraphLayout lines = new ParagraphLayout(new TextLayoutBuilder(text, scope, fonts, this.style, java.util.Collections.emptyList(), !this.singleLine), layout, height);
                // Width and height are packed into one long, width in the high 32 bits: width 300
                // and height 48 give (300 << 32) | 48.
                this.state.selectedItem.setValue(new SheetItem(new TextLayout(params, lines, (long) width << 32 | height & 0xffffffffL)));
            }
            // The wrapped content is measured at exactly the field's size.
            MapOverlay placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, java.util.Collections.emptyMap(), new PlacementBlock(placeable, 1));
        }

        @Override
        public void draw(ContentDrawScope scope) {
            StaticLayout layout = this.layout;
            // Before the first measure there is no layout, so only the wrapped content draws.
            if (layout != null) {
                long size = scope.getSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
                int count = canvas.save();
                // The clip keeps a scrolled or overflowing line from drawing outside the field.
                canvas.clipRect(0.0f, 0.0f, width, height);
                float cursorX = layout.getPrimaryHorizontal(Math.min(this.selectionEnd, this.text.length()));
                if (this.singleLine) {
                    // Keep the cursor inside the field.
                    if (cursorX - this.scrollX > width - 2.0f) {
                        this.scrollX = cursorX - width + 2.0f;
                    } else if (cursorX < this.scrollX) {
                        this.scrollX = cursorX;
                    }
                    canvas.translate(-this.scrollX, 0.0f);
                }
                // A highlight is drawn only for a focused, non-empty selection, using min and max
                // because the ends can be in either order.
                if (this.focused && this.selectionStart != this.selectionEnd) {
                    android.graphics.Path highlight = new android.graphics.Path();
                    layout.getSelectionPath(Math.min(this.selectionStart, this.selectionEnd), Math.max(this.selectionStart, this.selectionEnd), highlight);
                    android.graphics.Paint selectionPaint = new android.graphics.Paint();
                    // The selection is the text colour at a quarter of its strength.
                    selectionPaint.setColor((this.paint.getColor() & 0x00ffffff) | 0x40000000);
                    canvas.drawPath(highlight, selectionPaint);
                }
                // The text is drawn after the highlight, so the highlight sits behind the glyphs.
                layout.draw(canvas);
                if (this.focused && this.selectionStart == this.selectionEnd) {
                    int line = layout.getLineForOffset(this.selectionEnd);
                    android.graphics.Paint cursorPaint = new android.graphics.Paint();
                    cursorPaint.setColor(this.paint.getColor());
                    cursorPaint.setStrokeWidth(scope.toPx(2.0f));
                    // A 2 dp line is centred on x, so keeping x at 1 dp or more stops half of it
                    // being clipped at the left edge.
                    float x = Math.max(cursorX, scope.toPx(1.0f));
                    canvas.drawLine(x, layout.getLineTop(line), x, layout.getLineBottom(line), cursorPaint);
                }
                // The scroll and clip are undone before drawContent, so the wrapped content is
                // neither shifted nor clipped.
                canvas.restoreToCount(count);
            }
            scope.drawContent();
        }

        /** Only an enabled field takes focus (a tap on a disabled one does nothing). */
        @Override
        public FocusProperties snapshot() {
            return new FocusProperties(this.enabled);
        }

        /**
         * A tap focuses the field and puts the cursor at the tapped character.
         */
        @Override
        public void onPointerEvent(PointerEvent event, Phase pass, long bounds) {
            // Only the main pass is handled, and a disabled field ignores pointers entirely.
            if (pass != Phase.Main || !this.enabled) {
                return;
            }
            // With no press being followed, a down event starts following its first change. The
            // method returns so that the same event is not also checked for an up.
            if (this.pointerId == -1) {
                if (DelayUtilKt.isDownEvent(event, true)) {
                    PointerInputChange down = (PointerInputChange) event.changes.get(0);
                    this.pointerId = down.id;
                    this.downPosition = down.position;
                }
                return;
            }
            for (int i = 0; i < event.changes.size(); i++) {
                PointerInputChange change = (PointerInputChange) event.changes.get(i);
                if (change.id != this.pointerId) {
                    continue;
                }
                // A press consumed by another handler, or one that leaves the bounds, is dropped
                // without moving the cursor.
                if (change.isConsumed() || change.isOutOfBounds(bounds, 0L)) {
                    this.pointerId = -1;
                } else if (change.changedToUp()) {
                    // Consuming the up keeps other handlers from acting on the same tap.
                    change.consume();
                    this.pointerId = -1;
                    // The cursor goes where the finger was lifted, not where it went down.
                    int offset = offsetAt(change.position);
                    this.selectionStart = offset;
                    this.selectionEnd = offset;
                    ModifierNode.requireOwner(this).focusTextField(this);
                    ModifierNode.invalidateDraw(this);
                    report();
                }
            }
        }

        /** The character offset nearest a position in the field. */
        private int offsetAt(long position) {
            StaticLayout layout = this.layout;
            if (layout == null) {
                // With no layout yet, the tap puts the cursor at the end of the text.
                return this.text.length();
            }
            // A single line is drawn shifted by -scrollX, so scrollX is added back. A tap at x 10
            // with scrollX 52 hits layout x 62.
            float x = Meters.x(position) + (this.singleLine ? this.scrollX : 0.0f);
            int line = layout.getLineForVertical((int) Meters.y(position));
            return layout.getOffsetForHorizontal(line, x);
        }

        @Override
        public void onReset() {
            // A press still being followed is forgotten when the node is reset.
            this.pointerId = -1;
        }

        @Override
        public void onDetach() {
            // If the owner still holds this node as its focused field, it clears that focus before
            // the node goes.
            OutOfFrameExecutorProvider owner = ModifierNode.requireOwner(this);
            if (owner.focusedTextField == this) {
                owner.clearTextFocus();
            }
        }
    }
}
