/*
 * Base for named colour spaces, identified by a small id, a packed model value and a name. The
 * constructor rejects an empty name and any id outside -1 to 63. Equality and hashing use all
 * three fields, and subclasses supply the component ranges and the conversions to packed colours.
 */
package unnamed;

public abstract class ColorSpace {
	public final String name;
	public final long model;
	public final int id;

	public ColorSpace(int id, long model, String name) {
		// Fields are assigned before validation, so a null name fails at length() rather than at
		// the message below.
		this.name = name;
		this.model = model;
		this.id = id;
		if (name.length() == 0) {
			ThrowHelpers.failIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
			throw null;
		}
		// Accepted ids run from -1 to 63 inclusive; for example 64 or -2 is rejected.
		if (id < -1 || id > 63) {
			ThrowHelpers.failIllegalArgument("The id must be between -1 and 63");
			throw null;
		}
	}

	public boolean isRgb() {
		return false;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same runtime class, so two different subclasses with equal fields are
		// never equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ColorSpace other = (ColorSpace) o;
		if (this.id == other.id && this.name.equals(other.name)) {
			return this.model == other.model;
		}
		return false;
	}

	public int hashCode() {
		// Combines the name hash, the model and the id, matching the three fields compared in
		// equals.
		return HashUtils.mix(this.name.hashCode() * 31, 31, this.model) + this.id;
	}

	public final String toString() {
		String modelName = ColorSpaceRegistry.modelName(this.model);
		return new StringBuilder(this.name).append(" (id=").append(this.id).append(", model=").append(modelName).append(")").toString();
	}

	public abstract float getComponentValue(float r, float g, float b);

	public abstract float getMaxComponent(int r);

	public abstract float getMinComponent(int r);

	public abstract long toColor(float r, float g, float b);

	public abstract long toUnboundedColor(float r, float g, float b, float a, ColorSpace colorSpace);
}
