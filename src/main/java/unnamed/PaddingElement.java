/*
 * Modifier element carrying four padding values. It checks them on construction, copies them into
 * a new PaddingNode on create or onto an existing node on update, and compares by value.
 */
package unnamed;

final class PaddingElement extends ModifierNodeElement {
  public final float start;
  public final float top;
  public final float end;
  public final float bottom;

  /**
   * Fields are assigned before the check. The non-short-circuit & evaluates all four sides, so top
   * = -1 fails while NaN passes.
   */
  public PaddingElement(float start, float top, float end, float bottom) {
    this.start = start;
    this.top = top;
    this.end = end;
    this.bottom = bottom;
    // NaN marks an unspecified value and is allowed
    if (!((start >= 0.0F || Float.isNaN(start)) & (top >= 0.0F || Float.isNaN(top))
        & (end >= 0.0F || Float.isNaN(end)) & (bottom >= 0.0F || Float.isNaN(bottom)))) {
      ThrowHelpers.failIllegalArgument("Padding must be non-negative");
    }
  }

  @Override
  public final ModifierNode create() {
    PaddingNode node = new PaddingNode();
    node.start = this.start;
    node.top = this.top;
    node.end = this.end;
    node.bottom = this.bottom;
    // enabled is set to true here and in update, which matches the constant true folded into
    // hashCode.
    node.enabled = true;
    return node;
  }

  @Override
  public final void update(ModifierNode element) {
    PaddingNode node = (PaddingNode) element;
    node.start = this.start;
    node.top = this.top;
    node.end = this.end;
    node.bottom = this.bottom;
    node.enabled = true;
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(this.start);
    result = result * 31 + Float.hashCode(this.top);
    result = result * 31 + Float.hashCode(this.end);
    result = result * 31 + Float.hashCode(this.bottom);
    result = result * 31 + Boolean.hashCode(true);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    PaddingElement element;
    if (other instanceof PaddingElement) {
      element = (PaddingElement) other;
    } else {
      element = null;
    }

    // Each side is compared through DpFormatter.equal. enabled is not compared, because create and
    // update both fix it to true.
    return element != null
        && DpFormatter.equal(this.start, element.start)
        && DpFormatter.equal(this.top, element.top)
        && DpFormatter.equal(this.end, element.end)
        && DpFormatter.equal(this.bottom, element.bottom);
  }
}
