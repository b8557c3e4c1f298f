/*
 * A set of named singleton kinds for serial descriptors. The five constants are created once, when
 * the class loads, and shared by every descriptor of that kind. toString prints the name, so LIST
 * prints as LIST.
 */
package unnamed;

/**
 * What kind of value a serial descriptor (TypeDescriptor) describes: a primitive, a class, a
 * sealed family, a list or a map. Kinds are compared by identity; the name is what they print.
 */
public class SerialKind extends FlowFactory {
    public static final SerialKind LIST = new SerialKind("LIST");
    public static final SerialKind MAP = new SerialKind("MAP");
    public static final SerialKind OBJECT = new SerialKind("OBJECT");
    /**
     * A value whose serializer the format's serializers module gives at run time, looked up by the
     * class the descriptor was made for (DescriptorResolver).
     */
    public static final SerialKind CONTEXTUAL = new SerialKind("CONTEXTUAL");
    /** An enum class: its elements are its values. */
    public static final SerialKind ENUM = new SerialKind("ENUM");

    /**
     * Within this class only toString reads the name.
     */
    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
