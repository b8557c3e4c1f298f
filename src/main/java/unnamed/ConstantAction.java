/*
 * A Supplier that passes a constant chosen by index to target.transform and returns Unit. Index 0
 * or 2 passes an empty string, 1 or 3 passes null, 4 passes FALSE and 5 passes TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantAction implements Supplier {

  public final int index;
  public final Transform target;

  public ConstantAction(int index, Transform target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object get() {
    Unit unit = Unit.INSTANCE;
    Transform target = this.target;
    switch (this.index) {
      case 0:
        target.transform("");
        break;
      case 1:
        target.transform(null);
        break;
      case 2:
        target.transform("");
        break;
      case 3:
        target.transform(null);
        break;
      case 4:
        target.transform(Boolean.FALSE);
        break;
      case 5:
        target.transform(Boolean.TRUE);
        break;
      // Any other index, negative ones included, passes FALSE.
      default:
        target.transform(Boolean.FALSE);
    }
    return unit;
  }
}
