/*
 * Four named constants with no fields, constructors or methods beyond the implicit enum ones.
 */
package unnamed;

public enum LocationState {
   SEARCHING,
   PERMISSION_MISSING,
   PROVIDERS_OFF,
   NO_RECEIVER;
}
