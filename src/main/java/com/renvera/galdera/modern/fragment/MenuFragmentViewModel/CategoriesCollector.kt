/*
 * Sends each distinct category list from the category DAO's flow to the view model's
 * observeCategories.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.galdera.data.db.GaldeRaRoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class CategoriesCollector(
    private val vm: MenuFragmentViewModel,
    private val db: GaldeRaRoomDatabase
) {
    suspend fun collect(scope: CoroutineScope) {
        db.categoryDao().categoriesFlow()
            .distinctUntilChanged()
            .collectLatest { categories ->
                vm.categoriesObserverJob?.cancelAndJoin()
                // The previous categories observer is cancelled and awaited first, and the new job
                // is kept in the view model for the next emission.
                vm.categoriesObserverJob = vm.observeCategories(scope, categories)
            }
    }
}
