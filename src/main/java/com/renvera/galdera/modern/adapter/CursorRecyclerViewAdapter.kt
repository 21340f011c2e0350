/*
 * Binds a RecyclerView to a database Cursor, reading row count, ids and item data from whichever
 * cursor is current. changeCursor is the entry point for new query results: when a change is
 * small, it diffs old and new rows by the "_id" column and a USN column. swapCursor then installs
 * the new cursor and chooses between one targeted notification and a full refresh. A
 * DataSetObserver registered on the current cursor sets dataValid and refreshes the whole list
 * whenever that cursor reports changed or invalidated data. Subclasses implement only the
 * cursor-based onBindViewHolder, which runs after the cursor has been moved to the bound position.
 */
package com.renvera.galdera.modern.adapter

import android.database.Cursor
import android.database.DataSetObserver
import android.text.TextUtils
import android.util.SparseIntArray

import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.utils.Utils

abstract class CursorRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(var cursor: Cursor?, var recyclerView: RecyclerView) : RecyclerView.Adapter<VH>() {

    /**
     * Rows with the same id whose values in this column differ count as changed; changeCursor only
     * diffs while this name is non-empty.
     */
    private val comparisonColumn = "__usn_entity"

    /**
     * False without a cursor or after the cursor is invalidated; while false, the adapter reports
     * zero items and refuses to bind.
     */
    private var dataValid = cursor != null

    /**
     * -1 when there is no cursor or it has no "_id" column; swapCursor resets it for each later
     * cursor and throws there if the column is missing.
     */
    private var rowIdColumn = cursor?.getColumnIndex("_id") ?: -1

    private val dataSetObserver: DataSetObserver

    init {
        dataSetObserver = NotifyingDataSetObserver()
        cursor?.registerDataSetObserver(dataSetObserver)
    }

    override fun getItemCount(): Int {
        return if (dataValid && cursor != null) {
            cursor!!.count
        } else 0

    }

    /**
     * Returns the row's "_id", or 0 when the data is invalid or the cursor cannot move to the
     * position.
     */
    override fun getItemId(position: Int): Long {
        if (dataValid && cursor != null) {
            return if (cursor!!.moveToPosition(position)) {
                cursor!!.getLong(rowIdColumn)
            } else 0

        }
        return 0
    }

    // stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Returns the shared cursor itself moved to the position, not a copy of the row, so any later
     * move, such as the next bind, changes what the caller reads.
     */
    fun getItem(position: Int): Any? {
        if (dataValid && cursor != null) {
            cursor!!.moveToPosition(position)
            return cursor
        }
        return null
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        if (!dataValid) {
            throw IllegalStateException("this should only be called when the cursor is valid")
        }
        if (!cursor!!.moveToPosition(position)) {
            throw IllegalStateException("couldn't move cursor to position $position")
        }

        onBindViewHolder(viewHolder, cursor!!)
    }

    abstract fun onBindViewHolder(viewHolder: VH, cursor: Cursor)

    /**
     * Example: with an open old cursor of 10 rows, a new one of 11 is diffed, but a new one of 13
     * rows, or of more than 1000, skips the diff, so changes stays null and swapCursor refreshes
     * everything.
     */
    fun changeCursor(newCursor: Cursor?) {
        val old = cursor
        var changes: SparseIntArray? = null

        if (old == null) {
            swapCursor(newCursor, null)
        } else {
            if (newCursor != null && newCursor != old && !TextUtils.isEmpty(comparisonColumn)) {
                if (cursor == null || cursor!!.isClosed) {
                }
                else if (newCursor.count > 1000 || Math.abs(newCursor.count - cursor!!.count) > 1) {
                    /* если изменения слишком большие */
                }
                else {
                    changes = diffCursors(cursor!!, newCursor)
                }
            }
            // swapCursor returns null when the installed cursor is passed again, so a cursor is
            // not closed while it is still installed.
            val oldCursor = swapCursor(newCursor, changes)
            oldCursor?.close()
        }
    }

    /**
     * Insert and change keys are positions in the new cursor, while removal keys are positions in
     * the old one, and all of them are merged into one map by position.
     */
    private fun diffCursors(oldCursor: Cursor, newCursor: Cursor): SparseIntArray {
        val changeRecord = getChangeOrInsertRecords(oldCursor, newCursor)
        val deletedRecord = getDeletedRecords(oldCursor, newCursor)
        // Keys are positions; a position present in both maps is stored as ORDER_CHANGED.
        val changes = SparseIntArray(changeRecord.size() + deletedRecord.size())

        val size1 = changeRecord.size()
        for (i in 0 until size1) {
            changes.put(changeRecord.keyAt(i), changeRecord.valueAt(i))
        }

        val size2 = deletedRecord.size()
        for (i in 0 until size2) {
            val key = deletedRecord.keyAt(i)
            changes.put(key, if (changes.indexOfKey(key) >= 0) ORDER_CHANGED else deletedRecord.valueAt(i))
        }

        return changes
    }

    /**
     * Проходим по старому курсору, ищем id в новом и если не нашли, то добавляем его в массив
     * мне в массиве нужен порядок, поэтому иду по элементам
     */
    private fun getDeletedRecords(oldCursor: Cursor, newCursor: Cursor): SparseIntArray {
        val changeRecord = SparseIntArray()

        // The new cursor's position is saved here and restored at the end, so the scan leaves the
        // caller's current row in place.
        var pos = newCursor.position
        if (oldCursor.moveToFirst()) {
            var counter = 0

            do {
                var isFindChange = false
                // Each old row is compared by id against every new row, so the cost grows with the
                // product of both counts, which changeCursor keeps to at most 1000 new rows.
                if (newCursor.moveToFirst()) {
                    do {
                        if (oldCursor.getInt(rowIdColumn) == newCursor.getInt(rowIdColumn)) {
                            isFindChange = true
                            break
                        }
                    } while (newCursor.moveToNext())

                    if (!isFindChange) {
                        changeRecord.put(counter, REMOVED)
                    }

                    counter += 1
                }
            } while (oldCursor.moveToNext())
        }

        newCursor.moveToPosition(pos)

        return changeRecord
    }

    /**
     * обойти новый курсор и искать id в старом, а также искать изменения в USN
     * если нашли id, а USN отличаются, то записываем CHANGED
     * если не нашли id, то записываем в ходе INSERTED
     */
    private fun getChangeOrInsertRecords(oldCursor: Cursor, newCursor: Cursor): SparseIntArray {
        val changeRecord = SparseIntArray()

        val pos = newCursor.position
        if (newCursor.moveToFirst()) {
            // Both column indexes are looked up on the old cursor and reused when reading the new
            // one.
            val usnIndex = oldCursor.getColumnIndex(comparisonColumn)
            val usnChange = oldCursor.getColumnIndex("__usn_field_order_new")

            var counter = 0

            do {
                var isFindChange = false

                if (oldCursor.moveToFirst()) {
                    do {
                        if (oldCursor.getInt(rowIdColumn) == newCursor.getInt(rowIdColumn)) {

                            val fieldOrderByOld = oldCursor.getInt(usnIndex)
                            val fieldOrderByNew = newCursor.getInt(usnIndex)
                            // Example: for the same id with USN 5 before and 6 after, the row is
                            // ORDER_CHANGED if the order column also differs and CHANGED
                            // otherwise; an old USN of 0 is only logged and records nothing.
                            if (fieldOrderByOld != fieldOrderByNew) {
                                if (fieldOrderByOld != 0) {
                                    if (oldCursor.getInt(usnChange) != newCursor.getInt(usnChange)) {
                                        changeRecord.put(counter, ORDER_CHANGED)
                                    } else {
                                        changeRecord.put(counter, CHANGED)
                                    }
                                } else {
                                    Utils.toLog("USN 0")
                                }
                            }
                            isFindChange = true
                            break
                        }
                    } while (oldCursor.moveToNext())

                    // No old row has this id, so the new position is recorded as an insert.
                    if (!isFindChange) {
                        changeRecord.put(counter, INSERTED)
                    }

                    counter += 1
                }
            } while (newCursor.moveToNext())
        }

        newCursor.moveToPosition(pos)

        return changeRecord
    }

    private fun swapCursor(newCursor: Cursor?, changes: SparseIntArray?): Cursor? {
        // Passing the installed cursor again returns early without any notification.
        if (newCursor == cursor) {
            return null
        }
        val oldCursor = cursor
        if (oldCursor != null) {
            oldCursor.unregisterDataSetObserver(dataSetObserver)
        }
        cursor = newCursor
        if (newCursor != null) {
            newCursor.registerDataSetObserver(dataSetObserver)
            rowIdColumn = newCursor.getColumnIndexOrThrow("_id")
            dataValid = true
        } else {
            rowIdColumn = -1
            dataValid = false
        }
        // More than one change, or no diff at all, falls back to a full refresh; only a single
        // change gets a targeted notification.
        if (changes != null && changes.size() > 0) {
            if (changes.size() > 1) {
                notifyDataSetChanged()
            } else {
                when (changes.valueAt(0)) {
                    INSERTED -> {
                        notifyItemInserted(changes.keyAt(0))
                        // Scrolls to the inserted row so it comes into view.
                        recyclerView.smoothScrollToPosition(changes.keyAt(0))
                    }
                    REMOVED -> {
                        notifyItemRemoved(changes.keyAt(0))
                        // Rows after the removed one shift up, so their bound positions are
                        // refreshed: removing position 3 from a list that now has 9 items
                        // refreshes positions 3 through 8.
                        notifyItemRangeChanged(changes.keyAt(0), itemCount - changes.keyAt(0))
                    }
                    CHANGED ->
                        notifyItemChanged(changes.keyAt(0))
                    ORDER_CHANGED ->
                        notifyDataSetChanged()
                }
            }
        } else {
            notifyDataSetChanged()
        }

        return oldCursor
    }

    private inner class NotifyingDataSetObserver : DataSetObserver() {
        /**
         * Any content change on the installed cursor refreshes the whole list without a diff.
         */
        override fun onChanged() {
            super.onChanged()
            dataValid = true
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            super.onInvalidated()
            // While data is invalid, getItemCount reports 0 until onChanged fires or a new cursor
            // is swapped in.
            dataValid = false
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Change codes stored as values in the SparseIntArray maps that diffCursors builds and
         * swapCursor reads.
         */
        const val INSERTED = 1
        const val REMOVED = 2
        const val CHANGED = 3
        const val ORDER_CHANGED = 4
    }
}
