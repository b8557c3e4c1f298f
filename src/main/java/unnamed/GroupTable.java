package unnamed;

/**
 * The groups of a composition laid out in one int array, five ints per group (the group's size in
 * groups at offset 3); version moves with every change, and writerActive is set while a writer has
 * it open, so a reader (ElementIterator) can tell that the table changed under it.
 */
public final class GroupTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writerActive;
}
