/*
 * Read interface for structured values. Each method reads one primitive, string, named or nested
 * element of a type at a given element index. nextIndex picks the next element, skipValue passes
 * over one, and readSerializable hands an element to a ValueSerializer along with a previous
 * value.
 */
package unnamed;

public interface StructureReader {
   LocalizedLabelProvider getSchema();

   long readLong(TypeDescriptor paramTypeDescriptor, int paramInt);

   /**
    * The char, float, byte and short readers and openElement take an ArrayTypeName; the remaining
    * readers take a TypeDescriptor.
    */
   ValueReader openElement(ArrayTypeName paramArrayTypeName, int paramInt);

   int nextIndex(TypeDescriptor paramTypeDescriptor);

   char readChar(ArrayTypeName paramArrayTypeName, int paramInt);

   float readFloat(ArrayTypeName paramArrayTypeName, int paramInt);

   byte readByte(ArrayTypeName paramArrayTypeName, int paramInt);

   short readShort(ArrayTypeName paramArrayTypeName, int paramInt);

   boolean readBoolean(TypeDescriptor paramTypeDescriptor, int paramInt);

   double readDouble(TypeDescriptor paramTypeDescriptor, int paramInt);

   String readString(TypeDescriptor paramTypeDescriptor, int paramInt);

   void skipValue(TypeDescriptor paramTypeDescriptor);

   Object readSerializable(TypeDescriptor paramTypeDescriptor, int paramInt, ValueSerializer paramDeserializationStrategy, Object paramObject);

   int readInt(TypeDescriptor paramTypeDescriptor, int paramInt);

   Object readNamed(TypeDescriptor paramTypeDescriptor, int paramInt, String paramString);
}
