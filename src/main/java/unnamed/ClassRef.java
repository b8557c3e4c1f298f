package unnamed;

/**
 * A declaration container known only by its Java class, with no Kotlin reflection behind it: a
 * package's reference (ClassReference2) is one. Code that sees a container asks nothing more of it
 * than its identity, which comes from the class.
 */
public interface ClassRef {
}
