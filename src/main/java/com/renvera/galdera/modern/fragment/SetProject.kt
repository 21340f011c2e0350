/*
 * Chooses the fast project icon: a missing or unfound project gets the default, otherwise
 * ownership and sharing pick the variant.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.R
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.modern.domains.lion.LTask

internal suspend fun TasksFragment.updateProjectIcon(task: LTask?)
{
    var isProject: Boolean
    var project: Project? = null
    var sharedUids = ""
    // A null task, an empty uid or "0" counts as no project.
    isProject = task?.uidProject?.isNotEmpty() == true && task.uidProject != "0"
    if (isProject) project = dbHelperNew.getProjectFirstByUid(task?.uidProject.toString())
    if (project == null)
    {
        mFastProjectIc?.setImageResource(R.drawable.ic_project)
    }
    else
    {
        // Ownership compares the creator with the current user name; a null sharedUsers counts as
        // not shared.
        if (project.creator == settings.userName)
        {
            if (project.sharedUsers != null) sharedUids = project.sharedUsers
            if (sharedUids.isNotEmpty()) mFastProjectIc?.setImageResource(R.drawable.ic_icon_shared_project_orange)
            else mFastProjectIc?.setImageResource(R.drawable.ic_project_active)
        }
        else mFastProjectIc?.setImageResource(R.drawable.ic_project_available)
    }
}
