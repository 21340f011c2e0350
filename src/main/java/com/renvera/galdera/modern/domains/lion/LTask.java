/*
 * Holds one task and moves it between three forms: a cursor row, a JSON object for the server, and
 * the output of the entity mapper. Reading a cursor sends each column through fillKeyValue, which
 * handles _id itself and passes every other column to the FIELDS table. getDifference,
 * getLionEntityJson and equals read that same table, so a row's field name, column name and JSON
 * key must stay in line with the field declared below. The int row id and the uid are separate
 * keys: getIdTask and setId work on the row id, while getId parses the uid.
 */
package com.renvera.galdera.modern.domains.lion;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.galdera.data.entities.LTaskEntity;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.renvera.galdera.migration.mappers.LTaskMapperKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * A task of the LionTask table. Times are epoch milliseconds of the wall-clock time read as UTC
 * (see TimeHelper), 0 when unset. Each synced field has a usn counter that says which side changed
 * it last.
 *
 * Every field is listed once in FIELDS with its column name (fillKeyValue, getDifference, a
 * cursor) and its key in the server's JSON (getLionEntityJson, and Gson reading a task from a
 * server answer). userOrder and markerOrder are this device's own and are not sent.
 */
@JsonAdapter(LionFields.GsonFactory.class)
public class LTask extends BaseLion<LTask> implements Cloneable {

    /**
     * getLionName returns this name as the kind of this record.
     */
    public static final String LION_NAME = "LionTask";

    /**
     * Field name, column name, JSON key (null: not sent).
     */
    private static final LionFields FIELDS = new LionFields(LTask.class, new String[][]{
            {"order", "orders", "Order"},
            {"uid", "uid", "UID"},
            {"uidParent", "uidparent", "UIDParent"},
            {"collapsed", "collapsed", "Collapsed"},
            {"name", "name", "Name"},
            {"comment", "comment", "Comment"},
            {"status", "status", "Status"},
            {"termBegin", "termbegin", "TermBegin"},
            {"termEnd", "termend", "TermEnd"},
            {"emailPerformer", "emailperformer", "EmailPerformer"},
            {"uidProject", "uidproject", "UIDProject"},
            {"uidMarker", "uidmarker", "UIDMarker"},
            {"readed", "readed", "Readed"},
            {"orderCustomer", "ordercustomer", "OrderCustomer"},
            {"termBeginCustomer", "termbegincustomer", "TermBeginCustomer"},
            {"termEndCustomer", "termendcustomer", "TermEndCustomer"},
            {"emailCustomer", "emailcustomer", "EmailCustomer"},
            {"categories", "categories", "Categories"},
            {"createTime", "createtime", "CreateTime"},
            {"performTime", "performtime", "PerformTime"},
            {"completeTime", "completetime", "CompleteTime"},
            {"seriesType", "seriestype", "SeriesType"},
            {"seriesAfterType", "seriesaftertype", "SeriesAfterType"},
            {"seriesAfterCount", "seriesaftercount", "SeriesAfterCount"},
            {"seriesWeekCount", "seriesweekcount", "SeriesWeekCount"},
            {"seriesWeekMon", "seriesweekmon", "SeriesWeekMon"},
            {"seriesWeekTue", "seriesweektue", "SeriesWeekTue"},
            {"seriesWeekWed", "seriesweekwed", "SeriesWeekWed"},
            {"seriesWeekThu", "seriesweekthu", "SeriesWeekThu"},
            {"seriesWeekFri", "seriesweekfri", "SeriesWeekFri"},
            {"seriesWeekSat", "seriesweeksat", "SeriesWeekSat"},
            {"seriesWeekSun", "seriesweeksun", "SeriesWeekSun"},
            {"seriesMonthType", "seriesmonthtype", "SeriesMonthType"},
            {"seriesMonthCount", "seriesmonthcount", "SeriesMonthCount"},
            {"seriesMonthDay", "seriesmonthday", "SeriesMonthDay"},
            {"seriesMonthWeekType", "seriesmonthweektype", "SeriesMonthWeekType"},
            {"seriesMonthDayOfWeek", "seriesmonthdayofweek", "SeriesMonthDayOfWeek"},
            {"seriesYearType", "seriesyeartype", "SeriesYearType"},
            {"seriesYearMonth", "seriesyearmonth", "SeriesYearMonth"},
            {"seriesYearMonthDay", "seriesyearmonthday", "SeriesYearMonthDay"},
            {"seriesYearWeekType", "seriesyearweektype", "SeriesYearWeekType"},
            {"seriesYearDayOfWeek", "seriesyeardayofweek", "SeriesYearDayOfWeek"},
            {"seriesEnd", "seriesend", "SeriesEnd"},
            {"usnEntity", "__usn_entity", "usn"},
            {"usnFieldUidParent", "__usn_field_uid_parent", "usn_uid_parent"},
            {"usnFieldEmailPerformer", "__usn_field_email_performer", "usn_email_performer"},
            {"usnFieldName", "__usn_field_name", "usn_name"},
            {"usnFieldComment", "__usn_field_comment", "usn_comment"},
            {"usnFieldStatus", "__usn_field_status", "usn_status"},
            {"usnFieldOrder", "__usn_field_order", "usn_order"},
            {"usnFieldUidProject", "__usn_field_uid_project", "usn_uid_project"},
            {"usnFieldUidMarker", "__usn_field_uid_marker", "usn_uid_marker"},
            {"usnFieldTerm", "__usn_field_term", "usn_term"},
            {"usnFieldReaded", "__usn_field_readed", "usn_readed"},
            {"usnFieldCollapsed", "__usn_field_collapsed", "usn_collapsed"},
            {"usnFieldCustomerOrder", "__usn_field_customer_order", "usn_customer_order"},
            {"usnFieldCustomerTerm", "__usn_field_customer_term", "usn_customer_term"},
            {"usnFieldCategories", "__usn_field_categories", "usn_categories"},
            {"usnFieldCreatetime", "__usn_field_createtime", "usn_createtime"},
            {"usnFieldPerformtime", "__usn_field_performtime", "usn_performtime"},
            {"usnFieldCompletetime", "__usn_field_completetime", "usn_completetime"},
            {"usnFieldSeries", "__usn_field_series", "usn_series"},
            {"performerReaded", "performerreaded", "PerformerReaded"},
            {"usnFieldPerformerReaded", "__usn_field_performerreaded", "usn_performerreaded"},
            {"orderNew", "ordernew", "OrderNew"},
            {"usnOrderNew", "__usn_field_order_new", "usn_order_new"},
            {"userOrder", "userorder", null},
            {"markerOrder", "markerorder", null},
            {"isUseTerm", "isuseterm", "IsUseTerm"},
            {"isUseTermCustomer", "isusetermcustomer", "IsUseTermCustomer"},
            {"time", "time", "Time"},
            {"plan", "plan", "Plan"},
            {"inWorkTime", "inworktime", "InWorkTime"},
            {"usnTime", "__usn_field_time", "usn_time"},
            {"usnPlan", "__usn_field_plan", "usn_plan"},
            {"usnInWorkTime", "__usn_field_inworktime", "usn_inworktime"},
            {"focus", "focus", "Focus"},
            {"usnFieldFocus", "__usn_field_focus", "usn_focus"},
            {"emails", "emails", "Emails"},
            {"usnFieldListMembers", "__usn_field_list_members", "usn_list_members"},
            {"checklist", "checklist", "Checklist"},
            {"usnFieldChecklist", "__usn_field_checklist", "usn_checklist"},    });

    /**
     * The local row id (_id); never sent.
     */
    private int id;

    /**
     * Each field below is named in the first column of a FIELDS row, so a rename must be made in
     * both places. order is stored in the column "orders", not "order", and a cursor fills it only
     * under that name; the server sends it as "Order".
     */
    private int order;
    /**
     * The uid is the text that getId parses, and FIELDS gives it no counter of its own.
     */
    private String uid;
    /**
     * Both setUidParent and setUIDParent write this field, and its counter is usnFieldUidParent.
     */
    private String uidParent;
    private boolean collapsed;
    private String name;
    private String comment;
    private int status;
    /**
     * termBegin and termEnd have one counter between them in FIELDS, usnFieldTerm. Their Date
     * setters store 0 for null.
     */
    private long termBegin;
    private long termEnd;
    private String emailPerformer;
    private String uidProject;
    private String uidMarker;
    private boolean readed;
    /**
     * orderCustomer is counted by usnFieldCustomerOrder. termBeginCustomer and termEndCustomer
     * share usnFieldCustomerTerm, just as termBegin and termEnd share usnFieldTerm.
     */
    private int orderCustomer;
    private long termBeginCustomer;
    private long termEndCustomer;
    /**
     * FIELDS lists no counter for emailCustomer.
     */
    private String emailCustomer;
    /**
     * All the categories are held in this one string, with usnFieldCategories as its counter.
     */
    private String categories;
    /**
     * createTime, performTime and completeTime each have their own counter, and the counter names
     * spell the time in lower case, as in usnFieldCreatetime.
     */
    private long createTime;
    private long performTime;
    private long completeTime;
    /**
     * The twenty-two fields from seriesType to seriesEnd have one counter between them,
     * usnFieldSeries. A change to any one of them is counted there.
     */
    private int seriesType;
    private int seriesAfterType;
    private int seriesAfterCount;
    private int seriesWeekCount;
    private boolean seriesWeekMon;
    private boolean seriesWeekTue;
    private boolean seriesWeekWed;
    private boolean seriesWeekThu;
    private boolean seriesWeekFri;
    private boolean seriesWeekSat;
    private boolean seriesWeekSun;
    private int seriesMonthType;
    private int seriesMonthCount;
    private int seriesMonthDay;
    private int seriesMonthWeekType;
    private int seriesMonthDayOfWeek;
    private int seriesYearType;
    private int seriesYearMonth;
    private int seriesYearMonthDay;
    private int seriesYearWeekType;
    private int seriesYearDayOfWeek;
    /**
     * seriesEnd is a time like the others and also has a Date setter.
     */
    private long seriesEnd;
    /**
     * usnEntity is the counter for the whole record: its column is "__usn_entity" and its JSON key
     * is plain "usn". The per-field counters that follow share one pattern; for example,
     * usnFieldName is the column "__usn_field_name" and the JSON key "usn_name".
     */
    private int usnEntity;
    private int usnFieldUidParent;
    private int usnFieldEmailPerformer;
    private int usnFieldName;
    private int usnFieldComment;
    private int usnFieldStatus;
    private int usnFieldOrder;
    private int usnFieldUidProject;
    private int usnFieldUidMarker;
    private int usnFieldTerm;
    private int usnFieldReaded;
    private int usnFieldCollapsed;
    private int usnFieldCustomerOrder;
    private int usnFieldCustomerTerm;
    private int usnFieldCategories;
    private int usnFieldCreatetime;
    private int usnFieldPerformtime;
    private int usnFieldCompletetime;
    private int usnFieldSeries;
    /**
     * performerReaded is separate from readed and has its own counter, usnFieldPerformerReaded.
     */
    private boolean performerReaded;
    private int usnFieldPerformerReaded;
    /**
     * orderNew is the only floating-point field. It is sent as "OrderNew" and counted by
     * usnOrderNew.
     */
    private double orderNew;
    private int usnOrderNew;
    /**
     * userOrder and markerOrder have columns, so a cursor row fills them, but neither has a
     * counter.
     */
    private int userOrder;
    private int markerOrder;
    /**
     * isUseTerm and isUseTermCustomer are ints rather than booleans, and FIELDS lists no counter
     * for either.
     */
    private int isUseTerm;
    private int isUseTermCustomer;
    /**
     * time and plan are ints and inWorkTime is a long that can also be set from a Date. Their
     * counters, usnTime, usnPlan and usnInWorkTime, have no "Field" in their names, like
     * usnOrderNew.
     */
    private int time;
    private int plan;
    private long inWorkTime;
    private int usnTime;
    private int usnPlan;
    private int usnInWorkTime;
    /**
     * focus is counted by usnFieldFocus.
     */
    private boolean focus;
    private int usnFieldFocus;
    /**
     * emails is counted by usnFieldListMembers, a counter named differently from the field; its
     * JSON keys are "Emails" and "usn_list_members".
     */
    private String emails;
    private int usnFieldListMembers;
    /**
     * The checklist is held in one string and counted by usnFieldChecklist.
     */
    private String checklist;
    private int usnFieldChecklist;
    /**
     * The accessors below copy values in and out unchanged, except for the Date overloads, which
     * convert.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUidParent() {
        return uidParent;
    }

    /**
     * This is a second spelling of setUidParent with the same effect.
     */
    public void setUIDParent(String uidParent) {
        this.uidParent = uidParent;
    }

    /**
     * Both this setter and setUIDParent write uidParent, so a caller may use either name.
     */
    public void setUidParent(String uidParent) {
        this.uidParent = uidParent;
    }

    /**
     * Boolean getters here start with get rather than is, as do getReaded, getFocus and the
     * weekday getters.
     */
    public boolean getCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTermBegin() {
        return termBegin;
    }

    public void setTermBegin(long termBegin) {
        this.termBegin = termBegin;
    }

    /**
     * A null Date stores 0. Any other Date stores its getTime() milliseconds unchanged, with no
     * time-zone shift applied here.
     */
    public void setTermBegin(Date termBegin) {
        this.termBegin = termBegin == null ? 0 : termBegin.getTime();
    }

    public long getTermEnd() {
        return termEnd;
    }

    /**
     * The long overload stores its value as given, negative values included.
     */
    public void setTermEnd(long termEnd) {
        this.termEnd = termEnd;
    }

    /**
     * A null Date gives 0 here as well, so an unset end reads back as 0 from getTermEnd.
     */
    public void setTermEnd(Date termEnd) {
        this.termEnd = termEnd == null ? 0 : termEnd.getTime();
    }

    public String getEmailPerformer() {
        return emailPerformer;
    }

    public void setEmailPerformer(String emailPerformer) {
        this.emailPerformer = emailPerformer;
    }

    public String getUidProject() {
        return uidProject;
    }

    public void setUidProject(String uidProject) {
        this.uidProject = uidProject;
    }

    public String getUidMarker() {
        return uidMarker;
    }

    public void setUidMarker(String uidMarker) {
        this.uidMarker = uidMarker;
    }

    public boolean getReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public int getOrderCustomer() {
        return orderCustomer;
    }

    public void setOrderCustomer(int orderCustomer) {
        this.orderCustomer = orderCustomer;
    }

    public long getTermBeginCustomer() {
        return termBeginCustomer;
    }

    public void setTermBeginCustomer(long termBeginCustomer) {
        this.termBeginCustomer = termBeginCustomer;
    }

    /**
     * This follows the same rule as setTermBegin(Date): null stores 0, otherwise getTime().
     */
    public void setTermBeginCustomer(Date termBeginCustomer) {
        this.termBeginCustomer = termBeginCustomer == null ? 0 : termBeginCustomer.getTime();
    }

    public long getTermEndCustomer() {
        return termEndCustomer;
    }

    public void setTermEndCustomer(long termEndCustomer) {
        this.termEndCustomer = termEndCustomer;
    }

    /**
     * A null Date stores 0, otherwise the Date's getTime() value.
     */
    public void setTermEndCustomer(Date termEndCustomer) {
        this.termEndCustomer = termEndCustomer == null ? 0 : termEndCustomer.getTime();
    }

    public String getEmailCustomer() {
        return emailCustomer;
    }

    public void setEmailCustomer(String emailCustomer) {
        this.emailCustomer = emailCustomer;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * A null creation time stores 0; otherwise the Date's milliseconds are kept as they are.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime == null ? 0 : createTime.getTime();
    }

    public long getPerformTime() {
        return performTime;
    }

    public void setPerformTime(long performTime) {
        this.performTime = performTime;
    }

    /**
     * This follows the same null-to-0 rule as the other Date setters.
     */
    public void setPerformTime(Date performTime) {
        this.performTime = performTime == null ? 0 : performTime.getTime();
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * A null Date clears the completion time to 0.
     */
    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime == null ? 0 : completeTime.getTime();
    }

    public int getSeriesType() {
        return seriesType;
    }

    public void setSeriesType(int seriesType) {
        this.seriesType = seriesType;
    }

    public int getSeriesAfterType() {
        return seriesAfterType;
    }

    public void setSeriesAfterType(int seriesAfterType) {
        this.seriesAfterType = seriesAfterType;
    }

    public int getSeriesAfterCount() {
        return seriesAfterCount;
    }

    public void setSeriesAfterCount(int seriesAfterCount) {
        this.seriesAfterCount = seriesAfterCount;
    }

    public int getSeriesWeekCount() {
        return seriesWeekCount;
    }

    public void setSeriesWeekCount(int seriesWeekCount) {
        this.seriesWeekCount = seriesWeekCount;
    }

    public boolean getSeriesWeekMon() {
        return seriesWeekMon;
    }

    public void setSeriesWeekMon(boolean seriesWeekMon) {
        this.seriesWeekMon = seriesWeekMon;
    }

    public boolean getSeriesWeekTue() {
        return seriesWeekTue;
    }

    public void setSeriesWeekTue(boolean seriesWeekTue) {
        this.seriesWeekTue = seriesWeekTue;
    }

    public boolean getSeriesWeekWed() {
        return seriesWeekWed;
    }

    public void setSeriesWeekWed(boolean seriesWeekWed) {
        this.seriesWeekWed = seriesWeekWed;
    }

    public boolean getSeriesWeekThu() {
        return seriesWeekThu;
    }

    public void setSeriesWeekThu(boolean seriesWeekThu) {
        this.seriesWeekThu = seriesWeekThu;
    }

    public boolean getSeriesWeekFri() {
        return seriesWeekFri;
    }

    public void setSeriesWeekFri(boolean seriesWeekFri) {
        this.seriesWeekFri = seriesWeekFri;
    }

    public boolean getSeriesWeekSat() {
        return seriesWeekSat;
    }

    public void setSeriesWeekSat(boolean seriesWeekSat) {
        this.seriesWeekSat = seriesWeekSat;
    }

    public boolean getSeriesWeekSun() {
        return seriesWeekSun;
    }

    public void setSeriesWeekSun(boolean seriesWeekSun) {
        this.seriesWeekSun = seriesWeekSun;
    }

    public int getSeriesMonthType() {
        return seriesMonthType;
    }

    public void setSeriesMonthType(int seriesMonthType) {
        this.seriesMonthType = seriesMonthType;
    }

    public int getSeriesMonthCount() {
        return seriesMonthCount;
    }

    public void setSeriesMonthCount(int seriesMonthCount) {
        this.seriesMonthCount = seriesMonthCount;
    }

    public int getSeriesMonthDay() {
        return seriesMonthDay;
    }

    public void setSeriesMonthDay(int seriesMonthDay) {
        this.seriesMonthDay = seriesMonthDay;
    }

    public int getSeriesMonthWeekType() {
        return seriesMonthWeekType;
    }

    public void setSeriesMonthWeekType(int seriesMonthWeekType) {
        this.seriesMonthWeekType = seriesMonthWeekType;
    }

    public int getSeriesMonthDayOfWeek() {
        return seriesMonthDayOfWeek;
    }

    public void setSeriesMonthDayOfWeek(int seriesMonthDayOfWeek) {
        this.seriesMonthDayOfWeek = seriesMonthDayOfWeek;
    }

    public int getSeriesYearType() {
        return seriesYearType;
    }

    public void setSeriesYearType(int seriesYearType) {
        this.seriesYearType = seriesYearType;
    }

    public int getSeriesYearMonth() {
        return seriesYearMonth;
    }

    public void setSeriesYearMonth(int seriesYearMonth) {
        this.seriesYearMonth = seriesYearMonth;
    }

    public int getSeriesYearMonthDay() {
        return seriesYearMonthDay;
    }

    public void setSeriesYearMonthDay(int seriesYearMonthDay) {
        this.seriesYearMonthDay = seriesYearMonthDay;
    }

    public int getSeriesYearWeekType() {
        return seriesYearWeekType;
    }

    public void setSeriesYearWeekType(int seriesYearWeekType) {
        this.seriesYearWeekType = seriesYearWeekType;
    }

    public int getSeriesYearDayOfWeek() {
        return seriesYearDayOfWeek;
    }

    public void setSeriesYearDayOfWeek(int seriesYearDayOfWeek) {
        this.seriesYearDayOfWeek = seriesYearDayOfWeek;
    }

    public long getSeriesEnd() {
        return seriesEnd;
    }

    public void setSeriesEnd(long seriesEnd) {
        this.seriesEnd = seriesEnd;
    }

    /**
     * A null Date stores 0 for seriesEnd; otherwise getTime() is stored.
     */
    public void setSeriesEnd(Date seriesEnd) {
        this.seriesEnd = seriesEnd == null ? 0 : seriesEnd.getTime();
    }

    /**
     * This counter is sent under the JSON key "usn", not "usnEntity".
     */
    public int getUsnEntity() {
        return usnEntity;
    }

    public void setUsnEntity(int usnEntity) {
        this.usnEntity = usnEntity;
    }

    public int getUsnFieldUidParent() {
        return usnFieldUidParent;
    }

    public void setUsnFieldUidParent(int usnFieldUidParent) {
        this.usnFieldUidParent = usnFieldUidParent;
    }

    public int getUsnFieldEmailPerformer() {
        return usnFieldEmailPerformer;
    }

    public void setUsnFieldEmailPerformer(int usnFieldEmailPerformer) {
        this.usnFieldEmailPerformer = usnFieldEmailPerformer;
    }

    public int getUsnFieldName() {
        return usnFieldName;
    }

    public void setUsnFieldName(int usnFieldName) {
        this.usnFieldName = usnFieldName;
    }

    public int getUsnFieldComment() {
        return usnFieldComment;
    }

    public void setUsnFieldComment(int usnFieldComment) {
        this.usnFieldComment = usnFieldComment;
    }

    public int getUsnFieldStatus() {
        return usnFieldStatus;
    }

    public void setUsnFieldStatus(int usnFieldStatus) {
        this.usnFieldStatus = usnFieldStatus;
    }

    public int getUsnFieldOrder() {
        return usnFieldOrder;
    }

    public void setUsnFieldOrder(int usnFieldOrder) {
        this.usnFieldOrder = usnFieldOrder;
    }

    public int getUsnFieldUidProject() {
        return usnFieldUidProject;
    }

    public void setUsnFieldUidProject(int usnFieldUidProject) {
        this.usnFieldUidProject = usnFieldUidProject;
    }

    public int getUsnFieldUidMarker() {
        return usnFieldUidMarker;
    }

    public void setUsnFieldUidMarker(int usnFieldUidMarker) {
        this.usnFieldUidMarker = usnFieldUidMarker;
    }

    public int getUsnFieldTerm() {
        return usnFieldTerm;
    }

    public void setUsnFieldTerm(int usnFieldTerm) {
        this.usnFieldTerm = usnFieldTerm;
    }

    public int getUsnFieldReaded() {
        return usnFieldReaded;
    }

    public void setUsnFieldReaded(int usnFieldReaded) {
        this.usnFieldReaded = usnFieldReaded;
    }

    public int getUsnFieldCollapsed() {
        return usnFieldCollapsed;
    }

    public void setUsnFieldCollapsed(int usnFieldCollapsed) {
        this.usnFieldCollapsed = usnFieldCollapsed;
    }

    public int getUsnFieldCustomerOrder() {
        return usnFieldCustomerOrder;
    }

    public void setUsnFieldCustomerOrder(int usnFieldCustomerOrder) {
        this.usnFieldCustomerOrder = usnFieldCustomerOrder;
    }

    public int getUsnFieldCustomerTerm() {
        return usnFieldCustomerTerm;
    }

    public void setUsnFieldCustomerTerm(int usnFieldCustomerTerm) {
        this.usnFieldCustomerTerm = usnFieldCustomerTerm;
    }

    public int getUsnFieldCategories() {
        return usnFieldCategories;
    }

    public void setUsnFieldCategories(int usnFieldCategories) {
        this.usnFieldCategories = usnFieldCategories;
    }

    public int getUsnFieldCreatetime() {
        return usnFieldCreatetime;
    }

    public void setUsnFieldCreatetime(int usnFieldCreatetime) {
        this.usnFieldCreatetime = usnFieldCreatetime;
    }

    public int getUsnFieldPerformtime() {
        return usnFieldPerformtime;
    }

    public void setUsnFieldPerformtime(int usnFieldPerformtime) {
        this.usnFieldPerformtime = usnFieldPerformtime;
    }

    public int getUsnFieldCompletetime() {
        return usnFieldCompletetime;
    }

    public void setUsnFieldCompletetime(int usnFieldCompletetime) {
        this.usnFieldCompletetime = usnFieldCompletetime;
    }

    public int getUsnFieldSeries() {
        return usnFieldSeries;
    }

    public void setUsnFieldSeries(int usnFieldSeries) {
        this.usnFieldSeries = usnFieldSeries;
    }

    public boolean getPerformerReaded() {
        return performerReaded;
    }

    public void setPerformerReaded(boolean performerReaded) {
        this.performerReaded = performerReaded;
    }

    public int getUsnFieldPerformerReaded() {
        return usnFieldPerformerReaded;
    }

    public void setUsnFieldPerformerReaded(int usnFieldPerformerReaded) {
        this.usnFieldPerformerReaded = usnFieldPerformerReaded;
    }

    /**
     * The getter returns the double exactly as stored, with no rounding to an int.
     */
    public double getOrderNew() {
        return orderNew;
    }

    public void setOrderNew(double orderNew) {
        this.orderNew = orderNew;
    }

    public int getUsnOrderNew() {
        return usnOrderNew;
    }

    public void setUsnOrderNew(int usnOrderNew) {
        this.usnOrderNew = usnOrderNew;
    }

    public int getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(int userOrder) {
        this.userOrder = userOrder;
    }

    public int getMarkerOrder() {
        return markerOrder;
    }

    public void setMarkerOrder(int markerOrder) {
        this.markerOrder = markerOrder;
    }

    /**
     * The getter returns the stored int and does not turn it into a boolean.
     */
    public int getIsUseTerm() {
        return isUseTerm;
    }

    public void setIsUseTerm(int isUseTerm) {
        this.isUseTerm = isUseTerm;
    }

    public int getIsUseTermCustomer() {
        return isUseTermCustomer;
    }

    public void setIsUseTermCustomer(int isUseTermCustomer) {
        this.isUseTermCustomer = isUseTermCustomer;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public long getInWorkTime() {
        return inWorkTime;
    }

    public void setInWorkTime(long inWorkTime) {
        this.inWorkTime = inWorkTime;
    }

    /**
     * A null Date stores 0 for inWorkTime, and any other Date stores its getTime() value.
     */
    public void setInWorkTime(Date inWorkTime) {
        this.inWorkTime = inWorkTime == null ? 0 : inWorkTime.getTime();
    }

    public int getUsnTime() {
        return usnTime;
    }

    public void setUsnTime(int usnTime) {
        this.usnTime = usnTime;
    }

    public int getUsnPlan() {
        return usnPlan;
    }

    public void setUsnPlan(int usnPlan) {
        this.usnPlan = usnPlan;
    }

    public int getUsnInWorkTime() {
        return usnInWorkTime;
    }

    public void setUsnInWorkTime(int usnInWorkTime) {
        this.usnInWorkTime = usnInWorkTime;
    }

    public boolean getFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public int getUsnFieldFocus() {
        return usnFieldFocus;
    }

    public void setUsnFieldFocus(int usnFieldFocus) {
        this.usnFieldFocus = usnFieldFocus;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public int getUsnFieldListMembers() {
        return usnFieldListMembers;
    }

    public void setUsnFieldListMembers(int usnFieldListMembers) {
        this.usnFieldListMembers = usnFieldListMembers;
    }

    public String getChecklist() {
        return checklist;
    }

    public void setChecklist(String checklist) {
        this.checklist = checklist;
    }

    public int getUsnFieldChecklist() {
        return usnFieldChecklist;
    }

    public void setUsnFieldChecklist(int usnFieldChecklist) {
        this.usnFieldChecklist = usnFieldChecklist;
    }
    /**
     * All fields start at Java defaults: numbers and times 0, booleans false and strings null. A
     * new task's getId therefore returns null until a uid is set.
     */
    public LTask() {
    }

    /**
     * Reads a row whose columns are named as in the LionTask table.
     */
    public LTask(Cursor cursor) {
        // Every column is read as text and passed by name, so the order of the columns does not
        // matter. The cursor must already sit on a row.
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            fillKeyValue(cursor.getColumnName(i), cursor.getString(i));
        }
    }

    /**
     * The tasks of the given rows, in their order.
     */
    public static List<LTask> prepareEntities(List<LTaskEntity> entities, Context context) {
        // The list is sized to the input, and each entity is converted by LTaskMapperKt.toLTask.
        // An empty input gives an empty list.
        List<LTask> tasks = new ArrayList<>(entities.size());
        for (LTaskEntity entity : entities) {
            tasks.add(LTaskMapperKt.toLTask(entity));
        }
        return tasks;
    }

    public static int getTotalAmountOfTasks(List<LTask> tasks) {
        // This is the plain entry count, with duplicates included. A null list throws
        // NullPointerException.
        return tasks.size();
    }

    @Override
    public int getIdTask() {
        // This returns the local row id, which is 0 until it is set or read from _id.
        return id;
    }

    @Override
    public void setId(int id) {
        // setId changes only the row id and leaves the uid alone.
        this.id = id;
    }

    /**
     * The uid as a UUID, or null when it is not one.
     */
    @Override
    public UUID getId() {
        // A null uid and a malformed one both throw RuntimeException subclasses, so both give
        // null: "abc" gives null, while a well-formed uid parses to the matching UUID.
        try {
            return UUID.fromString(uid);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getLionName() {
        // This returns LION_NAME, the same name for every task.
        return LION_NAME;
    }

    /**
     * Sets the field stored under the given column; "1" and "true" read as true. Unknown columns
     * are ignored.
     */
    @Override
    public void fillKeyValue(String key, String value) {
        // _id is handled before FIELDS because the table has no row for the row id. A null value
        // gives 0, and a non-numeric value throws NumberFormatException.
        if (BaseColumns._ID.equals(key)) {
            id = value == null ? 0 : Integer.parseInt(value);
            return;
        }
        // Every other column is passed to FIELDS, which converts the text to the field's type.
        FIELDS.fill(this, key, value);
    }

    /**
     * The columns whose values differ, with the values of the given task.
     */
    @Override
    public ContentValues getDifference(LTask task) {
        // The comparison runs through FIELDS, the same table that fillKeyValue and
        // getLionEntityJson use.
        return FIELDS.difference(this, task);
    }

    /**
     * The task as the server gets it: booleans as 1 or 0, times as numbers.
     */
    public JsonObject getLionEntityJson() {
        // The JSON keys come from the third column of FIELDS; for example, termBegin is sent as
        // "TermBegin".
        return FIELDS.toJson(this);
    }

    @Override
    public LTask clone() {
        try {
            // Every field is a primitive or a String, which cannot be changed, so the shallow copy
            // from Object.clone shares nothing that the other object can change. The row id is
            // copied as well.
            return (LTask) super.clone();
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so this branch is not reached; the checked
            // exception is only wrapped.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Two tasks are equal when the row id and every field match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and gives false, while an instance of a subclass can
        // still compare equal.
        if (!(o instanceof LTask)) {
            return false;
        }
        LTask task = (LTask) o;
        // The cheap id check runs first, and the field-by-field comparison runs only when the ids
        // match.
        return id == task.id && FIELDS.sameContent(this, task);
    }

    @Override
    public int hashCode() {
        // Tasks that are equal have the same id and uid, so they get the same hash. Tasks that
        // differ only in other fields also share a hash, which equals then tells apart. A null uid
        // is allowed.
        return Objects.hash(id, uid);
    }
}
