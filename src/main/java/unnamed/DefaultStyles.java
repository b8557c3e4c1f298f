/*
 * Holds one shared LocalThemeKey, built once at class load as LocalThemeKey(1, new
 * StyleFactory(22)).
 */
package unnamed;

public abstract class DefaultStyles {
   public static final LocalThemeKey DEFAULT_TEXT;

   static {
      StyleFactory factory = new StyleFactory(22);
      DEFAULT_TEXT = new LocalThemeKey(1, factory);
   }
}
