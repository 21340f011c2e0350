/*
 * Calls updateItemsListEmp on the instance MenuLoader.getInstance returns.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.loader.MenuLoader

fun updateEmployeeItems(){
    MenuLoader.getInstance().updateItemsListEmp()
}
