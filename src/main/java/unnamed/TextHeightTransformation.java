/*
 * Hands a position indicator to drawing by estimating how far the laid-out items have been
 * scrolled and how tall they are in total. Each call records the heights of the currently laid-out
 * items by index in the shared LineHeights, fills unmeasured ones with the average measured
 * height, and eases the total through SpringState while scrolling. The distance before the first
 * visible item plus its offset, the viewport extent and the remaining height go to
 * TextUtils2.computeFillRatio, and its result goes to drawProgressBar. Nothing is drawn unless
 * hasAnyFlag holds and lines are present.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class TextHeightTransformation implements Transform {
   public final LayoutInfo3 layout;
   public final LineHeights lineHeights;
   public final SpringState springState;
   public final float offsetX;
   public final float offsetY;
   public final long layoutKey;

   public TextHeightTransformation(LayoutInfo3 layout, LineHeights lineHeights, SpringState springState, float offsetX, float offsetY, long layoutKey) {
      this.layout = layout;
      this.lineHeights = lineHeights;
      this.springState = springState;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.layoutKey = layoutKey;
   }

   @Override
   public final Object transform(Object o) {
      PaintScope contentDrawScope = (PaintScope) o;
      if (TextUtils2.hasAnyFlag(layout)) {
         LazyListLayoutInfo layoutResult = layout.layoutResult();
         if (!layoutResult.lines.isEmpty()) {
            int lineCount = layoutResult.totalCount;
            int spacing = layoutResult.spacing;
            LineHeights provider = lineHeights;
            // Resize our heights array if needed.
            if (provider.values.length != lineCount) {
               // A new array starts with all zeros, so every height counts as unmeasured until a
               // laid-out line writes it.
               provider.values = new int[lineCount];
            }
            provider.spacing = spacing;
            // Update with layout values.
            List<LineInfo> lines = layoutResult.lines;
            for (LineInfo line : lines) {
               int i = line.index;
               int h = line.height;
               // Line indices outside the array are ignored.
               if (i >= 0 && i < provider.values.length) {
                  provider.values[i] = h;
               }
            }
            // Viewport extent without the content padding.
            float topOffset = (int) (layoutResult.viewportSize() & 4294967295L) - -layoutResult.beforePadding - layoutResult.afterPadding;
            // Compute total height.
            int[] valuesArr = provider.values;
            // Zero entries are unmeasured; the total fills each with the average of the measured
            // ones and adds spacing between adjacent items. Example: heights [40, 0, 60] with
            // spacing 8 give sum 100, average 50, total 100 + 50 + 2 × 8 = 166.
            int validCount = 0;
            for (int v : valuesArr) {
               if (v > 0) validCount++;
            }
            float totalHeight = 0f;
            if (validCount == 0) {
               totalHeight = 0f;
            } else {
               int[] valuesCopy = provider.values;
               int sum = 0;
               for (int v : valuesCopy) sum += v;
               float avg = sum / (float) validCount;
               int[] values1 = provider.values;
               int lastIndex = values1.length - 1;
               if (lastIndex < 0) lastIndex = 0;
               totalHeight = sum + (avg * (values1.length - validCount));
               totalHeight = totalHeight + ((float) lastIndex * provider.spacing);
            }
            // While scrolling, ease the total height from its previous value.
            long nowInNs = System.nanoTime();
            SpringState springState = this.springState;
            boolean incomingHasSpring = layout.scroller.isScrolling();
            float previous = springState.value;
            // -1 marks no earlier value, so the first computed total is used as is. After that the
            // previous total is kept while not scrolling; while scrolling it moves toward the new
            // total by 1 − e^(−t/260), t being elapsed milliseconds capped at 100. Example:
            // previous 100, new 166, 26 ms elapsed gives about 106.3.
            if (previous != -1f) {
               if (!incomingHasSpring) {
                  totalHeight = previous;
               } else {
                  long elapsedNs = nowInNs - springState.time;
                  float elapsedMs = Clamping.clamp(elapsedNs / 1000000f, 0f, 100f);
                  float progress = 1.0f - (float) Math.exp(-elapsedMs / 260.0f);
                  totalHeight = progress * (totalHeight - previous) + previous;
               }
            }
            springState.value = totalHeight;
            springState.time = nowInNs;
            // Sum the heights of the items before the first visible one.
            int range = layout.firstIndex();
            int progressHeight = layout.firstOffset();
            float totalHeight1 = 0f;
            int[] array = provider.values;
            int runtimeNumLines = 0;
            for (int element : array) {
               if (element > 0) {
                  runtimeNumLines++;
               }
            }
            float defaultHeight = 0f;
            if (runtimeNumLines != 0) {
               int total = 0;
               for (int v : provider.values) { total += v; }
               defaultHeight = total / (float) runtimeNumLines;
            }

            int finalNumLines = provider.values.length;
            // firstIndex is capped at the array length, and unmeasured items count at the average
            // height, each adding spacing. With [40, 0, 60], spacing 8 and firstIndex 2 this sums
            // to 40 + 8 + 50 + 8 = 106, before firstOffset is added.
            if (range > finalNumLines) { range = finalNumLines; }
            for (int i = 0; i < range; i++) {
               float hCurr = provider.values[i] > 0 ? provider.values[i] : defaultHeight;
               totalHeight1 = totalHeight1 + hCurr + provider.spacing;
            }

            // computeFillRatio receives the viewport extent, the scrolled distance truncated to
            // int, and the eased total minus the viewport; drawing happens only when it returns a
            // result.
            FillResult result = TextUtils2.computeFillRatio(topOffset, (int) (totalHeight1 + progressHeight), (int) (totalHeight - topOffset));
            if (result != null) {
               TextUtils2.drawProgressBar(contentDrawScope, result, offsetX, offsetY, this.layoutKey);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
