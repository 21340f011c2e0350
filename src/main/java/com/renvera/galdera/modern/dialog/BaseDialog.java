package com.renvera.galdera.modern.dialog;

/**
 * The dialogs of this package (date and term pickers) share the app's dialog base.
 */
public abstract class BaseDialog extends com.renvera.galdera.ui_new.dialogs.BaseDialog {
}
