package unnamed;

public final class LayoutParams {
   public final AlignmentSpec alignment;
   public final FontChoice fontFamily;
   public final FloatState lineHeight;
   public final TextStyleSpec textStyle;

   public LayoutParams(FontChoice fontFamily, TextStyleSpec textStyle, float lineHeight, AlignmentSpec alignment) {
      this.fontFamily = fontFamily;
      this.textStyle = textStyle;
      // lineHeight is wrapped in a FloatState; the other three are stored as passed.
      this.lineHeight = new FloatState(lineHeight);
      this.alignment = alignment;
   }
}
