/*
 * Wraps a byte and treats it as unsigned 0 to 255 for ordering and text, while equality and
 * hashing use the raw byte. E.g. byte -1 orders above 127 and prints as 255.
 */
package unnamed;

public final class UnsignedByte implements Comparable
{
	public final byte value;

	public UnsignedByte(byte value)
	{
		this.value = value;
	}
	
	@Override
	public final int compareTo(Object other)
	{
		int that = ((UnsignedByte) other).value;
		int result = value & 255;
		return Objects2.compare(result,that & 255);
	}
	
	public final boolean equals(Object objectTo)
	{
		if(objectTo instanceof UnsignedByte)
		{
			byte b = ((UnsignedByte)objectTo).value;
			byte b2 = value;
			if(b2 == b)
				return true;
		}
		return false;
	}
	
	public final int hashCode()
	{
		return Byte.hashCode(value);

	}
	
	public final String toString()
	{
		return String.valueOf((int)value & 255);
	}
}
