package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a lifecycle observer method that runs on the given event. RUNTIME retention keeps the
 * event readable through reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenRoute {
   LifecycleEvent value();
}
