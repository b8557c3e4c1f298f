/*
 * Composes a text field's layout node, then its selection toolbar and handles, then a cursor
 * handle when one applies. The captured fields go into a TextFieldMeasurePolicy for the node. The
 * ScreenState's drag mode and coordinates, together with enabled, decide which handles appear.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressContent implements Function2 {
   public final TextFieldSelection state;
   public final ScreenState progress;
   public final boolean enabled;
   public final ContentScrollState scrollState;
   public final CoroutineScope listConfig;
   public final li0 onAction;
   public final TextValue header;
   public final OffsetMapping footer;
   public final Density background;
   public final ListenerBroadcaster divider;
   public final int maxLines;

   public ProgressContent(TextFieldSelection state, ScreenState progress, boolean enabled, ContentScrollState scrollState, CoroutineScope listConfig, li0 onAction, TextValue header,
        OffsetMapping footer, Density background, ListenerBroadcaster divider, int maxLines) {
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

   /**
    * Runs as composable content. For example, changedFlags 2 passes 0 and false to shouldExecute,
    * and whenever shouldExecute returns false, skipToGroupEnd keeps the earlier output.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer ij = (Composer)composer;
      int changedFlags = (Integer)changed;
      boolean showHandle = true;
      if (ij.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
         ScreenState progress = this.progress;
         TextFieldSelection state = this.state;
         TextFieldMeasurePolicy measurePolicy = new TextFieldMeasurePolicy(progress, state, this.scrollState, this.listConfig, this.onAction, this.header, this.footer, this.background, this.divider, this.maxLines);
         int hashCode = Long.hashCode(ij.compoundKeyHash);
         LocalMap px = ij.currentCompositionLocalMap();
         ff1 materialized = uv.J(ij, DpUnit.INSTANCE);
         sr.c.getClass();
         // Opens the node, creating it on insertion and reusing it otherwise. Its measure policy,
         // locals, key hash and modifier are updated only when they change. end(true) closes the
         // node and must pair with this startReusableNode.
         ij.startReusableNode();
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
         HandleState mode = progress.getDragMode();
         boolean enabled = this.enabled;
         // The toolbar and handles show only when the drag mode is not None, coordinates exist and
         // are attached, and the field is enabled. For example, a disabled field with attached
         // coordinates gets showHandle false.
         if (mode != HandleState.None && progress.coordinates() != null) {
            Coordinates coordinates = progress.coordinates();
            coordinates.getClass();
            if (!coordinates.isAttached() || !enabled) {
               showHandle = false;
            }
         } else {
            showHandle = false;
         }

         TextFieldHandles.selectionToolbarAndHandles(state, showHandle, ij, 0);
         // Both branches open a replace group with its own fixed key, so the group layout stays
         // consistent when the cursor handle appears or goes away. The cursor handle needs drag
         // mode Cursor and enabled.
         if (progress.getDragMode() == HandleState.Cursor && enabled) {
            ij.startReplaceGroup(-713510518);
            TextFieldHandles.cursorHandle(state, ij, 0);
            ij.end(false);
         } else {
            ij.startReplaceGroup(-713433638);
            ij.end(false);
         }
      } else {
         ij.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
