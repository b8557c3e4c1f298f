/*
 * Value pair of an mr0 vector and an int of flags; equals, hashCode and toString are all built
 * from both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public final mr0 imageVector;
    public final int configFlags;

    public ImageVectorEntry(mr0 vector, int config) {
        this.imageVector = vector;
        this.configFlags = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ImageVectorEntry) {
            ImageVectorEntry entry = (ImageVectorEntry) obj;
            mr0 vec1 = imageVector;
            mr0 vec2 = entry.imageVector;

            // A null imageVector throws NullPointerException here and in hashCode, since both call
            // methods on it directly.
            if (vec1.equals(vec2)) {
                if (this.configFlags == entry.configFlags) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the vector's hash plus the flags, which matches equals. For
        // example, a vector hash of 1 and flags of 2 give 33.
        return this.imageVector.hashCode() * 31 + Integer.hashCode(this.configFlags);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
