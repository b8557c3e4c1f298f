/*
 * One map shared by all callers. For source id 2 and destination id 1, the key is 2 | (1 << 6) =
 * 66.
 */
package unnamed;

/**
 * The connectors made so far, keyed by source id | destination id << 6, so each pair of colour
 * spaces is connected once.
 */
public abstract class ConnectorCache {
    public static final IntObjectHashMap connectors = new IntObjectHashMap();
}
