/*
 * Orders menu items ascending by their order value, with null orders placed first.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.domains.menu.BaseMenuItem

class MenuItemOrderComparator3<T> : Comparator<BaseMenuItem> {
    override fun compare(o1: BaseMenuItem, o2: BaseMenuItem): Int {
        return compareValues(o1.order, o2.order)
    }

}
