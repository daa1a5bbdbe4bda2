package com.c.data;

import java.util.Collections;
import java.util.List;

/**
 * The reply envelope of a paged list: {@code data} is {@code {"list":[...],"next":"..."}}, where
 * {@code next} is the cursor of the next page, empty on the last one.
 */
public class XuSimplePage<T> extends XuSimpleResult<XuSimplePage.Page<T>> {
    public static class Page<T> {
        private List<T> list;
        private String next;

        /**
         * An absent list reads as an empty list and an absent cursor as "". Callers never get null
         * from these getters.
         */
        public List<T> getList() {
            return list == null ? Collections.emptyList() : list;
        }

        public String getNext() {
            return next == null ? "" : next;
        }
    }
}
