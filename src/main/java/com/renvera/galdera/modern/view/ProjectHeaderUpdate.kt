/*
 * Fills the project header from currentProject: the project name as text, and an icon that marks
 * whether the current user shares the project.
 */
package com.renvera.galdera.modern.view

import com.renvera.galdera.R
import com.renvera.galdera.domains.ordinary.Project

internal fun EditTaskHeadersHolder.setProjectHeader() {
    // With no project, the text is cleared and the default project icon is shown.
    if (currentProject == null) {
        ithProject?.setImage(R.drawable.ic_project)
        ithProject?.setText("")
        return
    }
    val project: Project = currentProject!!
    ithProject?.setText(project.name)
    val sharedUsers: CharSequence?
    if (project.creator.equals(mSettings.userName)) {
        sharedUsers = project.sharedUsers
        if (!sharedUsers.isNullOrEmpty()) {
            ithProject!!.setImage(R.drawable.ic_icon_shared_project)
        } else {
            ithProject?.setImage(R.drawable.ic_project)
        }
    } else {
        ithProject?.setImage(R.drawable.ic_project)
    }
}
