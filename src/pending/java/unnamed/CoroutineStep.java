package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.math.MathKt;

import kotlin.Unit;

/**
 * One Transform that dispatches on variant; the meaning and runtime type of first, second and
 * third depend entirely on variant, so a constructor call and the matching case in transform must
 * agree on both the variant number and the argument order. Only variants 3, 15, 17 and 21 are
 * made; the other variants' cases, whose creators are lost, stay in the remainder under
 * src/excluded.
 */
public final class CoroutineStep implements Transform {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * i becomes the variant and must name a case handled by transform.
     */
    public CoroutineStep(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the behavior selected by variant, with obj2 as the single argument whose type that case
     * expects.
     */
    @Override
    public final Object transform(Object obj2) {
        switch (this.variant) {
            case 3: {
                LogTag logTag = (LogTag) this.first;
                LayerEntry lj = (LayerEntry) this.second;
                LayerFactory factory = (LayerFactory) this.third;
                EffectScope invocation = (EffectScope) obj2;
                logTag.add(lj);
                return new Disposer(factory, lj, logTag);
            }
            case 15: {
                Provider2 sizeProvider = (Provider2) this.first;
                PaddingSpec paddingSpec = (PaddingSpec) this.second;
                Arrangements horizontal = (Arrangements) this.third;
                DelegatingDrawScope delegatingdrawscope = (DelegatingDrawScope) obj2;
                long sizeC = ((FloatMath2) sizeProvider.get()).packed;
                float cwidthFloat = Float.intBitsToFloat((int) (sizeC >> 32));
                // A zero or negative content width skips the clip and draws the content as it is.
                if (cwidthFloat > 0.0f) {
                    float dxInt = delegatingdrawscope.toPx(4.0f);
                    CanvasDrawScope canvasScope = delegatingdrawscope.canvasScope;
                    float leftPaddingPx = delegatingdrawscope.toPx(paddingSpec.leftPadding(delegatingdrawscope.getLayoutDirection()));
                    float rightPaddingPx = delegatingdrawscope.toPx(paddingSpec.rightPadding(delegatingdrawscope.getLayoutDirection()));
                    float layoutStartPosition = horizontal.align(MathKt.roundToInt(cwidthFloat),
                            MathKt.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - leftPaddingPx - rightPaddingPx),
                            delegatingdrawscope.getLayoutDirection()) + leftPaddingPx;
                    float halfWidth = cwidthFloat / 2.0f;
                    float layoutCenter = layoutStartPosition + halfWidth;
                    // The clip extends 4 dp beyond the content on each side, clamped to the canvas
                    // width. Vertically it spans plus and minus half the content height around 0.
                    float left = layoutCenter - halfWidth - dxInt;
                    float clampedLeft = left < 0.0f ? 0.0f : left;
                    float right = layoutCenter + halfWidth + dxInt;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float clampedRight = right > canvasWidth ? canvasWidth : right;
                    float cheightFloat = Float.intBitsToFloat((int) (sizeC & 4294967295L));
                    float top = -cheightFloat / 2.0f;
                    float bottom = cheightFloat / 2.0f;
                    CanvasState canvasState = canvasScope.drawContext;
                    long canvasPackedSize = canvasState.getSize();
                    canvasState.getCanvas().save();
                    try {
                        ((CanvasState) ((CanvasTransform) canvasState.transform).owner).getCanvas().clipRect(clampedLeft, top, clampedRight, bottom, 0);
                        delegatingdrawscope.drawContent();
                    } finally {
                        // Restores the canvas and its size even if drawing throws, which balances
                        // the save above.
                        StringFormat.restoreCanvas(canvasState, canvasPackedSize);
                    }
                } else {
                    delegatingdrawscope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                SavedStateHolder holder = (SavedStateHolder) this.first;
                Handle handle = (Handle) this.third;
                EffectScope invocation = (EffectScope) obj2;
                Object key = this.second;
                KeyTable registry = holder.registry;
                // Each key may be registered only once. A duplicate throws. Registering also drops
                // any restored value kept for that key.
                if (!registry.containsKey(key)) {
                    holder.restored.remove(key);
                    registry.put(key, handle);
                    return new Disposer(holder, key, handle, 3);
                }
                GammaCurve.throwIllegalArgument("Key ", key, " was used multiple times ");
                return null;
            }
            default:
            case 21: {
                Ref.BooleanRef matched = (Ref.BooleanRef) this.first;
                Snapshot db = (Snapshot) this.second;
                Brush style = (Brush) this.third;
                Snapshot db2 = (Snapshot) obj2;
                Snapshot result;
                // Only the snapshot right after an equal one is restyled, and only when it is a
                // Brush with the same start and end; matched is then updated for the next call. A
                // null style becomes an empty Brush.
                if (matched.element) {
                    Object item = db2.item;
                    int end = db2.end;
                    int start = db2.start;
                    if (item instanceof Brush && start == db.start && end == db.end) {
                        result = new Snapshot(style == null
                                ? new Brush(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : style, start, end);
                    } else {
                        result = db2;
                    }
                } else {
                    result = db2;
                }
                matched.element = db.equals(db2);
                return result;
            }
        }
    }
}
