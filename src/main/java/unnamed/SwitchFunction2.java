package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Behaviour is picked by caseId; every constructor only fixes that number and ignores its other
 * arguments, so the NodeScope constructor always selects case 0 and the LayerHost one case 12.
 */
public final class SwitchFunction2 implements Transform {
	public final int caseId;

	public SwitchFunction2(int i) {
		this.caseId = i;
	}

	@Override
	public final Object transform(Object obj) {
		int i = this.caseId;
		Unit unit = Unit.INSTANCE;
		// Cases that only cast their argument still throw ClassCastException on a wrong type and
		// then return the unit value.
		switch (i) {
			// Only case 19 (SunAwareTheme's palette overrides) is made; cases 0-18 and 20-28, and the
			// NodeScope and LayerHost constructors, are kept in src/excluded/java/unnamed/SwitchFunction2.java.
			default:
			case 19:
				ThemeParams themeParams = (ThemeParams) obj;
				themeParams.getClass();
				MutableState overrideState = PaletteOverrides.enabled;
				ColorMode themeKey = themeParams.mode;
				StateHolder4 values = themeParams.colors;
				StateMap overrides = PaletteOverrides.overrides;
				// Without overrides the incoming values are returned unchanged.
				if (PaletteOverrides.isEnabled() && !overrides.isEmpty()) {
					ArrayList properties = ThemeProperties.all;
					int size = properties.size();
					int index = 0;
					while (index < size) {
						Object element = properties.get(index);
						index++;
						ThemeProperty property = (ThemeProperty) element;
						Object override = overrides.get(PaletteOverrides.keyFor(themeKey, property));
						if (override != null) {
							ThemeProperties propertiesInstance = ThemeProperties.INSTANCE;
							values.getClass();
							int ordinal = property.kind.ordinal();
							// Property kinds: 0 is a color stored as a Long, 1 a plain Float, 2 a
							// Float wrapped as a dp value; any other kind throws.
							if (ordinal == 0) {
								Function2 colorSetter = property.colorSetter;
								long longValue = ((Long) override).longValue();
								values = (StateHolder4) colorSetter.invoke(values, new ColorDefaults(longValue));
							} else if (ordinal == 1) {
								values = (StateHolder4) property.floatSetter.invoke(values, (Float) override);
							} else if (ordinal == 2) {
								values = (StateHolder4) property.dpSetter.invoke(values, new DpFormatter(((Float) override).floatValue()));
							} else {
								GammaCurve.throwUnsupportedOperation();
								return null;
							}
						}
					}
				}
				return values;
			// Kind 29 and above (the default: a contour group's list key) is kept in src/excluded/java/unnamed/SwitchFunction2.java: only ActionTask, which nothing refers to, makes it.
		}
	}
}
