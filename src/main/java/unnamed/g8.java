/*
 * Supplies one of three values for a ContextMenuToolbarHandler and TextMenuDataProvider pair,
 * chosen by e. Modes 0 and 1 run a builder inside the handler's observeReads, tagged dataBuilder
 * or positioner with the matching change callback, and return the TextMenuData or Bounds left in
 * the shared Ref. Mode 2 computes window-space bounds directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class g8 implements Function0 {
    public final int e;
    public final ContextMenuToolbarHandler f;
    public final TextMenuDataProvider g;

    public g8(ContextMenuToolbarHandler m, TextMenuDataProvider tz, int i) {
        this.e = i;
        this.f = m;
        this.g = tz;
    }

    @Override
    public final Object invoke() {
        switch (e) {
            case 0: {
                Function1 onChanged = f.onDataChange;
                a7 builder = new a7(2, g);
                Ref.ObjectRef result = new Ref.ObjectRef();
                // d is expected to fill result through the callback; null afterwards makes Intrinsics
                // report it and throw.
                f.observer.observeReads("dataBuilder", onChanged, new ResultRecorder(2, result, builder));
                Object value = result.element;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (TextMenuData) value;
            }
            case 1: {
                Function1 onChanged = f.onPositionChange;
                // The positioner is this class in mode 2, so the observed reads cover the
                // coordinates and bounds lookup below.
                g8 positioner = new g8(f, g, 2);
                Ref.ObjectRef result = new Ref.ObjectRef();
                f.observer.observeReads("positioner", onChanged, new ResultRecorder(2, result, positioner));
                Object value = result.element;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (Bounds) value;
            }
            default: {
                Object coordinates = f.coordinates.invoke();
                // Coordinates not reporting isAttached() are treated as unattached, giving o62.e.
                if (!((Coordinates) coordinates).isAttached()) {
                    coordinates = null;
                }
                Coordinates attached = (Coordinates) coordinates;
                // The provider's content bounds are shifted by localToWindow(0L) of the attached
                // coordinates; without attached coordinates, o62.e is returned.
                return attached == null ? o62.e : g.contentBounds(attached).translate(attached.localToWindow(0L));
            }
        }
    }
}
