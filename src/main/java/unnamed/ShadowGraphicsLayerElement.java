/*
 * Modifier element for a shadow layer with a fixed elevation of 3, a shape, a clip flag, and
 * ambient and spot colors. create and update both wrap this element in a new GraphicsLayerBlock.
 * update also pushes the block to the live coordinator when the node is attached. Equality, hash
 * and text cover shape, clip and both colors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {
   public final Shape shape;
   public final boolean clip;
   public final long ambientColor;
   public final long spotColor;

   public ShadowGraphicsLayerElement(Shape shape, boolean clip, long ambientColor, long spotColor) {
      this.shape = shape;
      this.clip = clip;
      this.ambientColor = ambientColor;
      this.spotColor = spotColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShadowGraphicsLayerElement) {
            ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement)other;
            // Both sides of the elevation test are the constant 3.0, so only the shape, clip and
            // the two colors can make elements differ.
            if (DpFormatter.areEqual(3.0F, 3.0F) && ObjectUtils.equal(this.shape, element.shape) && this.clip == element.clip) {
               long otherAmbient = element.ambientColor;
               int colorMarker = ColorDefaults.defaultSpaceIndex;
               if (ColorKt.sameColor(this.ambientColor, otherAmbient) && ColorKt.sameColor(this.spotColor, element.spotColor)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final ModifierNode create() {
      return new ShadowGraphicsLayerNode(new GraphicsLayerBlock(26, this));
   }

   @Override
   public final void update(ModifierNode node) {
      ShadowGraphicsLayerNode layerNode = (ShadowGraphicsLayerNode)node;
      GraphicsLayerBlock block = (GraphicsLayerBlock)(layerNode.layerBlock = new GraphicsLayerBlock(26, this));
      // A detached node only keeps the new block. An attached one also hands it to the wrapped
      // coordinator, when there is one, so the layer in use picks up the new values.
      if (layerNode.node.isAttached) {
         NodeCoordinator coordinator = BuildersKt.requireCoordinator(layerNode, 2).wrapped;
         if (coordinator != null) {
            coordinator.updateLayerBlock(block, true);
         }
      }
   }

   @Override
   public final int hashCode() {
      int elevationHash = Float.hashCode(3.0F) * 31;
      // Mixes the fixed elevation, shape and clip, then the ambient color, and adds the spot
      // color's hash last.
      int clipHash = HashUtils.mix((this.shape.hashCode() + elevationHash) * 31, 31, this.clip);
      int colorMarker = ColorDefaults.defaultSpaceIndex;
      int ambientHash = HashUtils.mix(clipHash, 31, this.ambientColor);
      return Long.hashCode(this.spotColor) + ambientHash;
   }

   @Override
   public final String toString() {
      String elevation = DpFormatter.format(3.0F);
      String ambient = ColorDefaults.toString(this.ambientColor);
      String spot = ColorDefaults.toString(this.spotColor);
      // Produces text of the form ShadowGraphicsLayerElement(elevation=..., shape=..., clip=...,
      // ambientColor=..., spotColor=...), with the colors written by ColorDefaults.
      return StringConcat.concat(new StringBuilder("ShadowGraphicsLayerElement(elevation=")
            .append(elevation)
            .append(", shape=")
            .append(this.shape)
            .append(", clip=")
            .append(this.clip)
            .append(", ambientColor=")
            .append(ambient)
            .append(", spotColor="), spot, ")");
   }
}
