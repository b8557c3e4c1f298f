package unnamed;

/**
 * What a TaskQueue hands its pending tasks to (the queue keeps it; no task of the tree reaches it
 * yet).
 */
public interface TaskHandler {
}
