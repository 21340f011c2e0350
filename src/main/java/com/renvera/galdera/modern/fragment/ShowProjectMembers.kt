/*
 * Loads the project matching the menu item's uid into the shared mCheckedProject field on the
 * calling dispatcher, then on the main thread opens the members dialog for it and cancels the
 * given dialog.
 */
package com.renvera.galdera.modern.fragment

import android.content.DialogInterface
import com.renvera.galdera.modern.dialog.ProjectMembersDialog
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MenuFragment.showProjectMembers(menuItem: BaseMenuItem, dialog: DialogInterface) {
    val uuid = menuItem.uid
    mCheckedProject = dbHelperNew.getProjectFirstByUid(uuid)
    withContext(Dispatchers.Main) {
        ProjectMembersDialog
            .newInstance(this@showProjectMembers, mCheckedProject, false)
            .showDialog(requireFragmentManager())
        dialog.cancel()
    }
}
