/*
 * Gives the single shared kind named CLASS through SerialKind's constructor. The constructor is
 * private, so INSTANCE is the only instance.
 */
package unnamed;

/**
 * The kind of a class: a structure of named elements.
 */
public final class ClassStructureKind extends SerialKind {
    public static final ClassStructureKind INSTANCE = new ClassStructureKind();

    private ClassStructureKind() {
        super("CLASS");
    }
}
