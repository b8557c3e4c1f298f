/*
 * Static helpers, each of which always throws: a bare ClassCastException, a NoSuchElementException
 * carrying the given message, or an IllegalArgumentException whose message is a prefix followed by
 * one long or by three or four objects.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper
{
	public final int value;
	public ThrowHelper(int value)
	{
		this.value = value;
	}
	
	public static void throwClassCast()
	{
		throw new ClassCastException();
	}
	
	public static void throwNoSuchElement(String message)
	{
		throw new NoSuchElementException(message);
	}
	
	/**
	 * Appends with no separator, e.g. ("size: ", 5) gives "size: 5".
	 */
	public static void throwIllegalArgumentWithLong(String message, long number)
	{
		StringBuilder sb = new StringBuilder(message);
		sb.append(number);
		String sb2 = sb.toString();
		throw new IllegalArgumentException(sb2.toString());
	}

	/**
	 * Each object goes through StringBuilder.append, so a null argument appears as "null" and the
	 * others appear without separators.
	 */
	public static void throwIllegalArgumentWith3(String message, Object obj1, Object obj2, Object obj3) {
		StringBuilder sb = new StringBuilder(message);
		sb.append(obj1);
		sb.append(obj2);
		sb.append(obj3);
		String sb2 = sb.toString();
		throw new IllegalArgumentException(sb2.toString());
	}

	public static void throwIllegalArgumentWith4(String message, Object obj1, Object obj2, Object obj3, Object obj4) {
		StringBuilder sb = new StringBuilder(message);
		sb.append(obj1);
		sb.append(obj2);
		sb.append(obj3);
		sb.append(obj4);
		String sb2 = sb.toString();
		throw new IllegalArgumentException(sb2.toString());
	}
}
