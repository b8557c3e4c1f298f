package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class ChartLegendUtils {
	public static final long labelTextSize = TextUnits.sp(12);
	/**
	 * The marker a suspend call returns when it suspended (COROUTINE_SUSPENDED), as the cached list
	 * load (CachedValueLoader) reads it first, the way compiled suspend functions do.
	 */
	public static final Object baseSize = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
	public static final float barWidth;
	public static final float barSpacing;

	static {
		barWidth = 44.0f;
		barSpacing = 6.0f;
	}

	// Moves the index one slot per full item width of accumulated offset, within the list bounds
	public static final void settleScrollOffset(MutableState seriesState, float itemWidthPx, FeedbackSink npHolder, FloatStateHolder scrollOffsetHolder, IntStateHolder indexHolder) {
		int lastIndex = CollectionsKt.getLastIndex((List) seriesState.getValue());
		// An empty series list gives lastIndex -1, and nothing moves.
		if (lastIndex >= 0) {
			while (true) {
				int direction;
				if (scrollOffsetHolder.getFloatValue() >= itemWidthPx) {
					direction = 1;
				} else if (scrollOffsetHolder.getFloatValue() <= -itemWidthPx) {
					direction = -1;
				} else {
					direction = 0;
				}
				if (direction == 0) {
					return;
				}
				int target = RangesKt.coerceIn(indexHolder.h() + direction, 0, lastIndex);
				// At a list bound the index cannot move, so the leftover offset is dropped to stop
				// the loop from spinning.
				if (target == indexHolder.h()) {
					scrollOffsetHolder.setFloatValue(0.0f);
					return;
				}
				indexHolder.setIntValue(target);
				scrollOffsetHolder.setFloatValue(scrollOffsetHolder.getFloatValue() - direction * itemWidthPx);
				((FeedbackPort) npHolder).perform(26);
			}
		}
	}

	public static final void drawBackground(ff1 modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1585186904);
		int dirty = changed | 6;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			long bgColor = ((oo) composer.consume(qo.a)).s;
			cf1 dpUnit = cf1.a;
			ff1 sizeModifier = as2.i(dpUnit, 16.0f);
			boolean changedColor = composer.changed(bgColor);
			Object drawBlock = composer.rememberedValue();
			if (changedColor || drawBlock == Composer.Empty) {
				drawBlock = new ColorDrawLambda(bgColor, 22);
				composer.updateRememberedValue(drawBlock);
			}
			s4.b(sizeModifier, (li0) drawBlock, composer, 0);
			// After drawing, the modifier passed to the restart lambda is the base modifier rather
			// than the caller's.
			modifier = dpUnit;
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ModifierRecomposeLambda(modifier, changed, 2);
		}
	}
}
