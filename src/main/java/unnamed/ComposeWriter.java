/*
 * Holds one SlotTable, which is made with the writer and, being final, is never replaced.
 */
package unnamed;

/** The change list a composition pass writes into; the applier runs it afterwards. */
public final class ComposeWriter {
    public final SlotTable slots = new SlotTable();
}
