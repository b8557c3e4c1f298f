package unnamed;

/**
 * A place the settings' extras open (SettingsComposable's destination row): its title, and the one
 * the row's change button moves on to.
 */
public interface ScreenDestination {
    String title();

    ScreenDestination next();
}
