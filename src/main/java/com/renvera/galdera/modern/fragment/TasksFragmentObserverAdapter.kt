/*
 * Wraps a Kotlin function as a LiveData Observer, handing each changed value to that function.
 */
package com.renvera.galdera.modern.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class TasksFragmentObserverAdapter(
    private val function: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode both come from the wrapped function. Two adapters around the same
     * lambda therefore match when LiveData compares observers.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
