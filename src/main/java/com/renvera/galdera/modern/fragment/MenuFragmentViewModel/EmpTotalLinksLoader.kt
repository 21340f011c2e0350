/*
 * Sets the view model's empTotalLinks. Empty input gives an empty list. Otherwise the list found
 * for the employees comes first, followed by the input links after filterUnfindedList has run on
 * them.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.EmpTotalLinkWrapper

internal class EmpTotalLinksLoader(private val links: MutableList<EmpTotalLinkWrapper>, private val viewModel: MenuFragmentViewModel) {
    suspend operator fun invoke() {
        if (links.isEmpty()) {
            viewModel.empTotalLinks = ArrayList(0)
            return
        }
        // This local links hides the field, so the field is reached through
        // this@EmpTotalLinksLoader.
        val links = viewModel.getFindedList(viewModel.getEmployees(), this@EmpTotalLinksLoader.links)
        viewModel.filterUnfindedList(viewModel.context, this@EmpTotalLinksLoader.links)
        links.addAll(this@EmpTotalLinksLoader.links)
        viewModel.empTotalLinks = links
    }
}
