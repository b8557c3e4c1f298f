package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class ComposeMapUtilsKt {
    private ComposeMapUtilsKt() {
    }

    /**
     * Whether an indirect-touch pointer has just gone down and nothing took it yet.
     */
    public static boolean isStartHandleOnly(TouchChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    /**
     * A card's source read under a guard (StateHelpers.rememberDerived): what source gives, except
     * while guard says to hold (the card's list is dragged), when it gives what it gave last.
     */
    public static Supplier collectState(ValueSource guard, Supplier source, Composer composer, int changed) {
        return (Supplier) StateHelpers.rememberDerived(guard, source, composer, changed);
    }

    /** screens': a key from the platform's key code (KeyCodes.toKey), as the text field's key table compares keys. */
    public static long packIntHigh(int keyCode) {
        return KeyCodes.toKey(keyCode);
    }

    /** screens': a full-width line 1 dp high in the colour (ContentLambda's mode 0 draws one in the outline colour). */
    public static void Separator(long color, Composer composer, int changed) {
        TextComposableKt.childlessNode(composer, DrawModifiers.background(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 1.0f), color, DrawModifiers.RECTANGLE));
    }

    /** Appends an element to a joined text: transformed when a transform is given, else as its text. */
    public static void appendValue(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else {
            builder.append(element);
        }
    }

    /**
     * The marker list's sort (MultiStepCoroutine2 3): the items whose label (label, an item's name)
     * holds the query's text, ignoring case, nearest first by distance (an item's distance from the
     * list's anchor, a Double; null, with no anchor, puts it last) or by name (ignoring case), as the
     * query's order says. A new list; items stays as it was.
     */
    public static java.util.List sortItems(java.util.List items, MapItemQuery query, Transform label, Transform distance) {
        String text = query.text.trim().toLowerCase(java.util.Locale.ROOT);
        java.util.ArrayList found = new java.util.ArrayList();
        for (Object item : items) {
            if (((String) label.transform(item)).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        java.util.Comparator order;
        if (query.order == CacheKey.NAME) {
            order = java.util.Comparator.comparing(item -> (String) label.transform(item), String.CASE_INSENSITIVE_ORDER);
        } else {
            order = java.util.Comparator.comparing(item -> (Double) distance.transform(item), java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder()));
        }
        found.sort(order);
        return found;
    }

    /** A navigation controller for the screens, as the root makes it, with the compose navigator registered. */
    public static Host createEditorConfig(android.content.Context context) {
        Host host = new Host(context);
        host.hub.observers.register(new ComposeNavigator());
        return host;
    }
}
