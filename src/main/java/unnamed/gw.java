package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Save of the import's options sheet, under the name the sheet makes it by: the options as a
 * contour's request (Request: the contour's name, or none for markers only; the colour; the prefix
 * of the markers without a name; whether the contour's markers hide) and whether a point where a
 * marker already stands takes that marker, handed to onClick.
 */
public final class gw implements Function0 {
    public final Function2 onClick;
    public final String prefix;
    public final MutableState asContour;
    public final MutableState name;
    public final CacheTimer color;
    public final MutableState hideMarkers;
    public final MutableState takeTheirs;

    public gw(Function2 onClick, String prefix, MutableState asContour, MutableState name, CacheTimer color, MutableState hideMarkers,
            MutableState takeTheirs) {
        this.onClick = onClick;
        this.prefix = prefix;
        this.asContour = asContour;
        this.name = name;
        this.color = color;
        this.hideMarkers = hideMarkers;
        this.takeTheirs = takeTheirs;
    }

    @Override
    public final Object invoke() {
        boolean contour = ((Boolean) this.asContour.getValue()).booleanValue();
        Request options = new Request(contour ? ((String) this.name.getValue()).trim() : "", this.color.getIntValue(), this.prefix,
                contour && ((Boolean) this.hideMarkers.getValue()).booleanValue());
        this.onClick.invoke(options, this.takeTheirs.getValue());
        return Unit.INSTANCE;
    }
}
