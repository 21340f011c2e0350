/*
 * Builds a domain Task from a stored TaskEntity by creating an empty Task and copying each entity
 * field through its setter. Nullable numbers and flags collapse to 0 or false, while text, date
 * and reference fields such as name, parentId and termBegin pass through unchanged, possibly null.
 * The two identifier strings are parsed into UUIDs, so the conversion fails for an entity whose id
 * or projectUid is not a valid UUID string. Many values are followed by a matching usn counter,
 * copied right after the value it belongs to.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.domains.ordinary.Task
import com.galdera.data.entities.TaskEntity
import java.util.UUID

/**
 * Allocates a new Task on each call and fills it field by field; apart from the UUID parsing, no
 * value is checked.
 */
fun TaskEntity.toTask(): Task {
    val task = Task()
    task.setmEmptyId(emptyId ?: 0)
    // UUID.fromString throws IllegalArgumentException for a malformed id such as "abc", and the
    // mapping stops before any later field is set.
    task.setId(UUID.fromString(id))
    // A null usn becomes 0L, the same as a stored zero, so the two cannot be told apart on the
    // Task.
    task.setUsn(usn ?: 0L)

    // Unlike the numeric fields, parentId gets no default and stays null when the entity has none.
    task.setmParentId(parentId)
    task.setUsnParentUid(usnParentUid ?: 0)

    task.setOrder(order ?: 0)
    task.setUsnOrder(usnOrder ?: 0)

    task.setUsnEmailPerformer(usnEmailPerformer ?: 0)

    task.setName(name)
    task.setUsnName(usnName ?: 0)

    task.setComment(comment)
    task.setUsnComment(usnComment ?: 0)

    task.setCategories(categories)
    task.setUsnCategories(usnCategories ?: 0)

    task.setStatus(status ?: 0)
    task.setUsnStatus(usnStatus ?: 0)

    task.setmTermBegin(termBegin)
    task.setmPerformer(performer)
    task.setUsnTerm(usnTerm ?: 0)

    // projectUid follows the same parsing rule as id, so a malformed value aborts the mapping
    // here.
    task.setProjectUUid(UUID.fromString(projectUid))
    task.setUsnProjectUid(usnProjectUid ?: 0)

    task.setMarkerUid(markerUid)
    task.setUsnMarkerUid(usnMarkerUid ?: 0)

    task.setCustomerOrder(customerOrder ?: 0)
    task.setUsnCustomerOrder(usnCustomerOrder ?: 0)

    task.setTermBeginCustomer(termBeginCustomer)
    task.setTermEndCustomer(termEndCustomer)
    task.setUsnCustomerTerm(usnCustomerTerm ?: 0)
    task.setmCustomer(customer)

    task.setReaded(isRead ?: false)
    task.setUsnReaded(usnRead ?: 0)

    task.setCollapsed(isCollapsed ?: false)
    task.setUsnCollapsed(usnCollapsed ?: 0)

    task.setmCreationTime(creationTime)
    task.setmUsnFieldCreateTime(usnFieldCreateTime ?: 0)
    task.setmCompleteTime(completeTime)
    task.setmUsnFieldCompleteTime(usnFieldCompleteTime ?: 0)
    task.setmUsnFieldPerformTime(usnFieldPerformTime ?: 0)

    // A partly stored series maps with each missing count or type as 0 and each missing weekday
    // flag as false.
    task.setmSeriesType(seriesType ?: 0)
    task.setmSeriesAfterType(seriesAfterType ?: 0)
    task.setmSeriesAfterCount(seriesAfterCount ?: 0)
    task.setmSeriesWeekCount(seriesWeekCount ?: 0)
    task.setmSeriesWeekMon(seriesWeekMon ?: false)
    task.setmSeriesWeekTue(seriesWeekTue ?: false)
    task.setmSeriesWeekWed(seriesWeekWed ?: false)
    task.setmSeriesWeekThu(seriesWeekThu ?: false)
    task.setmSeriesWeekFri(seriesWeekFri ?: false)
    task.setmSeriesWeekSat(seriesWeekSat ?: false)
    task.setmSeriesWeekSun(seriesWeekSun ?: false)
    task.setmSeriesMonthType(seriesMonthType ?: 0)
    task.setmSeriesMonthCount(seriesMonthCount ?: 0)
    task.setmSeriesMonthDay(seriesMonthDay ?: 0)
    task.setmSeriesMonthWeekType(seriesMonthWeekType ?: 0)
    task.setmSeriesMonthDayOfWeek(seriesMonthDayOfWeek ?: 0)
    task.setmSeriesYearType(seriesYearType ?: 0)
    task.setmSeriesYearMonth(seriesYearMonth ?: 0)
    task.setmSeriesYearMonthDay(seriesYearMonthDay ?: 0)
    task.setmSeriesYearWeekType(seriesYearWeekType ?: 0)
    task.setmSeriesYearDayOfWeek(seriesYearDayOfWeek ?: 0)
    task.setmUsnFieldSeries(usnFieldSeries ?: 0)
    task.setmSeriesEnd(seriesEnd)

    // Missing subtask counts and pointers all read as 0 rather than null.
    task.setSubTasksCount(subTasksCount ?: 0)
    task.setSubTasksCountNotRead(subTasksCountNotRead ?: 0)
    task.setSubTasksCountNotMade(subTasksCountNotMade ?: 0)
    task.setSubTasksCountNotMadeAndNotRead(subTasksCountNotMadeAndNotRead ?: 0)
    task.setLeftPointer(leftPointer ?: 0)
    task.setRightPointer(rightPointer ?: 0)
    task.setmEmpOrders(empOrders ?: 0)
    return task
}
