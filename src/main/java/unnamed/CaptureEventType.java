/*
 * Ordinals follow declaration order: VIEW_APPEAR is 0 and VIEW_DISAPPEAR is 1.
 */
package unnamed;

/**
 * What a content capture event reports about a node: it appeared on the screen or left it.
 */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
