/*
 * Caches one PendingEntry per item key for a lazy layout and hands out each entry's Runner
 * content. obtainEntry reuses a cached entry only when its index and type both match the request.
 * Otherwise it stores a new entry under the key. The Runner is built once per entry and kept on
 * it. lookupValue answers from the cache first, then from the provider's item list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutCache {
	public final SavedStateHolder scope;
	public final EntryProvider provider;
	public final Table cache;

	public LayoutCache(SavedStateHolder scope, EntryProvider provider) {
		this.scope = scope;
		this.provider = provider;
		// touches the shared empty table state before the cache is created
		long[] emptyGroup = HashTableDefaults.emptyGroup;
		this.cache = new Table();
	}

	public final Runner obtainEntry(int index, Object key, Object type) {
		Table cache = this.cache;
		PendingEntry entry = (PendingEntry) cache.get(key);
		// A changed index or type for the same key makes a new entry, which replaces the old one
		// in the cache.
		if (entry != null && entry.index == index && ObjectUtils.areEqual(entry.type, type)) {
			Runner content = entry.content;
			if (content == null) {
				LayoutCache owner = entry.owner;
				EntryFactory factory = new EntryFactory(13, owner, entry);
				// The Runner is stored on the entry so later calls with the same index and type
				// return the same instance.
				content = new Runner(factory, true, 818_252_804);
				entry.content = content;
			}

			return content;
		}

		PendingEntry created = new PendingEntry(this, index, key, type);
		cache.set(key, created);
		Runner content = created.content;
		if (content == null) {
			EntryFactory factory = new EntryFactory(13, this, created);
			return created.content = new Runner(factory, true, 818_252_804);
		}

		return content;
	}

	/** The content of item index under key and type, in the lazy list measure's form (LazyLayoutMeasure). */
	public final Runner getContent(int index, Object key, Object type) {
		return obtainEntry(index, key, type);
	}

	public final Object lookupValue(Object key) {
		// A null key returns null without consulting the cache or the provider.
		if (key != null) {
			PendingEntry entry = (PendingEntry) this.cache.get(key);
			if (entry != null) {
				return entry.type;
			}

			LazyListItems items = (LazyListItems) this.provider.get();
			int index = items.itemCache.indexOf(key);
			// -1 means the provider's items do not contain the key either.
			if (index != -1) {
				return items.getItem(index);
			}
		}

		return null;
	}
}
