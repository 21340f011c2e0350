/*
 * Makes an array of nulls as long as the flow array, with one empty counter slot for each flow.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.flow.Flow

internal class ColorCountersArray(private val flowArray: Array<Flow<NavigatorCounter>>) {
    operator fun invoke(): Array<NavigatorCounter?> = arrayOfNulls(flowArray.size)
}
