/*
 * Abstract base whose three public fields hold the editor's observable state and whose abstract
 * methods answer questions about the current line. In Java the fields start as null and are filled
 * by the subclass's constructor, so they must not be read before it has run. The queries only
 * read. Of the abstract methods only setChain writes, by replacing the current chain.
 */
package unnamed;

/**
 * The line editor (SelectionState) under the name the route and contour panel (RouteInfoPanel) and
 * its actions read it by: its undo stack, the vertex picked on the map and the status line as
 * states (SelectionState sets them in its constructor), and what the panel asks of the line.
 */
public abstract class RouteEditor {
    /** The chains before each step (OutlineChain), the last one first undone. */
    public StateCell undoStack;
    /** The index of the vertex picked on the map (Integer), or null. */
    public StateCell selectedIndex;
    /** What the editor's status line says (EditorStatus), or null. */
    public StatusHolder status;

    /** What the line is drawn for (RULER or CONTOUR), or null while nothing is drawn. */
    public abstract EditorMode mode();

    /** The line as it stands. */
    public abstract VertexList vertices();

    /** What is measured on the line: its length and area, and where it crosses itself. */
    public abstract ShapeIssues issues();

    /** The picked vertex, or null. */
    public abstract ChainVertex selectedVertex();

    /** Whether the line is a finished shape: closed on its first vertex. */
    public abstract boolean isComplete();

    /** Whether the line differs from the one the editor started with. */
    public abstract boolean isDirty();

    /** The line now; setChain makes a new one current as an undo step. */
    public abstract OutlineChain chain();

    public abstract void setChain(OutlineChain chain);
}
