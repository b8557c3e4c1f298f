/*
 * Holds one shared LocalThemeKey built from 1 and a DefaultFactory made with 0.
 */
package unnamed;

public abstract class ClassHolder {
   public static final LocalThemeKey DEFAULT = new LocalThemeKey(1, new DefaultFactory(0));
}
