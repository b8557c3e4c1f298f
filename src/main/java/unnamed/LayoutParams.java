package unnamed;

public final class LayoutParams {
   public final GammaCurve alignment;
   public final FontFamilyList fontFamily;
   public final FloatStateHolder lineHeight;
   public final TextStyleHolder textStyle;

   public LayoutParams(FontFamilyList fontFamily, TextStyleHolder textStyle, float lineHeight, GammaCurve alignment) {
      this.fontFamily = fontFamily;
      this.textStyle = textStyle;
      // lineHeight is wrapped in a float state; the other three are stored as passed.
      this.lineHeight = new FloatStateHolder(lineHeight);
      this.alignment = alignment;
   }
}
