/*
 * Writes the given text into the holder's performer field.
 */
package com.renvera.galdera.modern.view

internal fun EditTaskHeadersHolder.setPerformerName(text: String) {
    ithPerformer.setText(text)
}
