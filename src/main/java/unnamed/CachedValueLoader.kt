/*
 * Computes the value for the current key on the background dispatcher when the cache holds nothing
 * non-null for that key.
 */
package unnamed

private suspend fun loadCachedValue(
    cache: MutableMap<CacheKey, Any?>,
    keyState: MutableState<CacheKey>,
    itemId2: List<*>,
    itemId3: DistanceRange,
    mode: Int
) {
    val state = ChartLegendUtils.baseSize
    if (cache.get(keyState.value) == null) {
        val key = keyState.value
        cache.put(key, SharedHelpers.runWithContext(AppDispatchers.background, LoadValueBlock(itemId2, keyState, itemId3, null, mode)))
    }
}
