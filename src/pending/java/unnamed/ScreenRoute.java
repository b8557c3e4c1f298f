package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the RouteKind readable through reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenRoute {
   RouteKind value();
}
