package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's draw, by kind; 10 (SettingsContentLambda's default kind, the only kind made): the
 * field's content, then its cursor over it at the selection's start (mapped into the shown text),
 * a cursor's thickness wide from the top to the bottom of its line, in the cursor's colour at the
 * blink's alpha; kept inside the field. Without a text layout yet it stands at the field's start.
 */
public final class CursorDrawLambda implements Function1 {
    public final CursorBlinker blinker;
    public final OffsetMapping offsetMapping;
    public final TextValue value;
    public final ScreenState screen;
    public final SolidPaint cursorColor;
    public final int kind;

    public CursorDrawLambda(CursorBlinker blinker, OffsetMapping offsetMapping, TextValue value, ScreenState screen,
            SolidPaint cursorColor, int kind) {
        this.blinker = blinker;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.screen = screen;
        this.cursorColor = cursorColor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        ContentDrawScope scope = (ContentDrawScope) drawScope;
        scope.drawContent();
        float alpha = this.blinker.alpha.getValue();
        if (alpha != 0.0f) {
            int offset = this.offsetMapping.originalToTransformed(TextRange.start(this.value.selection));
            SheetItem layout = this.screen.getSelectedItem();
            Bounds cursor = layout != null ? layout.result.boundsAt(offset) : new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
            float width = scope.toPx(gg0.CURSOR_THICKNESS);
            float half = width / 2.0f;
            float fieldWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float x = Math.max(half, Math.min(cursor.left + half, fieldWidth - half));
            // 16 | 32: butt caps, no path effect.
            DrawScope.drawLine(scope, this.cursorColor.color, Meters.pack(x, cursor.top), Meters.pack(x, cursor.bottom), width, 0,
                    null, alpha, 48);
        }
        return Unit.INSTANCE;
    }
}
