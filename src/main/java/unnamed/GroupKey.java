package unnamed;

/**
 * What a change-list operation finds a group's bookkeeping by: the anchor of the group in the slot
 * table (StackValue) or the restart scope of the group (RestartScope).
 */
public interface GroupKey {
}
