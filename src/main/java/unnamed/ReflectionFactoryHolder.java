/*
 * Holds one reflection factory chosen once at class load: Kotlin's full reflection implementation
 * when it can be loaded and instantiated, otherwise a plain DefaultReflectionFactory.
 */
package unnamed;

public abstract class ReflectionFactoryHolder {
    public static final DefaultReflectionFactory FACTORY;

    public static ClassHandle createClassHandle(Class jClass) {
        return new ClassHandle(jClass);
    }

    static {
        DefaultReflectionFactory reflectionFactoryImpl = null;
        try {
            reflectionFactoryImpl = (DefaultReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        FACTORY = reflectionFactoryImpl != null ? reflectionFactoryImpl : new DefaultReflectionFactory();
    }
}
