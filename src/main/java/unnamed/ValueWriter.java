/*
 * A closeable sink for typed values. Four of the write methods take an element index; writeInt
 * does not.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {

  void writeDouble(double value, int index);

  void writeInt(int value);

  void writeLong(int index, long value);

  void finish();

  void writeBytes(int index, byte[] value);

  void writeString(int index, String value);
}
