/*
 * Applied to a Contour, returns its name field; an argument of any other type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A contour as its name, for the list of contours a marker belongs to (CoroutineUtils.buildLabel
 * joins the first two so: "входит в контур A, B — сначала удалите контур").
 */
public final class ContourNames implements Function1 {
    @Override
    public final Object invoke(Object contour) {
        return ((Contour) contour).name;
    }
}
