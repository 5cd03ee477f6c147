/*
 * Only add(E) checks, using equals and a linear scan; addAll, add(int, E) and set do not.
 */
package com.evretor.analyzer.utils;

import java.util.ArrayList;

/**
 * An ArrayList that ignores an element it already holds.
 */
public class UniqueArrayList<E> extends ArrayList<E> {

    @Override
    public boolean add(E e) {
        if (contains(e)) {
            return false;
        }
        return super.add(e);
    }
}
