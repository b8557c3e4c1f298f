package unnamed;

/**
 * A Kotlin class as a class reference stands for it when Kotlin reflection is absent
 * (ClassReference): a declaration container known by its Java class.
 */
public interface KotlinClass extends ClassRef {
}
