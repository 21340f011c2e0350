/*
 * Contract for tree entries that give a name, an indent and a filter id.
 */
package com.renvera.galdera.domains.ordinary;

public interface SlidingMenuTreeDataContainer {

	String getName();
	int getIndent();
	String getFilterId();

}
