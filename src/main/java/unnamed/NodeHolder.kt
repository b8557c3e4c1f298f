package unnamed

/** Holds a layout's semantics node, as a test or an accessibility service finds it. */
class NodeHolder(val node: NodeImpl)

/** The semantics the node's own modifier set, before any merge with the layouts inside it. */
val NodeImpl.unmergedConfig: SemanticsReceiver get() = configuration()
