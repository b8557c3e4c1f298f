/*
 * Single-constant enum, so a switch over it has only one case to handle.
 */
package unnamed;

/**
 * What a text field takes and shows. A coordinate field is the only kind the program makes (the
 * default field configuration of LocalProvider kind 12).
 */
public enum FieldKind {
    COORDINATE
}
