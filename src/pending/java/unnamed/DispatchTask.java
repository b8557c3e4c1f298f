package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import land.vekha.debug.DebugEventDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several small actions chosen by kind, each casting arg to the type that action
 * expects; a kind/arg mismatch fails with ClassCastException. Only kinds 7, 13, 14 and 16 are
 * made; the other kinds' cases, whose creators are lost, stay in the remainder under
 * src/excluded.
 */
public final class DispatchTask implements Function0 {
    public final int kind;

    public final Object arg;

    public DispatchTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.arg;
        switch (this.kind) {
            case 7:
                return (FloatRect) obj;
            case 13:
                return ((SelectionTool) obj).getSelectedItem();
            case 14:
                DebugEventDatabase_Impl debugEventDatabase_Impl = (DebugEventDatabase_Impl) obj;
                return new EventDao(debugEventDatabase_Impl);
            default:
            case 16:
                RoundRequest roundRequest = (RoundRequest) obj;
                PathWrapper wrapper = PathFactory.create();
                long center = roundRequest.center;
                FloatRect rect = UiHelpers.toRect(roundRequest.size, center);
                RectF bounds2 = wrapper.bounds;
                // The RectF is created lazily and then reused on the wrapper for later calls.
                if (bounds2 == null) {
                    bounds2 = new RectF();
                    wrapper.bounds = bounds2;
                }
                bounds2.set(rect.left, rect.top, rect.right, rect.bottom);
                Path path = wrapper.path;
                RectF bounds3 = wrapper.bounds;
                bounds3.getClass();
                path.addOval(bounds3, PathFactory.direction(PathDirection.CounterClockwise));
                return wrapper;
        }
    }
}
