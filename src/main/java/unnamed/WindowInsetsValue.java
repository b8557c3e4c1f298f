package unnamed;

/** The window's own insets (PlatformInsets is one) under the name the session map reads them by. */
public interface WindowInsetsValue extends InsetsValue {
}
