/*
 * Draw step that renders the scope's own content and then draws a clip shape over it, using the
 * stored source range and shape. It always returns Done.INSTANCE.
 */
package unnamed;

public final class ClipRenderAction implements Transform {
   public final ClipPaint clip;
   public final long sourceStart;
   public final long sourceEnd;
   public final Shape shape;

   public ClipRenderAction(ClipPaintSource clip, long sourceStart, long sourceEnd, Shape shape) {
      this.clip = clip;
      this.sourceStart = sourceStart;
      this.sourceEnd = sourceEnd;
      this.shape = shape;
   }

   @Override
   public final Object transform(Object p1) {
      DrawingScope scope = (DrawingScope) p1;
      // Content is drawn first so the clip shape lands on top of it.
      scope.drawContent();
      DrawHelpers.drawClipShape(scope, this.clip, this.sourceStart, this.sourceEnd, 0.0F, this.shape, 104);
      return Done.INSTANCE;
   }
}
