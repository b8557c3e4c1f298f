/*
 * Composable callback that holds all sixteen inputs of a widget and, each time it is invoked with
 * a Composer, forwards them to WidgetComposables.render. The constructor only stores its
 * arguments. invoke copies the fields into locals, inserts the composer, derives one value from
 * width, and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WidgetContent implements Function2 {
    public final Function2 callback;
    public final Integer count;
    public final boolean enabled;
    public final Supplier converter;
    public final String description;
    public final boolean editable;
    public final ComposeModifier emptyItem;
    public final PointSet points;
    public final String kind;
    public final List options;
    public final String source;
    public final boolean sticky;
    public final String title;
    public final int value;
    public final int width;
    public final int height;

    /**
     * The parameters come in the same order as render takes them, with width and height last,
     * which differs from the order the fields are declared in.
     */
    public WidgetContent(String title, String source, int value, List options, String description, boolean enabled, String kind, boolean sticky, boolean editable, Integer count, PointSet points, Function2 callback, Supplier converter, ComposeModifier emptyItem, int width, int height) {
        this.title = title;
        this.source = source;
        this.value = value;
        this.options = options;
        this.description = description;
        this.enabled = enabled;
        this.kind = kind;
        this.sticky = sticky;
        this.editable = editable;
        this.count = count;
        this.points = points;
        this.callback = callback;
        this.converter = converter;
        this.emptyItem = emptyItem;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Composer and the second an Integer, or a cast throws
        // ClassCastException before anything is rendered.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        String title = this.title;
        String source = this.source;
        int value = this.value;
        List options = this.options;
        boolean enabled = this.enabled;
        String kind = this.kind;
        boolean sticky = this.sticky;
        boolean editable = this.editable;
        Integer count = this.count;
        PointSet points = this.points;
        Function2 callback = this.callback;
        Supplier converter = this.converter;
        ComposeModifier emptyItem = this.emptyItem;
        int width = this.width;
        // width is ORed with 1 before spreadBits, so bit 0 is always set: width 4 becomes 5 and
        // width 5 stays 5. height goes through unchanged as the last argument.
        WidgetComposables.render(title, source, value, options, this.description, enabled, kind, sticky, editable, count, points, callback, converter, emptyItem, composer, LocationComposeUtils.spreadBits(width | 1), this.height);
        return Unit.INSTANCE;
    }
}
