/*
 * Holds a TextPaint set to text size 10, plus a static per-thread slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasureHolder {
	public static final ThreadLocal localPaint = new ThreadLocal<>();
	public final TextPaint paint = new TextPaint();

	public TextMeasureHolder() {
		this.paint.setTextSize(10.0F);
	}
}
