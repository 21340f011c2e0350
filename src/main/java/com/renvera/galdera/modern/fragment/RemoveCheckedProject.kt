/*
 * Stores the first project found by `uid` in `mCheckedProject`, then removes it if one was found.
 */
package com.renvera.galdera.modern.fragment

suspend fun MenuFragment.removeCheckedProject(uid: String) {
    mCheckedProject = dbHelperNew.getProjectFirstByUid(uid)
    mCheckedProject?.let { removeProject(it) }
}
