package com.milerex.app.component.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Emptiness checks and converting copies of arrays and lists.
 */
public class ArrayUtils {

    /**
     * Turns one element of the source into one element of the copy.
     */
    public interface CopyArrayConvert<T, U> {
        U convert(T t);
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The elements from (inclusive) to to (exclusive), each converted, in a new array of newType.
     */
    @SuppressWarnings("unchecked")
    public static <T, U> U[] copyOfRange(T[] original, int from, int to, Class<? extends U[]> newType, CopyArrayConvert<T, U> convert) {
        int newLength = to - from;
        if (newLength < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        U[] copy = (U[]) Array.newInstance(newType.getComponentType(), newLength);
        for (int i = 0; i < newLength; i++) {
            copy[i] = convert.convert(original[from + i]);
        }
        return copy;
    }

    /**
     * The elements from (inclusive) to to (exclusive), each converted, in a new list.
     */
    public static <T, U> List<U> copyOfRange(List<T> original, int from, int to, CopyArrayConvert<T, U> convert) {
        if (from > to) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        List<U> copy = new ArrayList<>(to - from);
        for (int i = from; i < to; i++) {
            copy.add(convert.convert(original.get(i)));
        }
        return copy;
    }
}
