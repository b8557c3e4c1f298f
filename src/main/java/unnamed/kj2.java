package unnamed;

/**
 * A serial descriptor (TypeDescriptor) under the name the compiled code types it by, with what it
 * reads under its compiled names: b the serial name, e the name of the element at an index.
 */
public interface kj2 {
    String getName();

    String getStringAt(int index);

    default String b() {
        return getName();
    }

    default String e(int index) {
        return getStringAt(index);
    }
}
