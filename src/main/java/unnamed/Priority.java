/*
 * Ordinal order is the ranking, so inserting or reordering constants changes which mutations may
 * replace which.
 */
package unnamed;

/**
 * How urgent a mutation is; a later constant outranks an earlier one, so a mutation can only be
 * replaced by one of equal or higher priority.
 */
public enum Priority {
    Default,
    UserInput,
    PreventUserInput
}
