package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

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
