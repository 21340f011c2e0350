package com.renvera.galdera.modern.fragment

/**
 * Base of the screens whose content the sync changes (the task lists, the menu, the notifications).
 */
abstract class BaseSyncStatusFragment : BaseFragment()
