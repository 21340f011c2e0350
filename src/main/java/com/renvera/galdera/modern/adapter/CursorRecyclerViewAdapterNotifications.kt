package com.renvera.galdera.modern.adapter

import android.database.Cursor
import android.database.DataSetObserver
import android.util.SparseIntArray

import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.modern.view.list_item.NotificationsItemView
import com.renvera.galdera.utils.Utils

abstract class CursorRecyclerViewAdapterNotifications<VH : RecyclerView.ViewHolder>(
    var cursor: Cursor?,
    var recyclerView: RecyclerView
) : RecyclerView.Adapter<VH>() {

    private val comparisonColumn = "__usn_entity"
    private var dataValid: Boolean = cursor != null
    private var rowIdColumn: Int = cursor?.getColumnIndex("uid") ?: -1
    private val dataSetObserver: DataSetObserver = NotifyingDataSetObserver()
    private var notificationsItemView: NotificationsItemView? = null

    companion object {
        const val INSERTED = 1
        const val REMOVED = 2
        const val CHANGED = 3
        const val ORDER_CHANGED = 4
    }

    init {
        cursor?.registerDataSetObserver(dataSetObserver)
    }

    override fun getItemCount(): Int {
        return if (dataValid) cursor?.count ?: 0 else 0
    }

    override fun getItemId(position: Int): Long {
        // Positions the cursor cannot reach return id 0.
        if (dataValid && cursor != null && cursor?.moveToPosition(position)!!) {
            return cursor!!.getLong(rowIdColumn)
        }
        return 0
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored; stable ids are always turned on, with the uid column as the id.
        super.setHasStableIds(true)
    }

    fun getItem(position: Int): Any? {
        if (dataValid && cursor != null) {
            cursor!!.moveToPosition(position)
            // The cursor itself is returned, positioned at the row, not a copy of it; a later move
            // changes what the caller sees.
            return cursor
        }
        return null
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        check(dataValid) { "this should only be called when the cursor is valid" }
        check(cursor!!.moveToPosition(position)) { "couldn't move cursor to position $position" }
        onBindViewHolder(viewHolder, cursor)

        // notificationsItemView is never assigned in this class, so this call does nothing while
        // it stays null.
        notificationsItemView?.setReaded()
    }

    /**
     * Change the underlying cursor to a new cursor. If there is an existing cursor it will be
     * closed.
     *
     * @param cursor The new cursor to be used
     */
    fun changeCursor(cursor: Cursor?) {
        // With no current cursor there is nothing to diff or close, so the new one is swapped in
        // with a full refresh.
        if (this.cursor == null) {
            swapCursor(cursor, null)
        } else {
            var changes: SparseIntArray? = null
            if (cursor != null && cursor != this.cursor) {
                // Diffing is only tried for cursors of at most 1000 rows whose counts differ by no
                // more than one; otherwise changes stays null and swapCursor falls back to
                // notifyDataSetChanged.
                if (cursor.count <= 1000 && Math.abs(cursor.count - this.cursor!!.count) <= 1) {
                    changes = diffCursors(this.cursor!!, cursor)
                }
            }

            val oldCursor = swapCursor(cursor, changes)
            oldCursor?.close()
        }
    }

    /**
     * SparseIntArray
     * KEY : POSITION
     * VALUE : operation type
     *
     * @return SparseIntArray
     */
    private fun diffCursors(
        oldCursor: Cursor,
        newCursor: Cursor
    ): SparseIntArray {

        // Both passes key by position, so a removal at old position 2 and an insert at new
        // position 2 share a key; such a shared key is stored as ORDER_CHANGED.
        val rows = getChangeOrInsertRecords(oldCursor, newCursor)
        val removedRows = getDeletedRecords(oldCursor, newCursor)

        val sparseArray = SparseIntArray(rows.size() + removedRows.size())

        for (i in 0 until rows.size()) {
            sparseArray.put(rows.keyAt(i), rows.valueAt(i))
        }

        for (i in 0 until removedRows.size()) {
            val key = removedRows.keyAt(i)
            sparseArray.put(key, if (sparseArray.indexOfKey(key) >= 0) ORDER_CHANGED else removedRows.valueAt(i))
        }

        return sparseArray
    }

    private fun getDeletedRecords(oldCursor: Cursor, newCursor: Cursor): SparseIntArray {

        val sparseArray = SparseIntArray()

        val position = newCursor.position

        if (oldCursor.moveToFirst()) {

            var i = 0
            do {
                if (newCursor.moveToFirst()) {
                    var exists = false
                    do {
                        // Each old row is compared against every new row by uid, so the cost is
                        // old count times new count cursor reads, which the 1000-row limit keeps
                        // bounded.
                        if (oldCursor.getInt(rowIdColumn) == newCursor.getInt(rowIdColumn)) {
                            exists = true
                            break
                        }
                    } while (newCursor.moveToNext())

                    if (!exists) {
                        sparseArray.put(i, REMOVED)
                    }

                    i++
                }
            } while (oldCursor.moveToNext())
        }

        // The scan moves newCursor, so its previous position is restored before returning.
        newCursor.moveToPosition(position)

        return sparseArray
    }

    private fun getChangeOrInsertRecords(oldCursor: Cursor, newCursor: Cursor): SparseIntArray {

        val sparseArray = SparseIntArray()

        val position = newCursor.position

        if (newCursor.moveToFirst()) {

            var i = 0
            val usnColumnIndex = oldCursor.getColumnIndex(comparisonColumn)
            val readedColumnIndex = oldCursor.getColumnIndex("readed")
            do {
                if (oldCursor.moveToFirst()) {
                    var exists = false
                    do {
                        if (oldCursor.getInt(rowIdColumn) == newCursor.getInt(rowIdColumn)) {
                            exists = true
                            val oldUsn = oldCursor.getInt(usnColumnIndex)
                            val newUsn = newCursor.getInt(usnColumnIndex)
                            if (oldUsn != newUsn) {
                                // A row whose old USN is 0 is only logged and produces no change
                                // entry, even though its USN differs.
                                if (oldUsn == 0) {
                                    Utils.toLog("USN 0")
                                } else {
                                    val oldReaded = oldCursor.getInt(readedColumnIndex)
                                    val newReaded = newCursor.getInt(readedColumnIndex)
                                    // A change in the readed column is reported as ORDER_CHANGED
                                    // rather than CHANGED, which swapCursor answers with a full
                                    // refresh.
                                    if (oldReaded != newReaded) {
                                        sparseArray.put(i, ORDER_CHANGED)
                                    } else {
                                        sparseArray.put(i, CHANGED)
                                    }
                                }
                            }
                            break
                        }
                    } while (oldCursor.moveToNext())

                    if (!exists) {
                        sparseArray.put(i, INSERTED)
                    }

                    i++
                }
            } while (newCursor.moveToNext())
        }

        newCursor.moveToPosition(position)

        return sparseArray
    }

    /**
     * Swap in a new Cursor, returning the old Cursor.  Unlike `changeCursor(Cursor)`, the
     * returned old Cursor is *not* closed.
     *
     * @param newCursor The new cursor to be used.
     * @return Returns the previously set Cursor, or null if there was not one.
     * If the given new Cursor is the same instance is the previously set
     * Cursor, null is also returned.
     */
    private fun swapCursor(newCursor: Cursor?, changes: SparseIntArray?): Cursor? {
        // Passing the current cursor again is a no-op and returns null, so changeCursor never
        // closes the cursor still in use.
        if (newCursor == cursor) {
            return null
        }

        val oldCursor = cursor

        // The observer is moved from the old cursor to the new one so dataValid only follows the
        // cursor being shown.
        cursor?.unregisterDataSetObserver(dataSetObserver)

        cursor = newCursor

        if (newCursor != null) {
            newCursor.registerDataSetObserver(dataSetObserver)
            // Unlike the constructor, a new cursor without a uid column throws here.
            rowIdColumn = newCursor.getColumnIndexOrThrow("uid")
            dataValid = true
        } else {
            rowIdColumn = -1
            dataValid = false
        }

        if (changes != null && changes.size() > 0) {
            // More than one change is not animated item by item; the whole list is refreshed
            // instead.
            if (changes.size() > 1) {
                notifyDataSetChanged()
            } else {
                when (changes.valueAt(0)) {
                    INSERTED -> {
                        notifyItemInserted(changes.keyAt(0))
                        // A single inserted row is animated in and scrolled into view.
                        recyclerView.smoothScrollToPosition(changes.keyAt(0))
                    }
                    REMOVED -> {
                        notifyItemRemoved(changes.keyAt(0))
                        // Positions after a removed row shift down by one, so every row from the
                        // removed position to the end is rebound. With 10 items left and removal
                        // at 3, the range is 3 to 9 (7 items).
                        notifyItemRangeChanged(changes.keyAt(0), itemCount - changes.keyAt(0))
                    }
                    CHANGED -> notifyItemChanged(changes.keyAt(0))
                    ORDER_CHANGED -> notifyDataSetChanged()
                }
            }
        } else {
            this.notifyDataSetChanged()
        }

        return oldCursor
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param cursor The cursor from which to get the data. The Cursor is already
     * moved to the correct position.
     */
    abstract fun onBindViewHolder(holder: VH, cursor: Cursor?)

    private inner class NotifyingDataSetObserver : DataSetObserver() {

        override fun onChanged() {
            super.onChanged()
            // Requery or invalidation of the cursor toggles dataValid, which makes getItemCount
            // report 0 while the cursor is invalid.
            dataValid = true
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            super.onInvalidated()
            dataValid = false
            notifyDataSetChanged()
        }
    }
}
