/*
 * Holds no data; only each constant's name and ordinal matter. The key handling acts by ordinal,
 * so inserting, removing or reordering a constant shifts every ordinal after it and changes which
 * action those keys run. Renaming a constant breaks the lookup by name.
 */
package unnamed;

/**
 * What a key does in a text field: moving the cursor or the selection, deleting, the clipboard,
 * undo and redo. EmptyMarker.resolveKeyAction maps keys to these by name; the field's key handling
 * (CoroutineStep 23) acts on them by ordinal, so the order is the one its cases act in: moves of
 * the cursor (4 and 5 to the previous and next paragraph, as its moveToStart and moveToEnd; 6 and
 * 7 to the line's end and start, as its moveForward and moveBackward), clipboard, deletes, the
 * same moves extending the selection, and the rest. CENTER and CHARACTER_PALETTE do nothing in a
 * text field.
 */
public enum KeyCommand {
    LEFT_CHAR,
    RIGHT_CHAR,
    RIGHT_WORD,
    LEFT_WORD,
    PREV_PARAGRAPH,
    NEXT_PARAGRAPH,
    LINE_END,
    LINE_START,
    LINE_LEFT,
    LINE_RIGHT,
    UP,
    DOWN,
    CENTER,
    PAGE_UP,
    PAGE_DOWN,
    HOME,
    END,
    COPY,
    PASTE,
    CUT,
    DELETE_PREV_CHAR,
    DELETE_NEXT_CHAR,
    DELETE_PREV_WORD,
    DELETE_NEXT_WORD,
    DELETE_FROM_LINE_START,
    DELETE_TO_LINE_END,
    /**
     * SELECT_ALL has ordinal 26. It sits between the clipboard commands (17 to 19) and deletes (20
     * to 25) on one side and the selecting moves (27 to 42) on the other.
     */
    SELECT_ALL,
    SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR,
    SELECT_UP,
    SELECT_DOWN,
    SELECT_PAGE_UP,
    SELECT_PAGE_DOWN,
    SELECT_HOME,
    SELECT_END,
    SELECT_LEFT_WORD,
    SELECT_RIGHT_WORD,
    SELECT_PREV_PARAGRAPH,
    SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_END,
    SELECT_LINE_START,
    SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT,
    DESELECT,
    NEW_LINE,
    TAB,
    UNDO,
    REDO,
    CHARACTER_PALETTE
}
