/*
 * onEvent passes handler to PointerInputs.pointerInput twice, once as it is and once wrapped in
 * PanelEvents, on top of the given modifier.
 */
package unnamed;

/** The modifier that hands each pointer event on its node to handler (PanelEvents), keyed on the handler. */
public final class EventModifiers {
    private EventModifiers() {
    }

    public static UiModifier onEvent(ComposeModifier modifier, Transform handler) {
        return PointerInputs.pointerInput(modifier, handler, new PanelEvents(handler));
    }
}
