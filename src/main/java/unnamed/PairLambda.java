/*
 * One object can serve three function shapes, and each method's switch has only a default branch.
 * Which interface method is called therefore decides the behaviour, and kind is only carried
 * along. The three-state constructor serves the no-argument invoke. The two-object constructor
 * serves transform and the two-argument invoke, which never read third.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A function of states, by kind. 17 (the sky map card): whether the disk turns by the course: not
 * turned by hand, a course held, and course or heading up chosen; the dashed course line then
 * follows the disk's own turn. As a one-argument action (Transform), 18 (the route and contour
 * panel's map): a tap on free ground (a GeoPoint) places a corner of the line editor (second) there,
 * through the corner placing (first, MeasureController). As a subcompose layout's measure
 * (Function2), 14 (the lazy layout, SettingsContentLambda 0): the lazy layout's measure policy
 * (second) measures with the item contents (first, LayoutCache) composed into the layout's slots.
 */
public final class PairLambda implements Function0, Transform, Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * third stays null, so an object built here must not be used through the no-argument invoke,
     * which reads third.
     */
    public PairLambda(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.third = null;
        this.kind = kind;
    }

    public PairLambda(ReadableState first, ReadableState second, ReadableState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                // first: the held course, second: turned by hand, third: the chosen orientation.
                MapOrientation orientation = (MapOrientation) ((ReadableState) this.third).getValue();
                // Returns a boxed Boolean. For example, second false, first non-null and
                // HEADING_UP give true; NORTH_UP gives false. A null in second fails on unboxing.
                return !(Boolean) ((ReadableState) this.second).getValue() && ((ReadableState) this.first).getValue() != null
                        && (orientation == MapOrientation.TARGET_UP || orientation == MapOrientation.HEADING_UP);
            }
        }
    }

    @Override
    public Object transform(Object point) {
        switch (this.kind) {
            default:
                ((MeasureController) this.first).placeAt((RouteEditor) this.second, (GeoPoint) point);
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object subcomposeScope, Object constraints) {
        switch (this.kind) {
            default: {
                LayoutCache contentFactory = (LayoutCache) this.first;
                // provider.get() is called on every measure pass, so each pass sees the item list
                // current at that moment.
                ItemMeasureScope scope = new ItemMeasureScope((LazyListItems) contentFactory.provider.get(), contentFactory,
                        (SubcomposeMeasureScope) subcomposeScope);
                // The policy's return value is handed back as this measure's result.
                return ((Function2) this.second).invoke(scope, constraints);
            }
        }
    }
}
