package unnamed;

import java.util.WeakHashMap;

/**
 * Text weights and the views' insets under the names some screens read them by.
 */
public final class ScreenBoundsHelper {
    public static final FontWeight semiBold = FontWeight.SemiBold;
    public static final FontWeight normal = FontWeight.Normal;
    public static final WeakHashMap insetsCache = InsetsHolder.VIEWS;

    private ScreenBoundsHelper() {
    }
}
