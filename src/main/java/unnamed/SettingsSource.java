/*
 * Interface whose only member is the constant DEFAULT, the shared Sizing instance.
 */
package unnamed;

public interface SettingsSource {
   Sizing DEFAULT = Sizing.INSTANCE;
}
