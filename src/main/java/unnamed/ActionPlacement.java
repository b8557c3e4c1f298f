/*
 * Names the text toolbar's entry type for the context menu builder.
 */
package unnamed;

/**
 * An entry of the text toolbar, under the name the text context menu's builder (CoroutineStep's
 * default) holds it by; TextToolbarAction is the one (its key, label and icon).
 */
public interface ActionPlacement {
    /**
     * An interface field, so it is implicitly static and final and points to the same Autofill
     * entry.
     */
    TextToolbarAction Autofill = TextToolbarAction.Autofill;
}
