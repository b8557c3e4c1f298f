/*
 * Allowed on types only, and its single element has no default, so every annotated navigator must
 * state its name.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name a navigator is registered under; destinations refer to their navigator by it. Kept at
 * run time, because the registry reads it from the navigator's class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NavigatorName {
    String value();
}
