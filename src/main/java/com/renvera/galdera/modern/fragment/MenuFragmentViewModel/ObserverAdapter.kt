/*
 * Wraps a lambda as a LiveData Observer that passes each value to it. Equality and hash code
 * follow the wrapped function, so two adapters around the same lambda are equal.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * ObserverAdapter.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
