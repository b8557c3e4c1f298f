package unnamed;

/**
 * The base of the small mutable holders the node code keeps beside its nodes (TimedState2: a
 * cached location sample and a position). The node helpers the compiled code reaches through this
 * name (PointerInputDispatcher: ownerOf, runScoped) join it as statics.
 */
public abstract class NodeSupport {
}
