/*
 * A singleton element whose describe returns "null" and whose serializer returns
 * NullSerializer.INSTANCE.
 */
package unnamed;

public final class NullSerializerObject extends PrimitiveElement {

  public static final NullSerializerObject INSTANCE = new NullSerializerObject();

  @Override
  public final String describe() {
    return "null";
  }

  public final ValueSerializer serializer() {
    return NullSerializer.INSTANCE;
  }
}
