/*
 * Exposes LayoutPolicy.DEFAULT as the interface's DEFAULT constant.
 */
package unnamed;

public interface LayoutDefaults {
   LayoutPolicy DEFAULT = LayoutPolicy.DEFAULT;
}
