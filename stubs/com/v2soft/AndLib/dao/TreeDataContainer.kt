// Stand-in for com.v2soft.AndLib.dao.TreeDataContainer (v2soft AndLib, not served by any Maven
// registry): the members that migration/mappers/totallink/BoardWrapper.kt uses, written from it.
package com.v2soft.AndLib.dao

import java.io.Serializable

/**
 * A node of a tree of data items: it holds its child nodes and says what level of the tree it
 * stands for and whether it can be unfolded.
 */
abstract class TreeDataContainer<T> : Serializable {

    protected var mChilds: MutableList<T> = ArrayList()

    abstract val nodeLevel: Int

    abstract val isExpandable: Boolean
}
