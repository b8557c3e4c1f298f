/*
 * Batches slot-table edits for a Composer before writing them as ops into the writer's SlotTable.
 * Removals at one index are merged into a single count. Queued values and skip counts are held
 * until flushPending. seek turns absolute positions into forward deltas. Whenever a removal or
 * move is pending, flushMoves calls flushPending first, so queued values and skips are written
 * ahead of it.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOps {
    public ComposeWriter writer;
    public final OpBuffer buffer;
    public boolean enabled;
    public final ArrayList pendingOps;
    public int pendingSkips;
    public int pos;
    public boolean hasPendingMove;
    public int removeCount;
    public int removeIndex;
    public int moveFrom;
    public int moveTo;
    public final Composer composer;

    public PendingOps(Composer composer, ComposeWriter writer) {
        this.composer = composer;
        this.writer = writer;
        this.buffer = new OpBuffer();
        this.enabled = true;
        this.pendingOps = new ArrayList();
        // A value of -1 means no pending removal or move; flushMoves tells a removal from a move
        // by removeIndex >= 0.
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    public final void removeLastPending() {
        flushMoves();
        ArrayList ops = this.pendingOps;
        if (!ops.isEmpty()) {
            ops.remove(ops.size() - 1);
        } else {
            // With no queued value to drop, the step is counted as a skip, which flushPending
            // writes later as one SkipOp.
            this.pendingSkips++;
        }
    }

    public final void flushPending() {
        int i = this.pendingSkips;
        if (i > 0) {
            SlotTable slotTable = this.writer.slots;
            slotTable.beginOp(SkipOp.INSTANCE);
            // Each op's operands are written starting at index size minus the last group's start,
            // right after beginOp.
            slotTable.data[slotTable.size - slotTable.groups[slotTable.groupCount - 1].start] = i;
            this.pendingSkips = 0;
        }
        ArrayList ops = this.pendingOps;
        if (!ops.isEmpty()) {
            ComposeWriter writer = this.writer;
            int size = ops.size();
            // putObjects takes an array; the list is then cleared so the same values are not
            // written twice.
            Object[] objArr = new Object[size];
            for (int i3 = 0; i3 < size; i3++) {
                objArr[i3] = ops.get(i3);
            }
            writer.getClass();
            if (size != 0) {
                SlotTable slotTable2 = writer.slots;
                slotTable2.beginOp(InsertValuesOp.INSTANCE);
                OpSupport.putObjects(slotTable2, 0, objArr);
            }
            ops.clear();
        }
    }

    public final void flushMoves() {
        int i = this.removeCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            if (i2 >= 0) {
                flushPending();
                SlotTable slotTable = this.writer.slots;
                slotTable.beginOp(RemoveIndexOp.INSTANCE);
                int i3 = slotTable.size - slotTable.groups[slotTable.groupCount - 1].start;
                int[] iArr = slotTable.data;
                // The operands are written as index, then count.
                iArr[i3] = i2;
                iArr[i3 + 1] = i;
                this.removeIndex = -1;
            } else {
                int i5 = this.moveTo;
                int i6 = this.moveFrom;
                flushPending();
                SlotTable slotTable2 = this.writer.slots;
                slotTable2.beginOp(RemoveGroupsOp.INSTANCE);
                int i7 = slotTable2.size - slotTable2.groups[slotTable2.groupCount - 1].start;
                int[] iArr2 = slotTable2.data;
                // The operands go in the order from, to, count; for example, moveFrom 2, moveTo 5
                // and removeCount 3 write 2, 5, 3.
                iArr2[i7 + 1] = i5;
                iArr2[i7] = i6;
                iArr2[i7 + 2] = i;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    public final void seek(boolean z) {
        int i = z ? this.composer.state.end : this.composer.state.start;
        // Positions only move forward: with pos 10 and a target of 14, it writes a SeekOp of 4 and
        // sets pos to 14, while a target of 10 writes nothing.
        int i2 = i - this.pos;
        if (i2 < 0) {
            Preconditions.fail("Tried to seek backward");
        }
        if (i2 > 0) {
            SlotTable slotTable = this.writer.slots;
            slotTable.beginOp(SeekOp.INSTANCE);
            slotTable.data[slotTable.size - slotTable.groups[slotTable.groupCount - 1].start] = i2;
            this.pos = i;
        }
    }

    public final void removeAt(int i, int i2) {
        if (i2 <= 0) {
            return;
        }
        if (!(i >= 0)) {
            Preconditions.fail("Invalid remove index " + i);
        }
        // Repeated removals at one index extend a single run: removeAt(3, 2) then removeAt(3, 1)
        // leaves one pending removal of 3 at index 3.
        if (this.removeIndex == i) {
            this.removeCount += i2;
            return;
        }
        // A different index first writes out the pending run, then starts a new one.
        flushMoves();
        this.removeIndex = i;
        this.removeCount = i2;
    }
}
