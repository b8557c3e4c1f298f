/*
 * Builds one shared saver when the class loads, from two Kept instances passed to
 * DistanceUtil.saverOf. Kept implements both the one-argument and the two-argument function
 * shapes, and each returns the value unchanged, so a Boolean true goes in and comes back as true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The savers of the map's view states across a configuration change: descriptor, a plain value
 * (the follow-the-fix indicator's Boolean), which a Bundle holds as it is.
 */
public final class PropertyRegistry {
    public static final PropertyDescriptor descriptor = DistanceUtil.saverOf(new Kept(), new Kept());

    private PropertyRegistry() {
    }

    /** Saves and restores a value as it is. */
    public static final class Kept implements Function1, Function2 {
        @Override
        public Object invoke(Object value) {
            return value;
        }

        @Override
        public Object invoke(Object scope, Object value) {
            // The scope is ignored, since the value is kept exactly as it is.
            return value;
        }
    }
}
