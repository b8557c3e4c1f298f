/*
 * Base for builders whose data holder depends on the constructor argument: 1 gives a plain Object,
 * 2 a mutable state holding false, and anything else an ArrayList. nodes refers to the same
 * holder. trace walks a SourceGroup tree depth first for one entry and calls record, which appends
 * SourceRecords to data. That cast means the base record and recordIfEmpty work only with the
 * ArrayList variant unless a subclass overrides them. Subclasses supply the remaining abstract
 * lifecycle methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlinx.coroutines.channels.Channel;

public abstract class TreeBuilder {
    public final Object data;
    /** The same holder under the name MutableStatePair reads it by (its running flag). */
    public final Object nodes;

    public TreeBuilder(int i) {
        switch (i) {
            case 1:
                this.data = new Object();
                break;
            case 2:
                this.data = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                break;
            default:
                this.data = new ArrayList();
                break;
        }
        this.nodes = this.data;
    }

    // Searches the group tree for obj and records each group on the path to it.
    public boolean trace(int i, SourceGroup group, Object obj) {
        ArrayList arrayList = group.children;
        // A group with no children list is recorded with index i and a null entry, and counts as
        // found.
        if (arrayList == null) {
            record(i, group, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof SourceEntry) {
                // Entries are matched by identity, not equals.
                if (obj2 == obj) {
                    // Records are added while the recursion unwinds, so data lists the group
                    // holding the entry first and the outermost group last, each with index 0.
                    record(0, group, obj2);
                    return true;
                }
            } else {
                if (!(obj2 instanceof SourceGroup)) {
                    // Any child that is neither a SourceEntry nor a SourceGroup is handed to
                    // GammaCurve.throwIllegalStateWithValue.
                    GammaCurve.throwIllegalStateWithValue(obj2, "Unexpected child source info ");
                    return false;
                }
                // i is passed down unchanged, so it reaches a record only through a childless
                // group.
                if (trace(i, (SourceGroup) obj2, obj)) {
                    record(0, group, obj2);
                    return true;
                }
            }
        }
        return false;
    }

    public void record(int i, SourceGroup group, Object obj) {
        ((ArrayList) this.data).add(new SourceRecord(i, group, obj));
    }

    public void recordIfEmpty(int i, Object obj, SourceGroup group, Object obj2) {
        // A record is made only when obj equals Composer.Empty.
        if (!Intrinsics.areEqual(obj, Composer.Empty)) {
            return;
        }
        record(i, group, null);
    }

    public abstract void start(EditTarget target);

    public abstract void finish();

    public abstract void reset();

    public abstract Object snapshot();

    public abstract Object current();

    public abstract Transform createAction(EditTarget target);

    public abstract void apply(Channel channel2);

    public abstract void setValue(Object obj);

    public abstract void setScope(ScopeRef scopeRef);

    public abstract void flush();
}
