/*
 * Runs one text layout pass as a Runnable inside a nested mutable snapshot, so state written
 * during measurement is applied all at once or dropped if layout throws. The constructor only
 * captures the inputs. run() resolves the request against the writing direction and passes it,
 * with the runs, to a TextLayoutBuilder, calling layoutParagraph and then finish. The whole pass
 * is wrapped in a trace section.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class ForegroundTextMeasurement implements Runnable {
   public final TextLayoutRequest layoutRequest;
   public final WritingDirection paragraphStyle;
   public final List textRuns;
   public final FontMeasurer fontMeasurer;
   public final MeasureDensity resolver;
   public final TextCache textCache;
   public final boolean softWrap;

   public ForegroundTextMeasurement(TextLayoutRequest layoutRequest, WritingDirection paragraphStyle, List textRuns, FontMeasurer fontMeasurer, MeasureDensity resolver, TextCache textCache, boolean softWrap) {
      this.layoutRequest = layoutRequest;
      this.paragraphStyle = paragraphStyle;
      this.textRuns = textRuns;
      this.fontMeasurer = fontMeasurer;
      this.resolver = resolver;
      this.textCache = textCache;
      this.softWrap = softWrap;
   }

   @Override
   public final void run() {
      TextLayoutRequest request = this.layoutRequest;
      WritingDirection direction = this.paragraphStyle;
      FontMeasurer measurer = this.fontMeasurer;
      MeasureDensity density = this.resolver;
      TextCache cache = this.textCache;
      boolean wrap = this.softWrap;
      Trace.beginSection("BackgroundTextMeasurement");
      try {
         Snapshot current = Snapshots.currentSnapshot();
         // Only a writable current snapshot can give a nested mutable one; a read-only snapshot,
         // or a null from takeNestedMutableSnapshot, stops the run with IllegalStateException
         // before any measuring.
         WritableSnapshot parent = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
         WritableSnapshot snapshot;
         if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }

         try {
            // makeCurrent hands back the snapshot that was current, and the inner finally puts it
            // back whether layout returns or throws.
            Snapshot previous = snapshot.makeCurrent();
            try {
               TextLayoutRequest resolved = TextLayouts.resolveLayout(request, direction);
               List runs = this.textRuns;
               // A null run list becomes EmptyItems.INSTANCE, so the builder is never given null.
               List list = runs == null ? EmptyItems.INSTANCE : runs;
               TextLayoutBuilder builder = new TextLayoutBuilder(measurer, density, cache, resolved, list, wrap);
               builder.layoutParagraph();
               builder.finish();
            } finally {
               Snapshot.restoreCurrent(previous);
            }
         } catch (Throwable t) {
            // A failed measurement discards the nested snapshot without applying it.
            snapshot.dispose();
            throw t;
         }

         // Reached only when layout completed and the previous snapshot is current again: the
         // nested snapshot is applied, the apply result is checked, and only then is it disposed.
         snapshot.apply().check();
         snapshot.dispose();
      } finally {
         Trace.endSection();
      }
   }
}
