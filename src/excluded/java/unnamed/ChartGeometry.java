package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.math.MathKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static geometry and drawing helpers for chart series, labels and markers. Screen points are
 * passed as a long that packs two floats: the raw bits of x in the high 32 bits and the raw bits
 * of y in the low 32 bits.
 */
public abstract class ChartGeometry {
  public static final StyleSpec DEFAULT_STYLE;
  static {
    LambdaPair parts = MathUtil.pairOf(new SelectorLambda(25), new SelectorLambda(26));
    DEFAULT_STYLE = new StyleSpec(3, parts);
  }

}
