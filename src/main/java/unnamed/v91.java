/*
 * Returns a dispose handle which, when run, turns a press still recorded in pressed into a
 * PressCancelled on the source.
 */
package unnamed;

/**
 * The effect of a pressable area on its interaction source (ContentLambda3's default case): when
 * the area leaves, or the source changes, a press still under way is reported cancelled.
 */
public final class v91 implements li0 {
    public final MutableState pressed;
    public final wh1 source;

    public v91(MutableState pressed, wh1 source) {
        this.pressed = pressed;
        this.source = source;
    }

    @Override
    public Object g(Object effectScope) {
        // Nothing is emitted when the handle is made; all the work happens when it is disposed.
        return (DisposeHandle) () -> {
            PressStarted press = (PressStarted) this.pressed.getValue();
            if (press != null) {
                this.source.emit(new PressCancelled(press));
                // Clearing pressed means a second dispose finds null and emits nothing more.
                this.pressed.setValue(null);
            }
        };
    }
}
