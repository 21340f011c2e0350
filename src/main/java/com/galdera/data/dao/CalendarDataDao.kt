/*
 * Reads calendar_data rows for a list of mDate values as a Flow that re-emits on every change to
 * the table. It deletes rows by date list or all at once, and inserts come from BaseDao.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.galdera.data.core.BaseDao
import com.galdera.data.entities.CalendarDataEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CalendarDataDao : BaseDao<CalendarDataEntity> {
    /**
     * Rows of the given days, sorted by date.
     */
    @Query("Select * From calendar_data c " +
            "Where c.mDate in (:dates) ORDER BY CASE WHEN c.mIsMonth > 0 THEN datetime(substr(mDate,7,4) || '-' || substr(mDate,4,2) || '-' || substr(mDate,1,2)) ELSE datetime(mDate) END ASC,\n" +
            "    CASE WHEN c.mIsMonth > 0 THEN 0 ELSE c.mIsMonth END" )
    /**
     * Month rows (mIsMonth > 0) are sorted by reading characters 7–10, 4–5 and 1–2 of mDate as
     * year, month and day. Other rows go through datetime(mDate) unchanged. On ties, month rows
     * get key 0 and other rows their own mIsMonth.
     */
    fun byDatesFlow(dates: List<Long>): Flow<List<CalendarDataEntity>>

    @Query("DELETE From calendar_data WHERE mDate in (:dates)")
    fun deleteByDates(dates: List<Long>)

    @Query("DELETE From calendar_data")
    fun deleteAll()
}
