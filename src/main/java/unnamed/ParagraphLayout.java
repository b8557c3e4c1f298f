package unnamed;

import android.text.StaticLayout;
import android.text.TextUtils;

/**
 * A text laid out in lines for a width (the constraints' greatest), with at most maxLines lines;
 * overflow 2 ends the last line with an ellipsis. The width and height are in pixels.
 */
public final class ParagraphLayout {
    public final TextLayoutBuilder builder;
    public final StaticLayout layout;
    public final float width;
    public final float height;

    public ParagraphLayout(TextLayoutBuilder builder, long constraints, int maxLines, int overflow) {
        this.builder = builder;
        int width = Constraints.maxWidth(constraints);
        CharSequence text = builder.styledText;
        StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(text, 0, text.length(), builder.paint, Math.max(width, 0))
                .setAlignment(TextAlignment.toLayoutAlignment(builder.style.textAlign))
                .setIncludePad(false)
                .setMaxLines(builder.softWrap ? maxLines : 1);
        if (overflow == 2) {
            layoutBuilder.setEllipsize(TextUtils.TruncateAt.END);
        }
        this.layout = layoutBuilder.build();
        this.width = width;
        this.height = Math.min(this.layout.getHeight(), Constraints.maxHeight(constraints));
    }
}
