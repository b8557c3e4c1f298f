/*
 * Navigator for dialog destinations, registered under the name "dialog".
 */
package unnamed;

/**
 * The navigator of dialog destinations: its destinations are shown with dialog options and the
 * default content until a content is handed to them.
 */
@NavigatorName("dialog")
public final class ComponentConfig extends ScreenNavigator {

    @Override
    public final Node createNode() {
        // Each call makes a fresh node bound to this navigator.
        return new ConfiguredComponent(this);
    }
}
