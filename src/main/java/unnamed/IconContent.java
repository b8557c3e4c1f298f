/*
 * Callers pass the tap action, the composer and the change flags to draw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** An icon drawn in a box that runs onClick when tapped (DispatchLambda2 case 3). */
public interface IconContent {
    void draw(Function0 onClick, Composer composer, int changed);
}
