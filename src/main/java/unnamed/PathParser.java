/*
 * Builds the four-item navigation bar and the vector paths its icons use. NavBarContent emits a
 * column node and, for each NavItem, a row holding a 32-unit box with TabIcon plus a text label;
 * the item whose index equals selectedIndex gets the primary color, the rest the theme's muted
 * text color, and each row's callback modifier gets a remembered NavClickAction. Both composables
 * compute changed flags, skip when nothing changed and register a restart block. parse and
 * getCachedValue turn path-data strings into ShapePath objects, the latter keeping results in the
 * static cache.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.HashMap;

public abstract class PathParser {

    /**
     * Shared by all callers; getCachedValue only adds to it, keyed by the raw path string.
     */
    public static final HashMap cache = new HashMap();

    /**
     * In i, bit 0 forces execution and parameter k (selectedIndex, onNavigate, modifier, enabled)
     * has a value shifted left by 3k, where 2 means unchanged, 4 changed, 6 defaulted and 0
     * unknown; i2 & 4 marks modifier as defaulted and i2 & 8 marks enabled.
     */
    public static final void NavBarContent(int selectedIndex, Transform onNavigate, ComposeModifier modifier, boolean enabled, Composer composer, int i, int i2) {
        Function2 setModifier = Alignments.SET_MODIFIER;
        Function2 setCompositeKeyHash = Alignments.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = Alignments.SET_LOCALS;
        Function2 setMeasurePolicy = Alignments.SET_MEASURE_POLICY;
        int updateChangedFlags;
        // getClass throws NullPointerException for a null onNavigate before any group is opened.
        onNavigate.getClass();
        composer.startRestartGroup(623110625);
        // A value of 0 means the caller did not know, so the composer's stored value decides
        // between 4 (changed) and 2 (same), shifted into the parameter's place.
        if ((i & 6) == 0) {
            updateChangedFlags = (composer.changed(selectedIndex) ? 4 : 2) | i;
        } else {
            updateChangedFlags = i;
        }
        if (((i & 48) == 0)) {
            updateChangedFlags |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        // A defaulted argument gets value 6: 384 is 6 << 6 and 3072 is 6 << 9.
        if ((i2 & 4) != 0) {
            updateChangedFlags |= 384;
        } else if ((i & 384) == 0) {
            updateChangedFlags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            updateChangedFlags |= 3072;
        } else if ((i & 3072) == 0) {
            updateChangedFlags |= composer.changed(enabled) ? 2048 : 1024;
        }

        ComposeModifier a;
        boolean z;
        // 0x493 keeps bit 0 and the low bit of each value (bits 1, 4, 7, 10); the body is skipped
        // only when those four are set and bit 0 is clear. Flags 2 | 16 | 128 | 1024 = 1170 skip;
        // a changed selectedIndex gives 4 instead of 2 and the body runs.
        if (composer.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 0x493) != 1170)) {
            DpUnit emptyModifier = DpUnit.INSTANCE;
            a = (i2 & 4) == 0 ? modifier : emptyModifier;
            z = (i2 & 8) == 0 ? enabled : false;
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
            ResourceStrings v = ((ResourceHost) composer.consume(ThemeKeyA.CURRENT)).getStrings();
            Iterable listOf = CollectionsKt.listOf(new NavItem(IconKind2.Navigation, v.navigationLabel()), new NavItem(IconKind2.History, v.historyLabel()), new NavItem(IconKind2.Gnss, v.gnssLabel()), new NavItem(IconKind2.Settings, v.settingsLabel()));
            // (flags >> 9) & 14 moves enabled's value from shift 9 to shift 0, the place of the
            // callee's first parameter.
            float edgeShadow = ColorUtils.animateEdgeShadow(z, composer, (updateChangedFlags >> 9) & 14);
            float n = ArrayMath.navigationBarInset(composer);
            float m2 = ArrayMath.scaledCornerRadius(18f, composer);
            CornerShape railItemShape = ShapeDefaults.fourSizeShape(18f, 18f, m2, m2);
            Density dp = (Density) composer.consume(LocalDensity.CURRENT);

            // f is 60% of the larger of 60% of the scaled radius and 20: a radius of 18 gives
            // max(10.8, 20) = 20 and f = 12; a radius of 40 gives 24 and f = 14.4.
            float max = ((DpFormatter) ComparisonsKt.maxOf(new DpFormatter(m2 * 0.6f), new DpFormatter(20f))).value;
            float f = max * 0.6f;

            // Full width of the incoming modifier, then the inset decoration with the chrome
            // background, 14 of symmetric padding, and 8 plus the navigationBarInset value of edge
            // padding.
            ComposeModifier navRailInsetPaddingModifier = Closeables.paddingFromEdgesOrZero(Closeables.paddingSymmetricOrZero(
                    AlignmentDefaults.withDecoration(SizeModifiers.fillMaxWidthFraction(a, 1.0f),
                            new InsetDecoration(8f + n, m2, 0, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.background)),
                    14f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8f + n, 7);
            navRailInsetPaddingModifier.getClass();
            long elevatedSurface = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.shadow;
            ComposeModifier navRailElevationModifier = navRailInsetPaddingModifier;
            // The drop shadow is added only for a positive animated edge value.
            if (!(edgeShadow <= 0.0f)) {
                navRailElevationModifier = navRailElevationModifier.then(new SimpleDropShadowElement(railItemShape,
                        ColorUtils.makeEdgeSpan(edgeShadow, true, elevatedSurface)));
            }
            long selectedColor = colorScheme.primary;
            // Clips to railItemShape, fills with the surface color, draws the chrome shadow and
            // pads the contents by f.
            ComposeModifier decorated = Closeables.paddingSymmetricOrZero(ColorUtils.withShadow(ColorUtils.withBackgroundColor(
                            ObjectUtils.clipToShape(navRailElevationModifier, railItemShape), colorScheme.surface, ColorUtils.bufferPolicy),
                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.shadow, railItemShape), f, 0.0f, 2);
            Object semanticsBlock = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // The semantics block has no inputs, so it is built on first composition and reused
            // afterwards.
            if (semanticsBlock == empty) {
                semanticsBlock = new IntKey(20);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeModifier clickable = SemanticsModifiers.withSemantics(decorated, false, (Transform) semanticsBlock);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 6);
            // Emitting a layout node: the key hash, locals and materialized modifier are read
            // first, the node is created on insertion or reused, and its measure policy, locals,
            // key hash and modifier are written in that order; the matching end(true) follows the
            // children.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap aVar = composer.currentCompositionLocalMap();
            ComposeModifier compositeModifier = CoroutineUtils.materializeModifier(composer, clickable);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.updateIfChanged(setLocals, composer, aVar);
            KeyHashUpdater.setCompositeKeyHash(currentCompositeKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.updateIfChanged(setModifier, composer, compositeModifier);
            // Replace group around the items, closed after the loop before the column node.
            composer.startReplaceGroup(-1001798437);

            int spoonCount = 0;
            for (Object obj : listOf) {
                int indexAndAdvance = spoonCount + 1;
                if (spoonCount < 0) {
                    CellLists.throwIndexOverflow();
                    throw null;
                }
                NavItem navItem = (NavItem) obj;
                boolean z3 = spoonCount == selectedIndex;
                Position role = new Position(4);
                // The click action is rebuilt when selectedIndex or onNavigate is flagged changed
                // (4 and 32), or when the item index or the Density instance differs from the
                // stored one; the non-short-circuit | runs every composer.changed call, keeping
                // the slot reads the same on each pass.
                boolean changed2 = (updateChangedFlags & 14) == 4 | composer.changed(spoonCount) | composer.changedInstance(dp)
                        | (updateChangedFlags & 112) == 32;
                Object accessorSpan = composer.rememberedValue();
                if (changed2 || accessorSpan == empty) {
                    accessorSpan = new NavClickAction(spoonCount, selectedIndex, dp, onNavigate);
                    composer.updateRememberedValue(accessorSpan);
                }

                ComposeModifier insetPaddingModifier = Closeables.modifierWithCallback(emptyModifier,
                        z3, role, (Supplier) accessorSpan);
                ComposeModifier shadowModifier = Closeables.paddingFromEdgesOrZero(insetPaddingModifier, 0.0f, 4f, 0.0f, f, 5);
                ComposeModifier baseModifier = AlignmentDefaults.withLayer(shadowModifier, 0.9f, 0.9f,
                        0.0f, 0.0f, 0L, null, false, 0L, 0L, 1_048_572);

                VerticalAlignment columnSpan = Alignments.CENTER_VERTICALLY;

                BoxConstraints boxWithConstraints = new BoxConstraints(
                        0.85f,
                        true, new GammaCurve(0));
                // Row node for the item, emitted with the same steps as the column and closed
                // after the label.
                RowMeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(boxWithConstraints, columnSpan, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowPolicy = composer.currentCompositionLocalMap();
                ComposeModifier rowModifier = CoroutineUtils.materializeModifier(composer, baseModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rowMeasure);
                ComposerUpdater.updateIfChanged(setLocals, composer, rowPolicy);
                KeyHashUpdater.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                ComposerUpdater.updateIfChanged(setModifier, composer, rowModifier);
                // 32-unit centered box that holds the icon and closes right after TabIcon.
                ComposeModifier sized = SizeModifiers.requiredSize(emptyModifier, 32f);

                BoxMeasurePolicy columnLayout = SwitchSupport.boxMeasurePolicy(Alignments.CENTER, false);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnPolicy1 = composer.currentCompositionLocalMap();
                ComposeModifier columnModifier = CoroutineUtils.materializeModifier(composer, sized);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, columnLayout);
                ComposerUpdater.updateIfChanged(setLocals, composer, columnPolicy1);
                KeyHashUpdater.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                ComposerUpdater.updateIfChanged(setModifier, composer, columnModifier);
                IconKind2 icon = navItem.kind;

                // the selected tab uses the scheme's primary color, the others the session's inactive color
                long navIconColor;
                if (spoonCount == selectedIndex) {
                    // Each branch opens its own keyed replace group, so the slot table keeps the
                    // selected and unselected compositions apart.
                    composer.startReplaceGroup(-1_444_060_993);
                    composer.end(false);
                    navIconColor = selectedColor;
                } else {
                    composer.startReplaceGroup(-1_444_059_860);
                    navIconColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
                    composer.end(false);
                }
                TabIcon(icon, navIconColor, composer, 0);
                composer.end(true);
                String getCount = navItem.label;

                long labelColor;
                if (spoonCount == selectedIndex) {
                    composer.startReplaceGroup(-1_922_248_347);
                    composer.end(false);
                    labelColor = selectedColor;
                } else {
                    composer.startReplaceGroup(-1_922_247_214);
                    labelColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
                    composer.end(false);
                }
                TextComposableKt.Text(getCount, null, labelColor,
                        DpKt.fontSize(13), null, 0L, null, null, DpKt.fontSize(16), 0, false, 1, 0, null,
                        composer, 24_576, 24_624, 243_690);
                composer.end(true);
                spoonCount = indexAndAdvance;
            }
            composer.end(false);
            // Closes the column node opened before the items.
            composer.end(true);
        } else {
            // When skipped, the restart block keeps the caller's modifier and enabled values.
            composer.skipToGroupEnd();
            z = enabled;
            a = modifier;
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            // Stores a ComposableInvoker holding the arguments and both flag words as this scope's
            // restart block; a null scope gets none.
            u.block = new ComposableInvoker(selectedIndex, onNavigate, a, z, i, i2);
        }
    }

    public static final void TabIcon(IconKind2 tab, long contentColor, Composer composer, int i) {
        composer.startRestartGroup(-1180455378);
        // Flags as in NavBarContent: tab's ordinal at shift 0 and contentColor at shift 3, both
        // always compared here, with the caller's bits in i ORed in.
        int updateChangedFlags = (composer.changed(tab.ordinal()) ? 4 : 2) | i | ((composer.changed(contentColor) ? 32 : 16));

        // 19 keeps bit 0 and the low bits of both values; 18 means both unchanged and not forced,
        // which skips the body.
        if (composer.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 19) != 18)) {
            ComposeModifier requiredSize = SizeModifiers.requiredSize(DpUnit.INSTANCE, 28.0f);
            // The draw block is rebuilt only when tab or color changed; otherwise the remembered
            // one is reused.
            boolean r0 = (updateChangedFlags & 14) == 4 | (updateChangedFlags & 112) == 32;
            Object P = composer.rememberedValue();
            if (r0 || P == Composer.Empty) {
                P = new DispatchFunction3(tab, contentColor, 0);
                composer.updateRememberedValue(P);
            }
            ColorUtils.ComposableBox(requiredSize, (Transform) P, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();

        if (u != null) {
            // The restart block holds the same tab, color and flags.
            u.block = new TabIconRestart(tab, contentColor, i);
        }
    }

    /**
     * Parses SVG path data (as the icons give it, on a 24 by 24 grid) into a path to draw.
     */
    public static final ShapePath parse(String pathData) {
        // Parses on every call through the androidx core path parser, without using the cache.
        return new ShapePath(androidx.core.graphics.PathParser.createPathFromPathData(pathData));
    }

    public static final ShapePath getCachedValue(String mRawPathData) {
        ShapePath imageVector;

        HashMap cacheString2Path = PathParser.cache;

        // A miss builds the path with PathDataParser and stores it; a hit returns the stored
        // ShapePath, so repeated strings share one instance.
        Object getPath = cacheString2Path.get(mRawPathData);
        if (getPath == null) {
            PathDataParser pathBuilder = new PathDataParser();
            pathBuilder.addPathData(mRawPathData);
            imageVector = (ShapePath) PathDataParser.build(pathBuilder);
            cacheString2Path.put(mRawPathData, imageVector);
        } else {
            imageVector = (ShapePath) getPath;
        }

        return imageVector;
    }

    /** The bottom navigation bar (NavBarContent), under the name its restart (ComposableInvoker) calls. */
    public static final void render(int selectedIndex, Transform onNavigate, ComposeModifier modifier, boolean enabled, Composer composer, int i, int i2) {
        NavBarContent(selectedIndex, onNavigate, modifier, enabled, composer, i, i2);
    }
}
