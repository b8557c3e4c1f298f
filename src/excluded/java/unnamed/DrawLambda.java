package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remainder of DrawLambda: kind 2 (a derived state's dependency check), whose creators are missing
 * from the tree. The building DrawLambda keeps kinds 0, 1 (a marker dot), 3 and 4 (a text field's
 * cursor scroll).
 */
public final class DrawLambda implements Transform {

            case 2:
                {
                    Token token = (Token) first;
                    ObjectIntTable table = (ObjectIntTable) second;
                    Handle handle = (Handle) o;
                    // Runs only while the token still holds variant, the table is its tracked set
                    // and the handle is a Session.
                    if (token.tokenValue == variant && Objects2.areEqual(table, token.trackedValues) && handle instanceof Session) {
                        long[] metadata = table.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups whose eight slots are all empty or deleted
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group scans 8 slots except the last one, which scans
                                    // 7, because (group - lastGroup) is 0 only there.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 0x80 marks a full slot.
                                        if ((0xffL & word) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object key = table.keys[index];
                                            int stale;
                                            // An entry whose recorded value differs from variant
                                            // is stale.
                                            if (table.values[index] != variant) {
                                                stale = 1;
                                            } else {
                                                stale = 0;
                                            }
                                            if (stale != 0) {
                                                Session session = (Session) handle;
                                                Table observations = session.observations;
                                                MathUtils.removeEntry(observations, key, token);
                                                if (key instanceof DerivedState) {
                                                    DerivedState derived = (DerivedState) key;
                                                    // The derived entry is dropped only once no
                                                    // observation of that key remains.
                                                    if (!observations.contains(derived)) {
                                                        MathUtils.removeKey(session.derivedObservations, derived);
                                                    }
                                                    Table dependencies = token.dependencies;
                                                    if (dependencies != null) {
                                                        dependencies.remove(key);
                                                    }
                                                }
                                            }
                                            if (stale != 0) {
                                                table.removeAt(index);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // A group shorter than 8 slots is the last one, so scanning
                                    // ends.
                                    if (slots != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        }
                    }
                    return unit;
                }

    public DrawLambda(Token first, int variant, ObjectIntTable second) {
        this.kind = 2;
        this.first = first;
        this.variant = variant;
        this.second = second;
    }
}
