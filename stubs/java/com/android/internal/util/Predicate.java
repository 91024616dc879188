/* Host stand-in: Android's removed com.android.internal.util.Predicate, still used by Fresco 1.3.0 (sdk 35 lacks it). */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
