package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.domains.menu.BaseMenuItem

/**
 * A comparator for sorting BaseMenuItem objects based on their order attribute.
 */
class MenuItemOrderComparator<T> : Comparator<BaseMenuItem> {
    /**
     * Compares two BaseMenuItem objects based on their order attribute.
     *
     * @param a the first BaseMenuItem
     * @param b the second BaseMenuItem
     * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
     */
    override fun compare(a: BaseMenuItem, b: BaseMenuItem): Int {
        // Ascending by order. Equal orders return zero, so a stable sort keeps those items in
        // their incoming order.
        return compareValues(a.order, b.order)
    }
}
