/*
 * A link should show when tasks or tasksNotes is nonzero.
 */
package com.renvera.galdera.modern.domains.link

fun BaseTotalLink.shouldShow(): Boolean {
    if (this.tasks != 0 || this.tasksNotes != 0) {
        return true
    }
    return false
}
