/*
 * A single Transform whose behaviour transform picks by caseId: character tests, JSON element
 * registration and member formatting, layer upkeep for observed nodes, theme palette overrides,
 * fade animations and string keys for list and map items. The int constructor chooses any case
 * directly. The NodeScope constructor fixes case 0 and the (int, LayerHost) constructor fixes case
 * 12, both ignoring their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Transform {
	public final int caseId;

	public SwitchFunction2(NodeScope scope) {
		this.caseId = 0;
	}

	public SwitchFunction2(int i) {
		this.caseId = i;
	}

	public SwitchFunction2(int i, LayerHost layerHost) {
		this.caseId = 12;
	}

	@Override
	public final Object transform(Object obj) {
		int i = this.caseId;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0:
				((FocusableNode) obj).getClass();
				return Boolean.TRUE;
			case 1:
				Scope2 scope = (Scope2) obj;
				return unit;
			case 2:
				return Boolean.valueOf(((Character) obj).charValue() == '-');
			case 3:
				return Boolean.valueOf(((Character) obj).charValue() == '-');
			case 4:
				char charValue = ((Character) obj).charValue();
				return Boolean.valueOf(charValue == 'T' || charValue == 't');
			case 5:
				return Boolean.valueOf(((Character) obj).charValue() == ':');
			case 6:
				return Boolean.valueOf(((Character) obj).charValue() == ':');
			case 7:
				char charValue2 = ((Character) obj).charValue();
				// ':' follows '9' in ASCII, so this accepts exactly the digits 0 to 9.
				return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
			case 8:
				ElementRegistry elementRegistry = (ElementRegistry) obj;
				elementRegistry.getClass();
				ElementProvider primitiveProvider = new ElementProvider(4);
				// Registers five JSON element kinds, each behind a lazy descriptor built from its
				// own provider id.
				ElementRegistry.register(elementRegistry, "JsonPrimitive", new LazyDescriptor(primitiveProvider));
				ElementProvider nullProvider = new ElementProvider(5);
				ElementRegistry.register(elementRegistry, "JsonNull", new LazyDescriptor(nullProvider));
				ElementProvider literalProvider = new ElementProvider(6);
				ElementRegistry.register(elementRegistry, "JsonLiteral", new LazyDescriptor(literalProvider));
				ElementProvider objectProvider = new ElementProvider(7);
				ElementRegistry.register(elementRegistry, "JsonObject", new LazyDescriptor(objectProvider));
				ElementProvider arrayProvider = new ElementProvider(8);
				ElementRegistry.register(elementRegistry, "JsonArray", new LazyDescriptor(arrayProvider));
				return unit;
			case 9:
				Map.Entry entry = (Map.Entry) obj;
				entry.getClass();
				String key = (String) entry.getKey();
				JsonValue value = (JsonValue) entry.getValue();
				StringBuilder sb = new StringBuilder();
				// JsonStrings quotes the key, then a colon and the value's toString follow.
				JsonStrings.appendQuoted(sb, key);
				sb.append(':');
				sb.append(value);
				return sb.toString();
			case 10:
				Scope2 scopeArg = (Scope2) obj;
				return unit;
			case 11:
				List list = (List) obj;
				// Reads the first two list elements as numbers; a shorter list throws.
				return new LayoutInfo3(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
			case 12:
				LayerState layerState = (LayerState) obj;
				return unit;
			case 13:
				TextLayoutInfo layoutInfo = (TextLayoutInfo) obj;
				return unit;
			case 14:
				List items = (List) obj;
				return unit;
			case 15:
				ContentScope contentScope = (ContentScope) obj;
				return unit;
			case 16:
				ObservedNode node = (ObservedNode) obj;
				if (node.isAttached()) {
					NodeCoordinator coordinator = node.coordinator;
					if (!coordinator.released) {
						Transform block = node.element.layerBlock();
						// An explicit layer wins, and the coordinator drops its own layer. With no
						// block, the pending data and the block are cleared before release; with a
						// block, the pending data is cleared and the layer is rebuilt before the
						// new block is stored.
						if (node.element.explicitLayer() != null) {
							coordinator.releaseLayer();
						} else if (block == null) {
							coordinator.pendingLayer = null;
							coordinator.pendingParams = null;
							coordinator.layerBlock = null;
							coordinator.releaseLayer();
						} else {
							coordinator.pendingLayer = null;
							coordinator.pendingParams = null;
							// 0x7FFFFFFF7FFFFFFF: both packed halves at Integer.MAX_VALUE
							coordinator.updateLayer(node, 9223372034707292159L, 0L);
							coordinator.layerBlock = block;
						}
					}
				}
				return unit;
			case 17:
				ObservedNode observed = (ObservedNode) obj;
				if (observed.isAttached()) {
					LayerKey layerKey = observed.layerKey;
					if (layerKey != null) {
						NodeCoordinator owner = observed.coordinator;
						// Only a layer handle cached under this node's key is reattached: it is
						// untracked first, then attached and finished.
						LayerHandle handle = owner.layerCache != null ? (LayerHandle) owner.layerCache.lookup(layerKey) : null;
						if (handle != null) {
							LayerTracker tracker = owner.layerTracker;
							if (tracker != null) {
								tracker.untrack(layerKey);
							}
							owner.attachLayer(handle);
							handle.finish();
						}
					}
				}
				return unit;
			case 18:
				((Long) obj).getClass();
				return unit;
			case 19:
				ThemeParams themeParams = (ThemeParams) obj;
				themeParams.getClass();
				MutableState overrideState = PaletteOverrides.enabled;
				ColorMode themeKey = themeParams.mode;
				StateHolder4 values = themeParams.colors;
				StateMap overrides = PaletteOverrides.overrides;
				// Overrides apply only when they are enabled and the map is non-empty; otherwise
				// the incoming colors are returned unchanged.
				if (PaletteOverrides.isEnabled() && !overrides.isEmpty()) {
					ArrayList properties = ThemeProperties.all;
					int size = properties.size();
					int index = 0;
					while (index < size) {
						Object element = properties.get(index);
						index++;
						ThemeProperty property = (ThemeProperty) element;
						// Each property is looked up under a key built from the theme mode and the
						// property.
						Object override = overrides.get(PaletteOverrides.keyFor(themeKey, property));
						if (override != null) {
							ThemeProperties propertiesInstance = ThemeProperties.INSTANCE;
							values.getClass();
							// The property kind picks the setter: ordinal 0 reads a Long color, 1
							// a Float, and 2 a Float wrapped as a dp value. Each setter's result
							// replaces values before the next property is applied.
							int ordinal = property.kind.ordinal();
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
			case 20:
				((Tag) obj).getClass();
				// Cases 20 and 22 build the same fade-in, and cases 21 and 23 the same fade-out.
				return Fades.fadeIn(AnimationUtils.tween(100, 6, null), 2);
			case 21:
				((Tag) obj).getClass();
				return Fades.fadeOut(AnimationUtils.tween(100, 6, null), 2);
			case 22:
				((Tag) obj).getClass();
				return Fades.fadeIn(AnimationUtils.tween(100, 6, null), 2);
			case 23:
				((Tag) obj).getClass();
				return Fades.fadeOut(AnimationUtils.tween(100, 6, null), 2);
			case 24:
				Meters meters = (Meters) obj;
				return unit;
			case 25:
				ListEntry entryForPin = (ListEntry) obj;
				entryForPin.getClass();
				// Pinned entries map to 0 and others to 1, so an ascending order puts pinned
				// entries first.
				return entryForPin.pinned ? 0 : 1;
			case 26:
				ListEntry entryForLabel = (ListEntry) obj;
				entryForLabel.getClass();
				return entryForLabel.label;
			case 27:
				Interval interval = (Interval) obj;
				// Formats a half-open interval; for example, start 2 and end 5 give "[2, 5)".
				return Format.concat("[", interval.start, ", ", interval.end, ")");
			case 28:
				MapPoint mapPoint = (MapPoint) obj;
				mapPoint.getClass();
				Long id = Long.valueOf(mapPoint.id);
				// An id of 0 counts as unset, so the key falls back to the identity hash; an id of
				// 42 gives "m42".
				if (id.longValue() == 0) {
					id = null;
				}
				return "m" + (id != null ? id : Integer.valueOf(System.identityHashCode(mapPoint)));
			// Every caseId not listed, including values above 28, builds a contour key from the
			// header id.
			default:
				ContourWithMarkers itemGroup = (ContourWithMarkers) obj;
				itemGroup.getClass();
				return "c" + itemGroup.header.id;
		}
	}
}
