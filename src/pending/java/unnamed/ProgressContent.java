package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lays out the progress content with a custom measure policy. It then draws the handle and, in
 * cursor mode, the cursor.
 */
public final class ProgressContent implements Function2 {
   public final o13 state;
   public final h31 progress;
   public final boolean enabled;
   public final sc3 scrollState;
   public final CoroutineScope listConfig;
   public final li0 onAction;
   public final x13 header;
   public final xp1 footer;
   public final w20 background;
   public final vh divider;
   public final int maxLines;

   public ProgressContent(o13 state, h31 progress, boolean enabled, sc3 scrollState, CoroutineScope listConfig, li0 onAction, x13 header,
        xp1 footer, w20 background, vh divider, int maxLines) {
      this.state = state;
      this.progress = progress;
      this.enabled = enabled;
      this.scrollState = scrollState;
      this.listConfig = listConfig;
      this.onAction = onAction;
      this.header = header;
      this.footer = footer;
      this.background = background;
      this.divider = divider;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer ij = (Composer)composer;
      int changedFlags = (Integer)changed;
      boolean showHandle = true;
      if (ij.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
         h31 progress = this.progress;
         o13 state = this.state;
         kx measurePolicy = new kx(progress, state, this.scrollState, this.listConfig, this.onAction, this.header, this.footer, this.background, this.divider, this.maxLines);
         int hashCode = Long.hashCode(ij.compoundKeyHash);
         LocalMap px = ij.currentCompositionLocalMap();
         ff1 materialized = uv.J(ij, DpUnit.INSTANCE);
         sr.c.getClass();
         ij.startReusableNode();
         // The node is created only while inserting and reused on recomposition. The slot writes
         // that follow depend on that node.
         if (ij.inserting) {
            ij.createNode();
         } else {
            ij.useNode();
         }

         ComposerUpdater.updateIfChanged(y2.B, ij, measurePolicy);
         ComposerUpdater.updateIfChanged(y2.A, ij, px);
         Integer integer = hashCode;
         ComposerUpdater.updateIfChanged(y2.C, ij, integer);
         ComposerUpdater.dispatchEmpty(ij);
         ComposerUpdater.updateIfChanged(y2.z, ij, materialized);
         ij.end(true);
         ym0 mode = progress.a();
         boolean enabled = this.enabled;
         // The handle shows only when the mode is not None, coordinates are present and report
         // H(), and the content is enabled.
         if (mode != ym0.None && progress.c() != null) {
            oz0 coordinates = progress.c();
            coordinates.getClass();
            if (!coordinates.H() || !enabled) {
               showHandle = false;
            }
         } else {
            showHandle = false;
         }

         lf3.r(state, showHandle, ij, 0);
         if (progress.a() == ym0.Cursor && enabled) {
            ij.startReplaceGroup(-713510518);
            lf3.v(state, ij, 0);
            ij.end(false);
         } else {
            ij.startReplaceGroup(-713433638);
            ij.end(false);
         }
      } else {
         ij.skipToGroupEnd();
      }

      return f93.a;
   }

}
