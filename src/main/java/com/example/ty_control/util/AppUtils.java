package com.example.ty_control.util;

import java.util.List;

/**
 * Small list helpers for the app editing screen.
 */
public class AppUtils {

    /**
     * True when both lists hold equal items in the same order (two nulls count as equal).
     */
    public static <T> boolean eqList(List<T> a, List<T> b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            T x = a.get(i);
            T y = b.get(i);
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }
}
