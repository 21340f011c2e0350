/*
 * Carries one task row's values as plain fields with getters and setters: per-field usn counters,
 * recurrence (series) settings and stored subtask counts. It has no logic of its own beyond
 * building SDF. Every field starts at its Java default from the no-arg constructor and changes
 * only through its setter; no setter checks its argument or updates another field. Every instance
 * field is a primitive, String, UUID or Date, so the object can be serialized whole; SDF, being
 * static, is not part of that form.
 */
package com.renvera.galdera.domains.ordinary;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * A task of the older "tasks" table (TaskEntity), with its per-field usn counters and the counts
 * of its subtasks.
 */
public class Task implements Serializable {

    /**
     * The wire format of the server's dates, in UTC: "dd.MM.yyyy HH:mm:ss".
     */
    public static final SimpleDateFormat SDF = createFormat();

    /**
     * Stays 0 until setmEmptyId stores a value; nothing in this class reads it.
     */
    private int mEmptyId;
    /**
     * A UUID reference, null until setId.
     */
    private UUID mId;
    /**
     * The entity-level counter is a long, while most of the per-field counters below are int.
     */
    private long mUsn;
    private UUID mParentId;
    private int mUsnParentUid;
    private int mOrder;
    private int mUsnOrder;
    /**
     * Stored and returned as given, like every usn counter here; this class never increments one.
     */
    private int mUsnEmailPerformer;
    private String mName;
    private int mUsnName;
    private String mComment;
    private int mUsnComment;
    /**
     * All categories sit in one String, which this class does not split.
     */
    private String mCategories;
    private int mUsnCategories;
    /**
     * Any int is accepted; this class does not fix what the values mean.
     */
    private int mStatus;
    private int mUsnStatus;
    /**
     * Date fields start null and are held by reference, not copied.
     */
    private Date mTermBegin;
    private String mPerformer;
    private int mUsnTerm;
    private UUID mProjectUUid;
    private int mUsnProjectUid;
    private UUID mMarkerUid;
    private int mUsnMarkerUid;
    private int mCustomerOrder;
    private int mUsnCustomerOrder;
    private Date mTermBeginCustomer;
    private Date mTermEndCustomer;
    private int mUsnCustomerTerm;
    private String mCustomer;
    private boolean mReaded;
    private int mUsnReaded;
    private boolean mCollapsed;
    private int mUsnCollapsed;
    private Date mCreationTime;
    /**
     * These counters, like mUsnFieldSeries, are long. Copying an int counter into one widens
     * without loss, while copying the other way needs a cast.
     */
    private long mUsnFieldCreateTime;
    private Date mCompleteTime;
    private long mUsnFieldCompleteTime;
    private long mUsnFieldPerformTime;
    /**
     * The recurrence settings follow: int codes whose meanings are not fixed here, seven weekday
     * flags, and the end date mSeriesEnd. None of them is checked against another.
     */
    private int mSeriesType;
    private int mSeriesAfterType;
    private int mSeriesAfterCount;
    private int mSeriesWeekCount;
    private boolean mSeriesWeekMon;
    private boolean mSeriesWeekTue;
    private boolean mSeriesWeekWed;
    private boolean mSeriesWeekThu;
    private boolean mSeriesWeekFri;
    private boolean mSeriesWeekSat;
    private boolean mSeriesWeekSun;
    private int mSeriesMonthType;
    private int mSeriesMonthCount;
    private int mSeriesMonthDay;
    private int mSeriesMonthWeekType;
    private int mSeriesMonthDayOfWeek;
    private int mSeriesYearType;
    private int mSeriesYearMonth;
    private int mSeriesYearMonthDay;
    private int mSeriesYearWeekType;
    private int mSeriesYearDayOfWeek;
    private long mUsnFieldSeries;
    private Date mSeriesEnd;
    /**
     * Four stored subtask counts. Nothing here derives them or keeps them consistent with each
     * other, so the caller must set each one.
     */
    private int mSubTasksCount;
    private int mSubTasksCountNotRead;
    private int mSubTasksCountNotMade;
    private int mSubTasksCountNotMadeAndNotRead;
    /**
     * Plain ints stored as given; this class does not compute them.
     */
    private int mLeftPointer;
    private int mRightPointer;
    private int mEmpOrders;

    /**
     * Every reference field starts null, every int and long starts at 0, and every boolean starts
     * false.
     */
    public Task() {
    }

    /**
     * Uses the pattern dd.MM.yyyy HH:mm:ss with Locale.ENGLISH and the zone fixed to UTC. The
     * instant 0 ms after the epoch therefore formats as "01.01.1970 00:00:00" on any device.
     */
    private static SimpleDateFormat createFormat() {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH);
        // Without this line the device's default zone would shift the hours; on a UTC+3 device the
        // same instant would print as 03:00:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public int getEmptyId() {
        return mEmptyId;
    }

    /**
     * Setter names are used as they stand: this one is setmEmptyId, not setEmptyId, and several
     * setters below keep the m prefix in the same way.
     */
    public void setmEmptyId(int emptyId) {
        this.mEmptyId = emptyId;
    }

    public UUID getId() {
        return mId;
    }

    /**
     * Accepts null; nothing here checks the value.
     */
    public void setId(UUID id) {
        this.mId = id;
    }

    public long getUsn() {
        return mUsn;
    }

    public void setUsn(long usn) {
        this.mUsn = usn;
    }

    public UUID getParentId() {
        return mParentId;
    }

    public void setmParentId(UUID parentId) {
        this.mParentId = parentId;
    }

    public int getUsnParentUid() {
        return mUsnParentUid;
    }

    public void setUsnParentUid(int usnParentUid) {
        this.mUsnParentUid = usnParentUid;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        this.mOrder = order;
    }

    public int getUsnOrder() {
        return mUsnOrder;
    }

    public void setUsnOrder(int usnOrder) {
        this.mUsnOrder = usnOrder;
    }

    public int getUsnEmailPerformer() {
        return mUsnEmailPerformer;
    }

    public void setUsnEmailPerformer(int usnEmailPerformer) {
        this.mUsnEmailPerformer = usnEmailPerformer;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getUsnName() {
        return mUsnName;
    }

    public void setUsnName(int usnName) {
        this.mUsnName = usnName;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public int getUsnComment() {
        return mUsnComment;
    }

    public void setUsnComment(int usnComment) {
        this.mUsnComment = usnComment;
    }

    public String getCategories() {
        return mCategories;
    }

    public void setCategories(String categories) {
        this.mCategories = categories;
    }

    public int getUsnCategories() {
        return mUsnCategories;
    }

    public void setUsnCategories(int usnCategories) {
        this.mUsnCategories = usnCategories;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public int getUsnStatus() {
        return mUsnStatus;
    }

    public void setUsnStatus(int usnStatus) {
        this.mUsnStatus = usnStatus;
    }

    /**
     * Returns the stored Date itself, so calling setTime on it changes this task's term too.
     */
    public Date getTermBegin() {
        return mTermBegin;
    }

    public void setmTermBegin(Date termBegin) {
        this.mTermBegin = termBegin;
    }

    public String getPerformer() {
        return mPerformer;
    }

    public void setmPerformer(String performer) {
        this.mPerformer = performer;
    }

    public int getUsnTerm() {
        return mUsnTerm;
    }

    public void setUsnTerm(int usnTerm) {
        this.mUsnTerm = usnTerm;
    }

    public UUID getProjectUUid() {
        return mProjectUUid;
    }

    public void setProjectUUid(UUID projectUUid) {
        this.mProjectUUid = projectUUid;
    }

    public int getUsnProjectUid() {
        return mUsnProjectUid;
    }

    public void setUsnProjectUid(int usnProjectUid) {
        this.mUsnProjectUid = usnProjectUid;
    }

    public UUID getMarkerUid() {
        return mMarkerUid;
    }

    public void setMarkerUid(UUID markerUid) {
        this.mMarkerUid = markerUid;
    }

    public int getUsnMarkerUid() {
        return mUsnMarkerUid;
    }

    public void setUsnMarkerUid(int usnMarkerUid) {
        this.mUsnMarkerUid = usnMarkerUid;
    }

    public int getCustomerOrder() {
        return mCustomerOrder;
    }

    public void setCustomerOrder(int customerOrder) {
        this.mCustomerOrder = customerOrder;
    }

    public int getUsnCustomerOrder() {
        return mUsnCustomerOrder;
    }

    public void setUsnCustomerOrder(int usnCustomerOrder) {
        this.mUsnCustomerOrder = usnCustomerOrder;
    }

    public Date getTermBeginCustomer() {
        return mTermBeginCustomer;
    }

    public void setTermBeginCustomer(Date termBeginCustomer) {
        this.mTermBeginCustomer = termBeginCustomer;
    }

    public Date getTermEndCustomer() {
        return mTermEndCustomer;
    }

    public void setTermEndCustomer(Date termEndCustomer) {
        this.mTermEndCustomer = termEndCustomer;
    }

    public int getUsnCustomerTerm() {
        return mUsnCustomerTerm;
    }

    public void setUsnCustomerTerm(int usnCustomerTerm) {
        this.mUsnCustomerTerm = usnCustomerTerm;
    }

    public String getCustomer() {
        return mCustomer;
    }

    public void setmCustomer(String customer) {
        this.mCustomer = customer;
    }

    /**
     * False until setReaded(true).
     */
    public boolean isReaded() {
        return mReaded;
    }

    public void setReaded(boolean readed) {
        this.mReaded = readed;
    }

    public int getUsnReaded() {
        return mUsnReaded;
    }

    public void setUsnReaded(int usnReaded) {
        this.mUsnReaded = usnReaded;
    }

    public boolean isCollapsed() {
        return mCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.mCollapsed = collapsed;
    }

    public int getUsnCollapsed() {
        return mUsnCollapsed;
    }

    public void setUsnCollapsed(int usnCollapsed) {
        this.mUsnCollapsed = usnCollapsed;
    }

    /**
     * Returns the stored Date object; copy it before changing it if the task must keep its own
     * value.
     */
    public Date getCreationTime() {
        return mCreationTime;
    }

    public void setmCreationTime(Date creationTime) {
        this.mCreationTime = creationTime;
    }

    public long getUsnFieldCreateTime() {
        return mUsnFieldCreateTime;
    }

    public void setmUsnFieldCreateTime(long usnFieldCreateTime) {
        this.mUsnFieldCreateTime = usnFieldCreateTime;
    }

    public Date getCompleteTime() {
        return mCompleteTime;
    }

    /**
     * Stores the reference it is given, so a caller who later changes that Date changes this
     * task's value. null is accepted.
     */
    public void setmCompleteTime(Date completeTime) {
        this.mCompleteTime = completeTime;
    }

    public long getUsnFieldCompleteTime() {
        return mUsnFieldCompleteTime;
    }

    public void setmUsnFieldCompleteTime(long usnFieldCompleteTime) {
        this.mUsnFieldCompleteTime = usnFieldCompleteTime;
    }

    public long getUsnFieldPerformTime() {
        return mUsnFieldPerformTime;
    }

    public void setmUsnFieldPerformTime(long usnFieldPerformTime) {
        this.mUsnFieldPerformTime = usnFieldPerformTime;
    }

    /**
     * Returns the stored code; this class does not define what the codes mean.
     */
    public int getSeriesType() {
        return mSeriesType;
    }

    public void setmSeriesType(int seriesType) {
        this.mSeriesType = seriesType;
    }

    public int getSeriesAfterType() {
        return mSeriesAfterType;
    }

    public void setmSeriesAfterType(int seriesAfterType) {
        this.mSeriesAfterType = seriesAfterType;
    }

    public int getSeriesAfterCount() {
        return mSeriesAfterCount;
    }

    public void setmSeriesAfterCount(int seriesAfterCount) {
        this.mSeriesAfterCount = seriesAfterCount;
    }

    public int getSeriesWeekCount() {
        return mSeriesWeekCount;
    }

    public void setmSeriesWeekCount(int seriesWeekCount) {
        this.mSeriesWeekCount = seriesWeekCount;
    }

    /**
     * The seven weekday flags are independent, so any mix can be stored, including none or all.
     */
    public boolean isSeriesWeekMon() {
        return mSeriesWeekMon;
    }

    public void setmSeriesWeekMon(boolean seriesWeekMon) {
        this.mSeriesWeekMon = seriesWeekMon;
    }

    public boolean isSeriesWeekTue() {
        return mSeriesWeekTue;
    }

    public void setmSeriesWeekTue(boolean seriesWeekTue) {
        this.mSeriesWeekTue = seriesWeekTue;
    }

    public boolean isSeriesWeekWed() {
        return mSeriesWeekWed;
    }

    public void setmSeriesWeekWed(boolean seriesWeekWed) {
        this.mSeriesWeekWed = seriesWeekWed;
    }

    public boolean isSeriesWeekThu() {
        return mSeriesWeekThu;
    }

    public void setmSeriesWeekThu(boolean seriesWeekThu) {
        this.mSeriesWeekThu = seriesWeekThu;
    }

    public boolean isSeriesWeekFri() {
        return mSeriesWeekFri;
    }

    public void setmSeriesWeekFri(boolean seriesWeekFri) {
        this.mSeriesWeekFri = seriesWeekFri;
    }

    public boolean isSeriesWeekSat() {
        return mSeriesWeekSat;
    }

    public void setmSeriesWeekSat(boolean seriesWeekSat) {
        this.mSeriesWeekSat = seriesWeekSat;
    }

    public boolean isSeriesWeekSun() {
        return mSeriesWeekSun;
    }

    public void setmSeriesWeekSun(boolean seriesWeekSun) {
        this.mSeriesWeekSun = seriesWeekSun;
    }

    public int getSeriesMonthType() {
        return mSeriesMonthType;
    }

    public void setmSeriesMonthType(int seriesMonthType) {
        this.mSeriesMonthType = seriesMonthType;
    }

    public int getSeriesMonthCount() {
        return mSeriesMonthCount;
    }

    public void setmSeriesMonthCount(int seriesMonthCount) {
        this.mSeriesMonthCount = seriesMonthCount;
    }

    public int getSeriesMonthDay() {
        return mSeriesMonthDay;
    }

    public void setmSeriesMonthDay(int seriesMonthDay) {
        this.mSeriesMonthDay = seriesMonthDay;
    }

    public int getSeriesMonthWeekType() {
        return mSeriesMonthWeekType;
    }

    public void setmSeriesMonthWeekType(int seriesMonthWeekType) {
        this.mSeriesMonthWeekType = seriesMonthWeekType;
    }

    public int getSeriesMonthDayOfWeek() {
        return mSeriesMonthDayOfWeek;
    }

    public void setmSeriesMonthDayOfWeek(int seriesMonthDayOfWeek) {
        this.mSeriesMonthDayOfWeek = seriesMonthDayOfWeek;
    }

    public int getSeriesYearType() {
        return mSeriesYearType;
    }

    public void setmSeriesYearType(int seriesYearType) {
        this.mSeriesYearType = seriesYearType;
    }

    public int getSeriesYearMonth() {
        return mSeriesYearMonth;
    }

    public void setmSeriesYearMonth(int seriesYearMonth) {
        this.mSeriesYearMonth = seriesYearMonth;
    }

    public int getSeriesYearMonthDay() {
        return mSeriesYearMonthDay;
    }

    public void setmSeriesYearMonthDay(int seriesYearMonthDay) {
        this.mSeriesYearMonthDay = seriesYearMonthDay;
    }

    public int getSeriesYearWeekType() {
        return mSeriesYearWeekType;
    }

    public void setmSeriesYearWeekType(int seriesYearWeekType) {
        this.mSeriesYearWeekType = seriesYearWeekType;
    }

    public int getSeriesYearDayOfWeek() {
        return mSeriesYearDayOfWeek;
    }

    public void setmSeriesYearDayOfWeek(int seriesYearDayOfWeek) {
        this.mSeriesYearDayOfWeek = seriesYearDayOfWeek;
    }

    public long getUsnFieldSeries() {
        return mUsnFieldSeries;
    }

    public void setmUsnFieldSeries(long usnFieldSeries) {
        this.mUsnFieldSeries = usnFieldSeries;
    }

    /**
     * null until setmSeriesEnd stores a date.
     */
    public Date getSeriesEnd() {
        return mSeriesEnd;
    }

    public void setmSeriesEnd(Date seriesEnd) {
        this.mSeriesEnd = seriesEnd;
    }

    /**
     * Returns the value last set, not a count taken from any list of subtasks.
     */
    public int getSubTasksCount() {
        return mSubTasksCount;
    }

    public void setSubTasksCount(int subTasksCount) {
        this.mSubTasksCount = subTasksCount;
    }

    public int getSubTasksCountNotRead() {
        return mSubTasksCountNotRead;
    }

    public void setSubTasksCountNotRead(int subTasksCountNotRead) {
        this.mSubTasksCountNotRead = subTasksCountNotRead;
    }

    public int getSubTasksCountNotMade() {
        return mSubTasksCountNotMade;
    }

    public void setSubTasksCountNotMade(int subTasksCountNotMade) {
        this.mSubTasksCountNotMade = subTasksCountNotMade;
    }

    public int getSubTasksCountNotMadeAndNotRead() {
        return mSubTasksCountNotMadeAndNotRead;
    }

    public void setSubTasksCountNotMadeAndNotRead(int subTasksCountNotMadeAndNotRead) {
        this.mSubTasksCountNotMadeAndNotRead = subTasksCountNotMadeAndNotRead;
    }

    public int getLeftPointer() {
        return mLeftPointer;
    }

    public void setLeftPointer(int leftPointer) {
        this.mLeftPointer = leftPointer;
    }

    public int getRightPointer() {
        return mRightPointer;
    }

    /**
     * Stores the value as given; nothing checks it against mLeftPointer.
     */
    public void setRightPointer(int rightPointer) {
        this.mRightPointer = rightPointer;
    }

    public int getEmpOrders() {
        return mEmpOrders;
    }

    public void setmEmpOrders(int empOrders) {
        this.mEmpOrders = empOrders;
    }
}
