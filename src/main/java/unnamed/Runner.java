/*
 * Wraps a composable block so that every call opens its own restart group, adds the lambda's own
 * changed bits, and leaves a RunnerRestart that replays the call. While tracked, each call records
 * its scope, and update invalidates those scopes when a later block replaces an earlier one. The
 * three invoke overloads differ only in how many parameters come before the composer, and that
 * number also sets the lambda's bit slot.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda: the block runs in a restart group of its own under key, so a change of what
 * it read recomposes only the block. The call site keeps one Runner and hands it each new block
 * (update); when tracked, the scopes that called the old block are invalidated, because they would
 * otherwise keep showing what the old block drew.
 */
public final class Runner implements ComposeFunction, mq {
    public final int key;
    public final boolean tracked;
    /**
     * It may be null at construction; update then treats the first non-null block as the first one
     * and invalidates nothing.
     */
    public Object block;
    /** The restart scopes that called this lambda since the block last changed. */
    public final ArrayList scopes = new ArrayList();

    public Runner(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    public void update(Object block) {
        // This is an identity check, so passing the same block again neither invalidates nor
        // clears anything.
        if (this.block == block) {
            return;
        }
        boolean first = this.block == null;
        this.block = block;
        // An untracked Runner never records scopes. Clearing after invalidation lets later calls
        // record their scopes again.
        if (!first && tracked) {
            for (int i = 0; i < scopes.size(); i++) {
                ((RestartScope) scopes.get(i)).invalidate();
            }
            scopes.clear();
        }
    }

    private void trackRead(Composer composer) {
        if (tracked) {
            RestartScope scope = composer.currentScope();
            // Callers run this right after startRestartGroup. A null scope is skipped, and a scope
            // already listed is not added twice.
            if (scope != null && !scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
    }

    /**
     * The lambda itself is one more parameter of the block, in the slot after the block's own
     * parameters: same (01) when the composer saw this lambda here before, different (10) when not.
     */
    private int lambdaBits(Composer composer, int slot) {
        // Worked shift: slot 0 uses bits 1 and 2 (2 when the lambda is the same, 4 when it
        // changed); slot 2 uses bits 7 and 8 (128 or 256). Bit 0 is never set here.
        return (composer.changed(this) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        trackRead(c);
        int dirty = (Integer) changed | lambdaBits(c, 0);
        Object result = ((Function2) block).invoke(c, dirty);
        // The restart keeps the caller's changed value, not dirty, so the lambda's bits are worked
        // out again when the call is replayed.
        c.endRestartGroup().block = new RunnerRestart(this, null, null, (Integer) changed, 0);
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        trackRead(c);
        int dirty = (Integer) changed | lambdaBits(c, 1);
        Object result = ((Function3) block).invoke(first, c, dirty);
        c.endRestartGroup().block = new RunnerRestart(this, first, null, (Integer) changed, 1);
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        trackRead(c);
        int dirty = (Integer) changed | lambdaBits(c, 2);
        Object result = ((Function4) block).invoke(first, second, c, dirty);
        c.endRestartGroup().block = new RunnerRestart(this, first, second, (Integer) changed, 2);
        return result;
    }
}
