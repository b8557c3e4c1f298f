package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;

/**
 * One disposer type for many registrations; kind decides how target and argument are cast, so they
 * must match the kind used at creation.
 */
public final class ActionRunner2 implements DisposeAction {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ActionRunner2(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 3:
                ((DelegatingSaveableHolder) target).registry.unregister(argument);
                break;
        }
    }
}
