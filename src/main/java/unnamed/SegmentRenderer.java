/*
 * Turns annotated text into interactive link segments for Compose. The constructor re-splits every
 * annotation into ranges and builds the text once into cache. renderSegments then walks the
 * annotations of that text, and for each non-empty one it emits a clickable box with layout,
 * semantics, graphics-layer, hover and hand-pointer modifiers. When a link carries any of four
 * styles, it also tracks hover, focus and press flags and calls renderLayers, which keys a
 * disposable effect on those flags and styles; clipSegment trims a segment to the last laid-out
 * line.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SegmentRenderer {
    public final MutableState state = SnapshotMutableState.mutableStateOf(null);
    /**
     * Text built by the constructor; renderSegments reads its annotations over the full text
     * length.
     */
    public FontMeasurer cache;
    public final SnapshotList layoutState;

    public SegmentRenderer(FontMeasurer fontMeasurer) {
        // Each annotation is built with Integer.MIN_VALUE as its argument and split by the
        // TextLambdas of kind 6 into range entries.
        TextLambdas splitter = new TextLambdas(6);
        SpannedBuilder spannedBuilder = new SpannedBuilder(fontMeasurer);
        ArrayList annotations = spannedBuilder.annotations;
        int size = annotations.size();
        ArrayList converted = new ArrayList<>(size);
        int count = annotations.size();
        for (int i = 0; i < count; i++) {
            List ranges = (List) splitter.invoke(((MutableRange) annotations.get(i)).build(Integer.MIN_VALUE));
            int rangeCount = ranges.size();
            ArrayList rebuilt = new ArrayList<>(rangeCount);
            int rangeTotal = ranges.size();
            for (int i2 = 0; i2 < rangeTotal; i2++) {
                RangeEntry rangeEntry = (RangeEntry) ranges.get(i2);
                Object item = rangeEntry.item;
                int start = rangeEntry.start;
                int end = rangeEntry.end;
                String tag = rangeEntry.tag;
                // Each range becomes a new MutableRange with the same start, end, item and tag, so
                // one annotation can turn into several.
                rebuilt.add(new MutableRange(start, end, item, tag));
            }
            CollectionsKt.addAll(converted, rebuilt);
        }
        // The list is replaced in place before build runs, so the built text sees only the split
        // ranges.
        annotations.clear();
        annotations.addAll(converted);
        this.cache = spannedBuilder.build();
        this.layoutState = new SnapshotList();
    }

    public static RangeEntry clipSegment(RangeEntry segment, TextLayoutInfo layout) {
        ParagraphLayout lineLayout = layout.layout;
        // lastLineEnd is where the final line ends; text past it was not laid out.
        int lastLineEnd = lineLayout.lineEnd(lineLayout.lineCount - 1, false);
        // A segment starting before that end keeps its start and has its end capped. With a last
        // line ending at 40, 35 to 50 becomes 35 to 40, while 45 to 50 returns null.
        if (segment.start < lastLineEnd) {
            return RangeEntry.copy(segment, null, Math.min(segment.end, lastLineEnd), 11);
        }
        return null;
    }

    public final void renderSegments(int i, Composer changed) {
        changed.startRestartGroup(1154651354);
        // Bit 4 means this instance changed and bit 2 that it did not, and the caller's flags in i
        // are ORed in. The body is skipped only when the composer allows it and nothing is marked
        // changed.
        int dirty = (changed.changedInstance(this) ? 4 : 2) | i;
        if (changed.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UriOpener uriOpener = (UriOpener) changed.consume(AppLocals.uriOpener);
            FontMeasurer text = this.cache;
            // Annotations are queried over the whole text, from 0 to its length.
            List list = text.annotations(text.text.length());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                RangeEntry segment = (RangeEntry) list.get(index);
                int start = segment.start;
                Object item = segment.item;
                // Empty segments still open and close an empty replace group, so every index keeps
                // a group of its own across recompositions.
                if (start != segment.end) {
                    changed.startReplaceGroup(725478935);
                    // The remembered slots in this group are read in a fixed order. Compose
                    // matches them by position, so adding, removing or reordering a
                    // rememberedValue call changes which value each read gets.
                    Object remembered = changed.rememberedValue();
                    RememberSentinel empty = Composer.Empty;
                    if (remembered == empty) {
                        remembered = new ContentSource();
                        changed.updateRememberedValue(remembered);
                    }
                    // One interaction source is shared by the hover, click and indicator code, so
                    // they observe the same interactions.
                    ContentSource interactions = (ContentSource) remembered;
                    SegmentLambda layoutBlock = new SegmentLambda(2, this, segment);
                    UiModifier layoutModifier = ModifierBuilders.withLayout(DpUnit.INSTANCE, layoutBlock);
                    Object semanticsBlock = changed.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new TextLambdas(7);
                        changed.updateRememberedValue(semanticsBlock);
                    }
                    UiModifier hoverModifier = ResultContract.hoverable(SemanticsModifiers.semantics(layoutModifier, false, (Fn1) semanticsBlock)
                            .then(new GraphicsLayerElement(new LinkLambda(3, this, segment))), interactions);
                    UiModifier pointerModifier = LocationComposeUtils.withPointerIcon(hoverModifier, PointerIcons.HAND);
                    boolean invalid = changed.changedInstance(this) | changed.changed(segment) | changed.changedInstance(uriOpener);
                    Object onClick = changed.rememberedValue();
                    // The click action is rebuilt whenever this instance, the segment or the uri
                    // opener changes, so a click never uses an outdated opener.
                    if (invalid || onClick == empty) {
                        onClick = new LinkClickAction(this, segment, uriOpener);
                        changed.updateRememberedValue(onClick);
                    }
                    Boxes.box(Clickables.clickable(pointerModifier, interactions, (Fn0) onClick), changed, 0);
                    ValueProvider link = (ValueProvider) item;
                    Quad styles = link.getValue();
                    // The style branch runs only when the link has at least one of its four
                    // styles; otherwise an empty group keeps the structure aligned.
                    if (styles != null && (styles.first != null || styles.second != null || styles.third != null || styles.fourth != null)) {
                        changed.startReplaceGroup(726303039);
                        Object holderValue = changed.rememberedValue();
                        if (holderValue == empty) {
                            holderValue = new InteractionIndicator(interactions);
                            changed.updateRememberedValue(holderValue);
                        }
                        InteractionIndicator holder = (InteractionIndicator) holderValue;
                        Object effect = changed.rememberedValue();
                        TextSpanStyle fourthStyle = null;
                        if (effect == empty) {
                            effect = new CoroutineStateMachine(holder, null, 18);
                            changed.updateRememberedValue(effect);
                        }
                        Effects.launchedEffect(Unit.INSTANCE, (Function2) effect, changed);
                        IntStateHolder flags = holder.flags;
                        IntStateHolder currentFlags = holder.flags;
                        // The flags are bits: 2 is read as focused, 1 as hovered and 4 as pressed.
                        Boolean focused = (flags.getIntValue() & 2) != 0;
                        Boolean hovered = (currentFlags.getIntValue() & 1) != 0;
                        Boolean pressed = (currentFlags.getIntValue() & 4) != 0;
                        Quad firstStyles = link.getValue();
                        TextSpanStyle firstStyle = firstStyles != null ? firstStyles.first : null;
                        Quad secondStyles = link.getValue();
                        TextSpanStyle secondStyle = secondStyles != null ? secondStyles.second : null;
                        Quad thirdStyles = link.getValue();
                        TextSpanStyle thirdStyle = thirdStyles != null ? thirdStyles.third : null;
                        Quad fourthStyles = link.getValue();
                        if (fourthStyles != null) {
                            fourthStyle = fourthStyles.fourth;
                        }
                        // Seven keys: the three flags and the four styles; a change in any of them
                        // re-keys the effect in renderLayers.
                        Object[] keys = {focused, hovered, pressed, firstStyle, secondStyle, thirdStyle, fourthStyle};
                        boolean styleInvalid = changed.changedInstance(this) | changed.changed(segment);
                        Object styleBlock = changed.rememberedValue();
                        if (styleInvalid || styleBlock == empty) {
                            styleBlock = new SegmentLambda(this, segment, holder);
                            changed.updateRememberedValue(styleBlock);
                        }
                        // Shifting dirty left by 6 and masking with 0x380 moves the this-changed
                        // bits into renderLayers' slot. Dirty 4 gives 256, read there as changed,
                        // and dirty 2 gives 128, read as unchanged.
                        renderLayers(keys, (Fn1) styleBlock, changed, dirty << 6 & 0x380);
                        changed.end(false);
                    } else {
                        changed.startReplaceGroup(728331710);
                        changed.end(false);
                    }
                    changed.end(false);
                } else {
                    changed.startReplaceGroup(728345598);
                    changed.end(false);
                }
            }
        } else {
            changed.skipToGroupEnd();
        }
        RestartScope endRestartGroup = changed.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block recomposes this method with the same flags when its state is
            // invalidated.
            endRestartGroup.block = new LambdaFunction(this, i);
        }
    }

    public final void renderLayers(Object[] option, Fn1 block, Composer changed, int composableRaw) {
        changed.startRestartGroup(-2083052099);
        int dirty;
        // 0x30 holds the block's changed state, 32 for changed and 16 for same; it is computed
        // only when the caller passed neither.
        if ((composableRaw & 0x30) == 0) {
            dirty = (changed.changedInstance(block) ? 32 : 16) | composableRaw;
        } else {
            dirty = composableRaw;
        }
        // 0x180 likewise holds this instance's state: 256 for changed and 128 for same.
        int dirtyWithThis = (composableRaw & 0x180) == 0 ? dirty | (changed.changedInstance(this) ? 256 : 128) : dirty;
        // Bit 4 is set when the key count or any key instance changed; when none of the 0xe bits
        // is set, 2 marks the keys unchanged.
        changed.startMovableGroup(-358306546, option.length);
        boolean lengthChanged = changed.changed(option.length);
        int dirtyKeys = dirtyWithThis | (lengthChanged ? 4 : 0);
        for (Object key : option) {
            dirtyKeys |= changed.changedInstance(key) ? 4 : 0;
        }
        changed.end(false);
        if ((dirtyKeys & 0xe) == 0) {
            dirtyKeys |= 2;
        }
        // 146 is 2, 16 and 128 together, all unchanged, so the body is skipped only when keys,
        // block and this are all unchanged.
        if (changed.shouldExecute(dirtyKeys & 1, (dirtyKeys & 0x93) != 146)) {
            ArrayList arrayList = new ArrayList<>(2);
            arrayList.add(block);
            if (option.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + option.length);
                Collections.addAll(arrayList, option);
            }
            // The effect keys are the block followed by the options; for the seven style keys that
            // makes eight keys.
            Object[] allKeys = arrayList.toArray(new Object[arrayList.size()]);
            // The effect is recreated when this instance changed or when the block bits read 32,
            // meaning changed.
            boolean invalid = changed.changedInstance(this) | (dirtyKeys & 0x70) == 32;
            Object effect = changed.rememberedValue();
            if (invalid || effect == Composer.Empty) {
                effect = new LayerEffect(this, block, 1);
                changed.updateRememberedValue(effect);
            }
            Effects.disposableEffect(allKeys, (Fn1) effect, changed);
        } else {
            changed.skipToGroupEnd();
        }
        RestartScope endRestartGroup = changed.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the call with the original arguments.
            endRestartGroup.block = new LayersRestart(this, option, block, composableRaw, 20);
        }
    }
}
