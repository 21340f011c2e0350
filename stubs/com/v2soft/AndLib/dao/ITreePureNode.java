// Stand-in for com.v2soft.AndLib.dao.ITreePureNode (v2soft AndLib, not served by any Maven
// registry): a marker for tree nodes, which is all its callers (Category, EditTaskHeadersHolder) use.
package com.v2soft.AndLib.dao;

import java.io.Serializable;

/**
 * A node of a data tree.
 */
public interface ITreePureNode extends Serializable {
}
