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
	public static final float barWidth;
	public static final float barSpacing;

	static {
		barWidth = 44.0f;
		barSpacing = 6.0f;
	}

}
