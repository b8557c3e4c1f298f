package unnamed;

import land.vekha.debug.DebugEventDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several small actions chosen by kind, each casting arg to the type that action
 * expects; a kind/arg mismatch fails with ClassCastException. Only kind 14, the debug database's
 * DAO, is made by code that runs; the other kinds' cases, whose creators are lost or referred to
 * by nothing, stay in the remainder under src/excluded.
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
            default:
            case 14:
                DebugEventDatabase_Impl debugEventDatabase_Impl = (DebugEventDatabase_Impl) obj;
                return new EventDao(debugEventDatabase_Impl);
        }
    }
}
