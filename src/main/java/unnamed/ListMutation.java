/*
 * Three-way choice of list change: none, add or remove.
 */
package unnamed;

public enum ListMutation {
    NO_OP,
    ADD,
    REMOVE;
}
