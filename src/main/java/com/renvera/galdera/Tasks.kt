/*
 * Keeps one top-level mutable list of LTask items, starting empty.
 */
package com.renvera.galdera

import com.renvera.galdera.modern.domains.lion.LTask

var tasks = arrayListOf<LTask>()
