/*
 * Defines the callbacks for LTDialog button and dismiss events. Only okClicked must be
 * implemented, and the Parcelable methods write nothing.
 */
package com.renvera.galdera.modern.dialog

import android.os.Parcel
import android.os.Parcelable

interface LTDialogEventListener: Parcelable {

  fun okClicked()
  fun cancelClicked(){}
  fun onDismiss(){}

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {}
}
