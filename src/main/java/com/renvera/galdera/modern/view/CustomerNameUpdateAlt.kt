/*
 * Writes the given text into the holder's customer field, exactly like setCustomerName.
 */
package com.renvera.galdera.modern.view

internal fun EditTaskHeadersHolder.setCustomerNameAlt(text: String) {
    ithCustomer.setText(text)
}
