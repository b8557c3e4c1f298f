package unnamed;

/**
 * The serializer of an array's elements, as ShortArraySerializer is given it.
 */
public interface ElementSerializer extends KSerializer {
}
