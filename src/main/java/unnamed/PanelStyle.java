/*
 * Single-method interface; implementations supply the label's position as one float.
 */
package unnamed;

/**
 * How far an outlined text field's label has moved (DistanceUtil.invokeContent): 0 while it stands
 * in the empty field, 1 once it sits up on the outline.
 */
public interface PanelStyle {
    float labelProgress();
}
