/*
 * Supplier whose get runs one of five small actions picked by kind, each gated or shaped by flag
 * and applied to target, whose type depends on the kind. Most cases return Unit, the
 * connection-timeout case never returns normally, and the last case returns an Integer or null.
 * The two constructors differ only in the order of their arguments.
 */
package unnamed;

import android.database.SQLException;
import kotlin.Unit;

public final class SwitchLambdaAction implements Supplier {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchLambdaAction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ChunkListState chunkListState = (ChunkListState) obj;
                if (z) {
                    ValueState mutableState2 = chunkListState.toggleState;
                    // Flips the stored Boolean, so the state must hold a non-null value for the
                    // unboxing to work.
                    mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                }
                return unit;
            }
            case 1: {
                ConnectionPool machine = (ConnectionPool) obj;
                // flag only chooses which connection kind the message names; the descriptions of
                // both pools are appended either way.
                String k = z ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + k + " connection.");
                sb.append("\n\nWriter pool:\n");
                machine.writerPool.describe(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                machine.readerPool.describe(sb);
                String sb2 = sb.toString();
                try {
                    // throwSqlError is expected to throw; the SQLException is printed and then
                    // rethrown to the caller.
                    ComposeUtilsKt.throwSqlError(5, sb2);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            case 2: {
                SinkHolder holder = (SinkHolder) obj;
                if (z) {
                    // Emits Unit only when flag is set and a sink exists; the sink is cast to
                    // BufferedFlow, so any other EventSink would throw ClassCastException.
                    EventSink sink = holder.sink();
                    if (sink != null) {
                        ((BufferedFlow) sink).tryEmit(unit);
                    }
                }
                return unit;
            }
            case 3: {
                ValueState mutableState = (ValueState) obj;
                if (z) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                AnimationStateHolder animationStateHolder = (AnimationStateHolder) obj;
                Integer num = null;
                // Returns the holder's Integer unless flag is true: a value of 5 gives 5 with flag
                // false and null with flag true, and a null holder always gives null.
                if (animationStateHolder != null && (num = (Integer) animationStateHolder.getValue()) != null && z) {
                    num = null;
                }
                return num;
            }
        }
    }

    public SwitchLambdaAction(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }
}
