/*
 * Wraps a private HashMap behind get, put and size, so that the map can travel as a Serializable
 * object.
 */
package com.melnovio.test.mvp.model;

import java.io.Serializable;
import java.util.HashMap;

public class SerializableHashMap<K, V> implements Serializable {

    private HashMap<K, V> map = new HashMap<>();

    public V get(K key) {
        return map.get(key);
    }

    public void put(K key, V val) {
        map.put(key, val);
    }

    public int size() {
        return map.size();
    }

}
