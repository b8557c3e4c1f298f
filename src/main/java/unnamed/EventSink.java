package unnamed;

/**
 * Where events of nothing but their arrival go (a flow that takes Unit); a SinkHolder hands one.
 */
public interface EventSink {
}
