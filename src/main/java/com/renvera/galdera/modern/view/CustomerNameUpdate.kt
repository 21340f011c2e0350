/*
 * Writes the given text into the holder's customer field.
 */
package com.renvera.galdera.modern.view

internal fun EditTaskHeadersHolder.setCustomerName(text: String) {
    ithCustomer.setText(text)
}
