/*
 * Exposes Policy.DEFAULT under a static INSTANCE field.
 */
package unnamed;

public abstract class DefaultPolicy {
  public static final Policy INSTANCE = Policy.DEFAULT;
}
