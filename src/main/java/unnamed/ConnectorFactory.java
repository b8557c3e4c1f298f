/*
 * Chooses a converter by the identity of the two spaces: the same instance gets a pass-through,
 * and any other pair gets a ColorTransform.
 */
package unnamed;

/**
 * Makes the converters of colours between two spaces.
 */
public final class ConnectorFactory {
    private ConnectorFactory() {
    }

    /**
     * A space converts to itself unchanged; between two spaces colours go through XYZ.
     */
    public static ColorConnector create(ColorSpace source, ColorSpace destination) {
        // The spaces are compared by reference, so two equal but distinct space objects still get
        // a ColorTransform.
        if (source == destination) {
            return new IdentityConnector();
        }
        return new ColorTransform(source, destination, 0);
    }

    static final class IdentityConnector implements ColorConnector {
        @Override
        public long convertColor(long color) {
            return color;
        }
    }
}
