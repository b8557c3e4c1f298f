/*
 * Immutable value pairing a coordinate with an optional anchor, with value-based equality, hashing
 * and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddAnchor implements LayoutOperation {
  public final GeoPoint coordinate;
  public final AnchorPoint anchor;

  public AddAnchor(GeoPoint geoPoint, AnchorPoint anchor) {
    this.coordinate = geoPoint;
    this.anchor = anchor;
  }

  @Override
  public String toString() {
    return "Add(coordinate=" + this.coordinate + ", anchor=" + this.anchor + ")";
  }

  @Override
  public int hashCode() {
    // The coordinate is dereferenced here, so it must be non-null for hashing; a null anchor
    // contributes 0.
    int result = this.coordinate.hashCode();
    AnchorPoint anchor = this.anchor;
    result = result * 31 + (anchor == null ? 0 : anchor.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AddAnchor)) {
      return false;
    } else {
      AddAnchor add = (AddAnchor) other;
      // Coordinates are compared first, then anchors, and both must match for equality.
      if (!Objects2.areEqual(this.coordinate, add.coordinate)) {
        return false;
      } else {
        if (!Objects2.areEqual(this.anchor, add.anchor)) {
          return false;
        }

        return true;
      }
    }
  }
}
