/*
 * Maps a VisibilityPhase to the size or offset a node has in that phase, using the node's enter
 * and exit data. The node and the measured size are fixed at construction, and each call only
 * reads them, so one instance serves every phase. Phase ordinal 0 uses the enter data and ordinal
 * 2 uses the exit data. Ordinal 1 keeps the size and yields a zero offset. Any other ordinal goes
 * to throwUnsupportedOperation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetTransitionLambda extends Lambda implements Transform {
   public final int mode;
   public final LayoutNode2 node;
   public final long size;

   public OffsetTransitionLambda(LayoutNode2 node, long size, int mode) {
      super(1);
      this.mode = mode;
      this.node = node;
      this.size = size;
   }

   // El modo elige qué se calcula: tamaño, desplazamiento de deslizamiento o corrección de alineación
   @Override
   public final Object transform(Object value) {
      int mode = this.mode;
      long size = this.size;
      long result = 0L;
      Object boxed = null;
      LayoutNode2 node = this.node;
      switch (mode) {
         case 0: {
            // Size mode: ordinal 0 applies the enter changeSize transform, 2 the exit one, and 1
            // keeps the original size; a missing changeSize or transform also keeps it.
            int ordinal = ((VisibilityPhase)value).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // Unknown ordinals go to throwUnsupportedOperation; boxed is still null on
                     // this path.
                     GammaCurve.throwUnsupportedOperation();
                     return boxed;
                  }

                  ChangeSizeArgs changeSize = node.exit.data.changeSize;
                  if (changeSize != null) {
                     Transform sizeTransform = changeSize.size;
                     if (sizeTransform != null) {
                        // The transform receives and returns a Dimensions wrapper, and only its
                        // value field is kept as the new size.
                        size = ((Dimensions)sizeTransform.transform(new Dimensions(size))).value;
                     }
                  }
               }
            } else {
               ChangeSizeArgs changeSize = node.enter.data.changeSize;
               if (changeSize != null) {
                  Transform sizeTransform = changeSize.size;
                  if (sizeTransform != null) {
                     size = ((Dimensions)sizeTransform.transform(new Dimensions(size))).value;
                  }
               }
            }

            boxed = new Dimensions(size);
            return boxed;
         }
         case 1: {
            VisibilityPhase phase = (VisibilityPhase)value;
            // PostExit with no exit slide returns the controller's current offset instead of any
            // slide value.
            if (phase == VisibilityPhase.PostExit && node.exit.data.slide == null) {
               result = node.controller.offset;
            } else {
               SlideArgs enterSlide = node.enter.data.slide;
               Transform enterOffset;
               long enterValue;
               if (enterSlide != null && (enterOffset = enterSlide.slideOffset) != null) {
                  // Both slide offsets are computed from the full size before the phase is
                  // checked; an absent slide or offset function counts as 0.
                  enterValue = ((Offset2)enterOffset.transform(new Dimensions(size))).value;
               } else {
                  enterValue = 0L;
               }

               SlideArgs exitSlide = node.exit.data.slide;
               Transform exitOffset;
               long exitValue;
               if (exitSlide != null && (exitOffset = exitSlide.slideOffset) != null) {
                  exitValue = ((Offset2)exitOffset.transform(new Dimensions(size))).value;
               } else {
                  exitValue = 0L;
               }

               // Ordinal 0 takes the enter offset, 2 takes the exit offset, and 1 leaves result at
               // 0.
               int ordinal = phase.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        GammaCurve.throwUnsupportedOperation();
                        return boxed;
                     }

                     result = exitValue;
                  }
               } else {
                  result = enterValue;
               }
            }

            boxed = new Offset2(result);
            return boxed;
         }
         default: {
            VisibilityPhase phase = (VisibilityPhase)value;
            // Alignment mode: an offset arises only when both alignments exist and differ;
            // otherwise, and for ordinals 0 and 1, the result is a zero Offset2.
            if (node.lastAlignment != null && node.alignment() != null && !Objects2.areEqual(node.lastAlignment, node.alignment())) {
               int ordinal = phase.ordinal();
               if (ordinal != 0 && ordinal != 1) {
                  if (ordinal != 2) {
                     GammaCurve.throwUnsupportedOperation();
                     return boxed;
                  }

                  ChangeSizeArgs changeSize = node.exit.data.changeSize;
                  if (changeSize != null) {
                     long currentSize;
                     // targetSize is the exit size computed from the constructor's size, as in the
                     // size mode.
                     long targetSize = ((Dimensions)changeSize.size.transform(new Dimensions(currentSize = this.size))).value;
                     Interpolator2 alignment = node.alignment();
                     alignment.getClass();
                     LayoutDirection direction = LayoutDirection.Ltr;
                     long aligned = alignment.align(currentSize, targetSize, direction);
                     Interpolator2 lastAlignment = node.lastAlignment;
                     lastAlignment.getClass();
                     // The offset is how far the new alignment places the content from where the
                     // last alignment would place it, both computed left-to-right for the same
                     // current and target sizes.
                     result = Offset2.minus(aligned, lastAlignment.align(currentSize, targetSize, direction));
                  }
               }
            }

            boxed = new Offset2(result);
            return boxed;
         }
      }
   }
}
