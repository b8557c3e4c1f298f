package unnamed;

/**
 * Window insets (InsetsCompat) under the name WindowInsetsHolder is handed them by.
 */
public abstract class WindowInsetsWrapper extends InsetsCompat {
}
