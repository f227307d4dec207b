/*
 * Wraps a HashMap whose values are lists.
 */
package app.core.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map from a key to a list of values.
 */
public class ListMap<K, V> {

	public final Map<K, List<V>> map = new HashMap<K, List<V>>();

	// The key's list; with create, an empty one is added when there is none
	public List<V> get(final K key, final boolean create) {
		List<V> list = map.get(key);
		// Without create, a missing key gives null; with create, the new list is stored, so values
		// added to it stay in the map and later calls return that same list.
		if (list == null && create) {
			list = new ArrayList<V>();
			map.put(key, list);
		}
		return list;
	}
}
