/*
 * Converts task records between the stored entity form and the LTask domain form, one function per
 * direction. toLTaskEntity builds a fresh LTask through its setters and swaps most nulls for fixed
 * defaults: 0 for counters, an empty string for text and false for flags. Date fields and
 * categories are not given such defaults. toLTaskEntity builds the entity by named arguments, so a
 * round trip only keeps values that survive both sets of defaults.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.modern.domains.lion.LTask
import com.galdera.data.entities.LTaskEntity
import java.util.Date

/**
 * Each field is copied through its own setter; the order of the calls does not matter, since no
 * setter here reads another field.
 */
fun LTaskEntity.toLTask(): LTask {
    val task = LTask()

    // The id is set only when the entity has one; otherwise the LTask keeps the id it was created
    // with.
    id?.let { task.setId(it.toInt()) }
    // A missing order becomes 0, so after mapping, an unordered task looks the same as one at
    // position 0.
    task.setOrder(order?.toInt() ?: 0)
    task.setUid(uid ?: "")
    task.setUIDParent(uidParent ?: "")
    // A null flag is read as false; the boolean fields below follow the same rule.
    task.setCollapsed(isCollapsed ?: false)
    task.setName(name ?: "")
    task.setComment(comment ?: "")
    task.setStatus(status?.toInt() ?: 0)
    // Date fields get no default. Whatever the entity holds, null included, goes to the setter
    // unchanged, unlike the text and number fields around them.
    task.setTermBegin(termBegin)
    task.setTermEnd(termEnd)
    task.setEmailPerformer(emailPerformer ?: "")
    task.setUidProject(uidProject ?: "")
    task.setUidMarker(uidMarker ?: "")
    task.setReaded(isRead ?: false)
    task.setOrderCustomer(orderCustomer?.toInt() ?: 0)
    task.setTermBeginCustomer(termBeginCustomer)
    task.setTermEndCustomer(termEndCustomer)
    task.setEmailCustomer(emailCustomer ?: "")
    // the literal string "null" is treated as no categories
    task.setCategories(if (categories == null) null else if (categories == "null") null else categories)
    task.setCreateTime(createTime)
    task.setPerformTime(performTime)
    task.setCompleteTime(completeTime)
    // The recurrence settings default to 0, and the weekday flags below default to false, so a
    // missing value reads as the zero option of each setting.
    task.setSeriesType(seriesType?.toInt() ?: 0)
    task.setSeriesAfterType(seriesAfterType?.toInt() ?: 0)
    task.setSeriesAfterCount(seriesAfterCount?.toInt() ?: 0)
    task.setSeriesWeekCount(seriesWeekCount?.toInt() ?: 0)
    task.setSeriesWeekMon(seriesWeekMon ?: false)
    task.setSeriesWeekTue(seriesWeekTue ?: false)
    task.setSeriesWeekWed(seriesWeekWed ?: false)
    task.setSeriesWeekThu(seriesWeekThu ?: false)
    task.setSeriesWeekFri(seriesWeekFri ?: false)
    task.setSeriesWeekSat(seriesWeekSat ?: false)
    task.setSeriesWeekSun(seriesWeekSun ?: false)
    task.setSeriesMonthType(seriesMonthType?.toInt() ?: 0)
    task.setSeriesMonthCount(seriesMonthCount?.toInt() ?: 0)
    task.setSeriesMonthDay(seriesMonthDay?.toInt() ?: 0)
    task.setSeriesMonthWeekType(seriesMonthWeekType?.toInt() ?: 0)
    task.setSeriesMonthDayOfWeek(seriesMonthDayOfWeek?.toInt() ?: 0)
    task.setSeriesYearType(seriesYearType?.toInt() ?: 0)
    task.setSeriesYearMonth(seriesYearMonth?.toInt() ?: 0)
    task.setSeriesYearMonthDay(seriesYearMonthDay?.toInt() ?: 0)
    task.setSeriesYearWeekType(seriesYearWeekType?.toInt() ?: 0)
    task.setSeriesYearDayOfWeek(seriesYearDayOfWeek?.toInt() ?: 0)
    task.setSeriesEnd(seriesEnd)
    // Every usn value defaults to 0 when absent; the entity field names are matched by hand to the
    // domain setters.
    task.setUsnEntity(usnEntity?.toInt() ?: 0)
    task.setUsnFieldUidParent(usnFieldUidParent?.toInt() ?: 0)
    task.setUsnFieldEmailPerformer(usnFieldEmailPerformer?.toInt() ?: 0)
    task.setUsnFieldName(usnFieldName?.toInt() ?: 0)
    task.setUsnFieldComment(usnFieldComment?.toInt() ?: 0)
    task.setUsnFieldStatus(usnFieldStatus?.toInt() ?: 0)
    task.setUsnFieldOrder(usnFieldOrder?.toInt() ?: 0)
    task.setUsnFieldUidProject(usnFieldUidProject?.toInt() ?: 0)
    task.setUsnFieldUidMarker(usnFieldUidMarker?.toInt() ?: 0)
    task.setUsnFieldTerm(usnFieldTerm?.toInt() ?: 0)
    // Names differ between the two sides here (usnFieldRead on the entity, Readed in the setter).
    // Renaming either side means updating this pairing and the matching argument in toLTaskEntity.
    task.setUsnFieldReaded(usnFieldRead?.toInt() ?: 0)
    task.setUsnFieldCollapsed(usnFieldCollapsed?.toInt() ?: 0)
    task.setUsnFieldCustomerOrder(usnFieldCustomerOrder?.toInt() ?: 0)
    task.setUsnFieldCustomerTerm(usnFieldCustomerTerm?.toInt() ?: 0)
    task.setUsnFieldCategories(usnFieldCategories?.toInt() ?: 0)
    task.setUsnFieldCreatetime(usnFieldCreateTime?.toInt() ?: 0)
    task.setUsnFieldPerformtime(usnFieldPerformTime?.toInt() ?: 0)
    task.setUsnFieldCompletetime(usnFieldCompleteTime?.toInt() ?: 0)
    task.setUsnFieldSeries(usnFieldSeries?.toInt() ?: 0)
    task.setPerformerReaded(isPerformerRead ?: false)
    task.setUsnFieldPerformerReaded(usnFieldIsPerformerRead?.toInt() ?: 0)
    // orderNew is the only floating-point field, so its default is 0.0 rather than 0.
    task.setOrderNew(orderNew ?: 0.0)
    task.setUsnOrderNew(usnOrderNew?.toInt() ?: 0)
    task.setUserOrder(userOrder?.toInt() ?: 0)
    task.setMarkerOrder(markerOrder?.toInt() ?: 0)
    task.setIsUseTerm(isUseTerm?.toInt() ?: 0)
    task.setIsUseTermCustomer(isUseTermCustomer?.toInt() ?: 0)
    task.setTime(time?.toInt() ?: 0)
    task.setPlan(plan?.toInt() ?: 0)
    // Like the other dates, inWorkTime is passed through with no default.
    task.setInWorkTime(inWorkTime)
    task.setUsnTime(usnTime?.toInt() ?: 0)
    task.setUsnPlan(usnPlan?.toInt() ?: 0)
    task.setUsnInWorkTime(usnInWorkTime?.toInt() ?: 0)
    task.setFocus(focus ?: false)
    task.setUsnFieldFocus(usnFieldFocus?.toInt() ?: 0)
    // Both emails and checklist fall back to an empty string, so a null in the entity cannot be
    // told apart from empty text after mapping.
    task.setEmails(emails ?: "")
    task.setUsnFieldListMembers(usnFieldListMembers?.toInt() ?: 0)
    task.setChecklist(checklist ?: "")
    task.setUsnFieldChecklist(usnFieldChecklist?.toInt() ?: 0)

    // The result always has every field set except id, which stays at the LTask default when the
    // entity id is null.
    return task
}

/**
 * Reverse mapping. Each time field is wrapped in Date(millis), so the entity always gets a
 * non-null Date: a zero time becomes the epoch instant, not null. A round trip therefore turns a
 * null date into Date(0). A task not stored yet (local id 0) gets a null id, so the database
 * gives it a new row instead of replacing row 0.
 */
fun LTask.toLTaskEntity(): LTaskEntity {
    // Arguments are passed by name, so the order of the entity's constructor parameters does not
    // matter. Round trip example: an entity with name null maps to "" in LTask and comes back as
    // "", and a null status comes back as 0. Categories is the exception: a null there stays null
    // both ways.
    return LTaskEntity(
        id = idTask.takeIf { it != 0 },
        order = order,
        uid = uid,
        uidParent = uidParent,
        isCollapsed = collapsed,
        name = name,
        comment = comment,
        status = status,
        termBegin = Date(termBegin),
        termEnd = Date(termEnd),
        emailPerformer = emailPerformer,
        uidProject = uidProject,
        uidMarker = uidMarker,
        isRead = readed,
        orderCustomer = orderCustomer,
        termBeginCustomer = Date(termBeginCustomer),
        termEndCustomer = Date(termEndCustomer),
        emailCustomer = emailCustomer,
        categories = categories,
        createTime = Date(createTime),
        performTime = Date(performTime),
        completeTime = Date(completeTime),
        seriesType = seriesType,
        seriesAfterType = seriesAfterType,
        seriesAfterCount = seriesAfterCount,
        seriesWeekCount = seriesWeekCount,
        seriesWeekMon = seriesWeekMon,
        seriesWeekTue = seriesWeekTue,
        seriesWeekWed = seriesWeekWed,
        seriesWeekThu = seriesWeekThu,
        seriesWeekFri = seriesWeekFri,
        seriesWeekSat = seriesWeekSat,
        seriesWeekSun = seriesWeekSun,
        seriesMonthType = seriesMonthType,
        seriesMonthCount = seriesMonthCount,
        seriesMonthDay = seriesMonthDay,
        seriesMonthWeekType = seriesMonthWeekType,
        seriesMonthDayOfWeek = seriesMonthDayOfWeek,
        seriesYearType = seriesYearType,
        seriesYearMonth = seriesYearMonth,
        seriesYearMonthDay = seriesYearMonthDay,
        seriesYearWeekType = seriesYearWeekType,
        seriesYearDayOfWeek = seriesYearDayOfWeek,
        seriesEnd = Date(seriesEnd),
        usnEntity = usnEntity,
        usnFieldUidParent = usnFieldUidParent,
        usnFieldEmailPerformer = usnFieldEmailPerformer,
        usnFieldName = usnFieldName,
        usnFieldComment = usnFieldComment,
        usnFieldStatus = usnFieldStatus,
        usnFieldOrder = usnFieldOrder,
        usnFieldUidProject = usnFieldUidProject,
        usnFieldUidMarker = usnFieldUidMarker,
        usnFieldTerm = usnFieldTerm,
        usnFieldRead = usnFieldReaded,
        usnFieldCollapsed = usnFieldCollapsed,
        usnFieldCustomerOrder = usnFieldCustomerOrder,
        usnFieldCustomerTerm = usnFieldCustomerTerm,
        usnFieldCategories = usnFieldCategories,
        usnFieldCreateTime = usnFieldCreatetime,
        usnFieldPerformTime = usnFieldPerformtime,
        usnFieldCompleteTime = usnFieldCompletetime,
        usnFieldSeries = usnFieldSeries,
        isPerformerRead = performerReaded,
        usnFieldIsPerformerRead = usnFieldPerformerReaded,
        orderNew = orderNew,
        usnOrderNew = usnOrderNew,
        userOrder = userOrder,
        markerOrder = markerOrder,
        isUseTerm = isUseTerm,
        isUseTermCustomer = isUseTermCustomer,
        time = time,
        plan = plan,
        inWorkTime = Date(inWorkTime),
        usnTime = usnTime,
        usnPlan = usnPlan,
        usnInWorkTime = usnInWorkTime,
        focus = focus,
        usnFieldFocus = usnFieldFocus,
        emails = emails,
        usnFieldListMembers = usnFieldListMembers,
        checklist = checklist,
        usnFieldChecklist = usnFieldChecklist,
    )
}
