package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's reflection factory when full Kotlin reflection is absent (ReflectionFactoryHolder falls
 * back to it): class references without reflection behind them.
 */
public class DefaultReflectionFactory extends ReflectionFactory {
}
