/*
 * Mutable holder of one Object array, slots, which starts out null.
 */
package unnamed;

public final class SlotHolder {
	public Object[] slots;
}
