/*
 * Restarts the ForMe observer whenever the ForMe task list for the current user name changes.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun MenuFragmentViewModel.observeForMeChanges(scope: CoroutineScope) {
    // distinctUntilChanged drops equal lists, and collectLatest cancels a still-running restart
    // when newer tasks arrive.
    dbHelperNew.forMeFlow(settings.userName)
        .distinctUntilChanged()
        .collectLatest { tasks ->
            // 1. Отменяем предыдущий наблюдатель и ЖДЕМ полной остановки
            forMeObserverJob?.cancelAndJoin()
            // 2. Теперь безопасно запускаем новый
            forMeObserverJob = observeForMe(scope, tasks)
        }
}
