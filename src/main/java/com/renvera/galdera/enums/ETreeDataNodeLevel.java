/*
 * Lists the tree data node levels, from ROOT through BOARD.
 */
package com.renvera.galdera.enums;

public enum ETreeDataNodeLevel
{
	ROOT,
	TODAY,
	INBOX,
	HEADER,
	CATEGORY,
	PROJECT,
	INSTRUCTI,
	INSTRUCTME,
	BOARD
}
