/*
 * transform hands back the very object it receives, so converting through DEFAULT in either
 * direction leaves a value identical.
 */
package unnamed;

/**
 * The conversion that keeps a value as it is, both ways (TypeConverter.DEFAULT).
 */
public final class TypeConverter implements Transform {
    public static final ConverterPair DEFAULT = new ConverterPair(new TypeConverter(), new TypeConverter());

    @Override
    public Object transform(Object value) {
        return value;
    }
}
