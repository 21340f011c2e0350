package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.galdera.data.entities.LTaskEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Runs caller-built SQL over LionTask. Columns missing from the result are left null, so any
 * projection maps. Callers also send UPDATE statements through here; the statement runs when the
 * cursor is first counted, inside a transaction so that observers of LionTask see the change when
 * it ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskSelectionDao_Impl implements TaskSelectionDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  public TaskSelectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LTaskEntity> getRawTaskSelection(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  private LTaskEntity __entityCursorConverter_comGalderaDataEntitiesLTaskEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "orders");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfUidParent = CursorUtil.getColumnIndex(cursor, "uidparent");
    final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndex(cursor, "collapsed");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfTermBegin = CursorUtil.getColumnIndex(cursor, "termbegin");
    final int _cursorIndexOfTermEnd = CursorUtil.getColumnIndex(cursor, "termend");
    final int _cursorIndexOfEmailPerformer = CursorUtil.getColumnIndex(cursor, "emailperformer");
    final int _cursorIndexOfUidProject = CursorUtil.getColumnIndex(cursor, "uidproject");
    final int _cursorIndexOfUidMarker = CursorUtil.getColumnIndex(cursor, "uidmarker");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "readed");
    final int _cursorIndexOfOrderCustomer = CursorUtil.getColumnIndex(cursor, "ordercustomer");
    final int _cursorIndexOfTermBeginCustomer = CursorUtil.getColumnIndex(cursor, "termbegincustomer");
    final int _cursorIndexOfTermEndCustomer = CursorUtil.getColumnIndex(cursor, "termendcustomer");
    final int _cursorIndexOfEmailCustomer = CursorUtil.getColumnIndex(cursor, "emailcustomer");
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "categories");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createtime");
    final int _cursorIndexOfPerformTime = CursorUtil.getColumnIndex(cursor, "performtime");
    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndex(cursor, "completetime");
    final int _cursorIndexOfSeriesType = CursorUtil.getColumnIndex(cursor, "seriestype");
    final int _cursorIndexOfSeriesAfterType = CursorUtil.getColumnIndex(cursor, "seriesaftertype");
    final int _cursorIndexOfSeriesAfterCount = CursorUtil.getColumnIndex(cursor, "seriesaftercount");
    final int _cursorIndexOfSeriesWeekCount = CursorUtil.getColumnIndex(cursor, "seriesweekcount");
    final int _cursorIndexOfSeriesWeekMon = CursorUtil.getColumnIndex(cursor, "seriesweekmon");
    final int _cursorIndexOfSeriesWeekTue = CursorUtil.getColumnIndex(cursor, "seriesweektue");
    final int _cursorIndexOfSeriesWeekWed = CursorUtil.getColumnIndex(cursor, "seriesweekwed");
    final int _cursorIndexOfSeriesWeekThu = CursorUtil.getColumnIndex(cursor, "seriesweekthu");
    final int _cursorIndexOfSeriesWeekFri = CursorUtil.getColumnIndex(cursor, "seriesweekfri");
    final int _cursorIndexOfSeriesWeekSat = CursorUtil.getColumnIndex(cursor, "seriesweeksat");
    final int _cursorIndexOfSeriesWeekSun = CursorUtil.getColumnIndex(cursor, "seriesweeksun");
    final int _cursorIndexOfSeriesMonthType = CursorUtil.getColumnIndex(cursor, "seriesmonthtype");
    final int _cursorIndexOfSeriesMonthCount = CursorUtil.getColumnIndex(cursor, "seriesmonthcount");
    final int _cursorIndexOfSeriesMonthDay = CursorUtil.getColumnIndex(cursor, "seriesmonthday");
    final int _cursorIndexOfSeriesMonthWeekType = CursorUtil.getColumnIndex(cursor, "seriesmonthweektype");
    final int _cursorIndexOfSeriesMonthDayOfWeek = CursorUtil.getColumnIndex(cursor, "seriesmonthdayofweek");
    final int _cursorIndexOfSeriesYearType = CursorUtil.getColumnIndex(cursor, "seriesyeartype");
    final int _cursorIndexOfSeriesYearMonth = CursorUtil.getColumnIndex(cursor, "seriesyearmonth");
    final int _cursorIndexOfSeriesYearMonthDay = CursorUtil.getColumnIndex(cursor, "seriesyearmonthday");
    final int _cursorIndexOfSeriesYearWeekType = CursorUtil.getColumnIndex(cursor, "seriesyearweektype");
    final int _cursorIndexOfSeriesYearDayOfWeek = CursorUtil.getColumnIndex(cursor, "seriesyeardayofweek");
    final int _cursorIndexOfSeriesEnd = CursorUtil.getColumnIndex(cursor, "seriesend");
    final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndex(cursor, "__usn_entity");
    final int _cursorIndexOfUsnFieldUidParent = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_parent");
    final int _cursorIndexOfUsnFieldEmailPerformer = CursorUtil.getColumnIndex(cursor, "__usn_field_email_performer");
    final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndex(cursor, "__usn_field_name");
    final int _cursorIndexOfUsnFieldComment = CursorUtil.getColumnIndex(cursor, "__usn_field_comment");
    final int _cursorIndexOfUsnFieldStatus = CursorUtil.getColumnIndex(cursor, "__usn_field_status");
    final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_order");
    final int _cursorIndexOfUsnFieldUidProject = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_project");
    final int _cursorIndexOfUsnFieldUidMarker = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_marker");
    final int _cursorIndexOfUsnFieldTerm = CursorUtil.getColumnIndex(cursor, "__usn_field_term");
    final int _cursorIndexOfUsnFieldRead = CursorUtil.getColumnIndex(cursor, "__usn_field_readed");
    final int _cursorIndexOfUsnFieldCollapsed = CursorUtil.getColumnIndex(cursor, "__usn_field_collapsed");
    final int _cursorIndexOfUsnFieldCustomerOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_customer_order");
    final int _cursorIndexOfUsnFieldCustomerTerm = CursorUtil.getColumnIndex(cursor, "__usn_field_customer_term");
    final int _cursorIndexOfUsnFieldCategories = CursorUtil.getColumnIndex(cursor, "__usn_field_categories");
    final int _cursorIndexOfUsnFieldCreateTime = CursorUtil.getColumnIndex(cursor, "__usn_field_createtime");
    final int _cursorIndexOfUsnFieldPerformTime = CursorUtil.getColumnIndex(cursor, "__usn_field_performtime");
    final int _cursorIndexOfUsnFieldCompleteTime = CursorUtil.getColumnIndex(cursor, "__usn_field_completetime");
    final int _cursorIndexOfUsnFieldSeries = CursorUtil.getColumnIndex(cursor, "__usn_field_series");
    final int _cursorIndexOfIsPerformerRead = CursorUtil.getColumnIndex(cursor, "performerreaded");
    final int _cursorIndexOfUsnFieldIsPerformerRead = CursorUtil.getColumnIndex(cursor, "__usn_field_performerreaded");
    final int _cursorIndexOfOrderNew = CursorUtil.getColumnIndex(cursor, "ordernew");
    final int _cursorIndexOfUsnOrderNew = CursorUtil.getColumnIndex(cursor, "__usn_field_order_new");
    final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndex(cursor, "userorder");
    final int _cursorIndexOfMarkerOrder = CursorUtil.getColumnIndex(cursor, "markerorder");
    final int _cursorIndexOfIsUseTerm = CursorUtil.getColumnIndex(cursor, "isuseterm");
    final int _cursorIndexOfIsUseTermCustomer = CursorUtil.getColumnIndex(cursor, "isusetermcustomer");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfPlan = CursorUtil.getColumnIndex(cursor, "plan");
    final int _cursorIndexOfInWorkTime = CursorUtil.getColumnIndex(cursor, "inworktime");
    final int _cursorIndexOfUsnTime = CursorUtil.getColumnIndex(cursor, "__usn_field_time");
    final int _cursorIndexOfUsnPlan = CursorUtil.getColumnIndex(cursor, "__usn_field_plan");
    final int _cursorIndexOfUsnInWorkTime = CursorUtil.getColumnIndex(cursor, "__usn_field_inworktime");
    final int _cursorIndexOfFocus = CursorUtil.getColumnIndex(cursor, "focus");
    final int _cursorIndexOfUsnFieldFocus = CursorUtil.getColumnIndex(cursor, "__usn_field_focus");
    final int _cursorIndexOfEmails = CursorUtil.getColumnIndex(cursor, "emails");
    final int _cursorIndexOfUsnFieldListMembers = CursorUtil.getColumnIndex(cursor, "__usn_field_list_members");
    final int _cursorIndexOfChecklist = CursorUtil.getColumnIndex(cursor, "checklist");
    final int _cursorIndexOfUsnFieldChecklist = CursorUtil.getColumnIndex(cursor, "__usn_field_checklist");
    final Integer _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1 || cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1 || cursor.isNull(_cursorIndexOfUid)) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final String _tmpUidParent;
    if (_cursorIndexOfUidParent == -1 || cursor.isNull(_cursorIndexOfUidParent)) {
      _tmpUidParent = null;
    } else {
      _tmpUidParent = cursor.getString(_cursorIndexOfUidParent);
    }
    final Boolean _tmpIsCollapsed;
    if (_cursorIndexOfIsCollapsed == -1 || cursor.isNull(_cursorIndexOfIsCollapsed)) {
      _tmpIsCollapsed = null;
    } else {
      _tmpIsCollapsed = cursor.getInt(_cursorIndexOfIsCollapsed) != 0;
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1 || cursor.isNull(_cursorIndexOfComment)) {
      _tmpComment = null;
    } else {
      _tmpComment = cursor.getString(_cursorIndexOfComment);
    }
    final Integer _tmpStatus;
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final Date _tmpTermBegin;
    if (_cursorIndexOfTermBegin == -1 || cursor.isNull(_cursorIndexOfTermBegin)) {
      _tmpTermBegin = null;
    } else {
      _tmpTermBegin = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermBegin));
    }
    final Date _tmpTermEnd;
    if (_cursorIndexOfTermEnd == -1 || cursor.isNull(_cursorIndexOfTermEnd)) {
      _tmpTermEnd = null;
    } else {
      _tmpTermEnd = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermEnd));
    }
    final String _tmpEmailPerformer;
    if (_cursorIndexOfEmailPerformer == -1 || cursor.isNull(_cursorIndexOfEmailPerformer)) {
      _tmpEmailPerformer = null;
    } else {
      _tmpEmailPerformer = cursor.getString(_cursorIndexOfEmailPerformer);
    }
    final String _tmpUidProject;
    if (_cursorIndexOfUidProject == -1 || cursor.isNull(_cursorIndexOfUidProject)) {
      _tmpUidProject = null;
    } else {
      _tmpUidProject = cursor.getString(_cursorIndexOfUidProject);
    }
    final String _tmpUidMarker;
    if (_cursorIndexOfUidMarker == -1 || cursor.isNull(_cursorIndexOfUidMarker)) {
      _tmpUidMarker = null;
    } else {
      _tmpUidMarker = cursor.getString(_cursorIndexOfUidMarker);
    }
    final Boolean _tmpIsRead;
    if (_cursorIndexOfIsRead == -1 || cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
    }
    final Integer _tmpOrderCustomer;
    if (_cursorIndexOfOrderCustomer == -1 || cursor.isNull(_cursorIndexOfOrderCustomer)) {
      _tmpOrderCustomer = null;
    } else {
      _tmpOrderCustomer = cursor.getInt(_cursorIndexOfOrderCustomer);
    }
    final Date _tmpTermBeginCustomer;
    if (_cursorIndexOfTermBeginCustomer == -1 || cursor.isNull(_cursorIndexOfTermBeginCustomer)) {
      _tmpTermBeginCustomer = null;
    } else {
      _tmpTermBeginCustomer = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermBeginCustomer));
    }
    final Date _tmpTermEndCustomer;
    if (_cursorIndexOfTermEndCustomer == -1 || cursor.isNull(_cursorIndexOfTermEndCustomer)) {
      _tmpTermEndCustomer = null;
    } else {
      _tmpTermEndCustomer = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermEndCustomer));
    }
    final String _tmpEmailCustomer;
    if (_cursorIndexOfEmailCustomer == -1 || cursor.isNull(_cursorIndexOfEmailCustomer)) {
      _tmpEmailCustomer = null;
    } else {
      _tmpEmailCustomer = cursor.getString(_cursorIndexOfEmailCustomer);
    }
    final String _tmpCategories;
    if (_cursorIndexOfCategories == -1 || cursor.isNull(_cursorIndexOfCategories)) {
      _tmpCategories = null;
    } else {
      _tmpCategories = cursor.getString(_cursorIndexOfCategories);
    }
    final Date _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1 || cursor.isNull(_cursorIndexOfCreateTime)) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfCreateTime));
    }
    final Date _tmpPerformTime;
    if (_cursorIndexOfPerformTime == -1 || cursor.isNull(_cursorIndexOfPerformTime)) {
      _tmpPerformTime = null;
    } else {
      _tmpPerformTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfPerformTime));
    }
    final Date _tmpCompleteTime;
    if (_cursorIndexOfCompleteTime == -1 || cursor.isNull(_cursorIndexOfCompleteTime)) {
      _tmpCompleteTime = null;
    } else {
      _tmpCompleteTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfCompleteTime));
    }
    final Integer _tmpSeriesType;
    if (_cursorIndexOfSeriesType == -1 || cursor.isNull(_cursorIndexOfSeriesType)) {
      _tmpSeriesType = null;
    } else {
      _tmpSeriesType = cursor.getInt(_cursorIndexOfSeriesType);
    }
    final Integer _tmpSeriesAfterType;
    if (_cursorIndexOfSeriesAfterType == -1 || cursor.isNull(_cursorIndexOfSeriesAfterType)) {
      _tmpSeriesAfterType = null;
    } else {
      _tmpSeriesAfterType = cursor.getInt(_cursorIndexOfSeriesAfterType);
    }
    final Integer _tmpSeriesAfterCount;
    if (_cursorIndexOfSeriesAfterCount == -1 || cursor.isNull(_cursorIndexOfSeriesAfterCount)) {
      _tmpSeriesAfterCount = null;
    } else {
      _tmpSeriesAfterCount = cursor.getInt(_cursorIndexOfSeriesAfterCount);
    }
    final Integer _tmpSeriesWeekCount;
    if (_cursorIndexOfSeriesWeekCount == -1 || cursor.isNull(_cursorIndexOfSeriesWeekCount)) {
      _tmpSeriesWeekCount = null;
    } else {
      _tmpSeriesWeekCount = cursor.getInt(_cursorIndexOfSeriesWeekCount);
    }
    final Boolean _tmpSeriesWeekMon;
    if (_cursorIndexOfSeriesWeekMon == -1 || cursor.isNull(_cursorIndexOfSeriesWeekMon)) {
      _tmpSeriesWeekMon = null;
    } else {
      _tmpSeriesWeekMon = cursor.getInt(_cursorIndexOfSeriesWeekMon) != 0;
    }
    final Boolean _tmpSeriesWeekTue;
    if (_cursorIndexOfSeriesWeekTue == -1 || cursor.isNull(_cursorIndexOfSeriesWeekTue)) {
      _tmpSeriesWeekTue = null;
    } else {
      _tmpSeriesWeekTue = cursor.getInt(_cursorIndexOfSeriesWeekTue) != 0;
    }
    final Boolean _tmpSeriesWeekWed;
    if (_cursorIndexOfSeriesWeekWed == -1 || cursor.isNull(_cursorIndexOfSeriesWeekWed)) {
      _tmpSeriesWeekWed = null;
    } else {
      _tmpSeriesWeekWed = cursor.getInt(_cursorIndexOfSeriesWeekWed) != 0;
    }
    final Boolean _tmpSeriesWeekThu;
    if (_cursorIndexOfSeriesWeekThu == -1 || cursor.isNull(_cursorIndexOfSeriesWeekThu)) {
      _tmpSeriesWeekThu = null;
    } else {
      _tmpSeriesWeekThu = cursor.getInt(_cursorIndexOfSeriesWeekThu) != 0;
    }
    final Boolean _tmpSeriesWeekFri;
    if (_cursorIndexOfSeriesWeekFri == -1 || cursor.isNull(_cursorIndexOfSeriesWeekFri)) {
      _tmpSeriesWeekFri = null;
    } else {
      _tmpSeriesWeekFri = cursor.getInt(_cursorIndexOfSeriesWeekFri) != 0;
    }
    final Boolean _tmpSeriesWeekSat;
    if (_cursorIndexOfSeriesWeekSat == -1 || cursor.isNull(_cursorIndexOfSeriesWeekSat)) {
      _tmpSeriesWeekSat = null;
    } else {
      _tmpSeriesWeekSat = cursor.getInt(_cursorIndexOfSeriesWeekSat) != 0;
    }
    final Boolean _tmpSeriesWeekSun;
    if (_cursorIndexOfSeriesWeekSun == -1 || cursor.isNull(_cursorIndexOfSeriesWeekSun)) {
      _tmpSeriesWeekSun = null;
    } else {
      _tmpSeriesWeekSun = cursor.getInt(_cursorIndexOfSeriesWeekSun) != 0;
    }
    final Integer _tmpSeriesMonthType;
    if (_cursorIndexOfSeriesMonthType == -1 || cursor.isNull(_cursorIndexOfSeriesMonthType)) {
      _tmpSeriesMonthType = null;
    } else {
      _tmpSeriesMonthType = cursor.getInt(_cursorIndexOfSeriesMonthType);
    }
    final Integer _tmpSeriesMonthCount;
    if (_cursorIndexOfSeriesMonthCount == -1 || cursor.isNull(_cursorIndexOfSeriesMonthCount)) {
      _tmpSeriesMonthCount = null;
    } else {
      _tmpSeriesMonthCount = cursor.getInt(_cursorIndexOfSeriesMonthCount);
    }
    final Integer _tmpSeriesMonthDay;
    if (_cursorIndexOfSeriesMonthDay == -1 || cursor.isNull(_cursorIndexOfSeriesMonthDay)) {
      _tmpSeriesMonthDay = null;
    } else {
      _tmpSeriesMonthDay = cursor.getInt(_cursorIndexOfSeriesMonthDay);
    }
    final Integer _tmpSeriesMonthWeekType;
    if (_cursorIndexOfSeriesMonthWeekType == -1 || cursor.isNull(_cursorIndexOfSeriesMonthWeekType)) {
      _tmpSeriesMonthWeekType = null;
    } else {
      _tmpSeriesMonthWeekType = cursor.getInt(_cursorIndexOfSeriesMonthWeekType);
    }
    final Integer _tmpSeriesMonthDayOfWeek;
    if (_cursorIndexOfSeriesMonthDayOfWeek == -1 || cursor.isNull(_cursorIndexOfSeriesMonthDayOfWeek)) {
      _tmpSeriesMonthDayOfWeek = null;
    } else {
      _tmpSeriesMonthDayOfWeek = cursor.getInt(_cursorIndexOfSeriesMonthDayOfWeek);
    }
    final Integer _tmpSeriesYearType;
    if (_cursorIndexOfSeriesYearType == -1 || cursor.isNull(_cursorIndexOfSeriesYearType)) {
      _tmpSeriesYearType = null;
    } else {
      _tmpSeriesYearType = cursor.getInt(_cursorIndexOfSeriesYearType);
    }
    final Integer _tmpSeriesYearMonth;
    if (_cursorIndexOfSeriesYearMonth == -1 || cursor.isNull(_cursorIndexOfSeriesYearMonth)) {
      _tmpSeriesYearMonth = null;
    } else {
      _tmpSeriesYearMonth = cursor.getInt(_cursorIndexOfSeriesYearMonth);
    }
    final Integer _tmpSeriesYearMonthDay;
    if (_cursorIndexOfSeriesYearMonthDay == -1 || cursor.isNull(_cursorIndexOfSeriesYearMonthDay)) {
      _tmpSeriesYearMonthDay = null;
    } else {
      _tmpSeriesYearMonthDay = cursor.getInt(_cursorIndexOfSeriesYearMonthDay);
    }
    final Integer _tmpSeriesYearWeekType;
    if (_cursorIndexOfSeriesYearWeekType == -1 || cursor.isNull(_cursorIndexOfSeriesYearWeekType)) {
      _tmpSeriesYearWeekType = null;
    } else {
      _tmpSeriesYearWeekType = cursor.getInt(_cursorIndexOfSeriesYearWeekType);
    }
    final Integer _tmpSeriesYearDayOfWeek;
    if (_cursorIndexOfSeriesYearDayOfWeek == -1 || cursor.isNull(_cursorIndexOfSeriesYearDayOfWeek)) {
      _tmpSeriesYearDayOfWeek = null;
    } else {
      _tmpSeriesYearDayOfWeek = cursor.getInt(_cursorIndexOfSeriesYearDayOfWeek);
    }
    final Date _tmpSeriesEnd;
    if (_cursorIndexOfSeriesEnd == -1 || cursor.isNull(_cursorIndexOfSeriesEnd)) {
      _tmpSeriesEnd = null;
    } else {
      _tmpSeriesEnd = __dateConverter.toDate(cursor.getLong(_cursorIndexOfSeriesEnd));
    }
    final Integer _tmpUsnEntity;
    if (_cursorIndexOfUsnEntity == -1 || cursor.isNull(_cursorIndexOfUsnEntity)) {
      _tmpUsnEntity = null;
    } else {
      _tmpUsnEntity = cursor.getInt(_cursorIndexOfUsnEntity);
    }
    final Integer _tmpUsnFieldUidParent;
    if (_cursorIndexOfUsnFieldUidParent == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidParent)) {
      _tmpUsnFieldUidParent = null;
    } else {
      _tmpUsnFieldUidParent = cursor.getInt(_cursorIndexOfUsnFieldUidParent);
    }
    final Integer _tmpUsnFieldEmailPerformer;
    if (_cursorIndexOfUsnFieldEmailPerformer == -1 || cursor.isNull(_cursorIndexOfUsnFieldEmailPerformer)) {
      _tmpUsnFieldEmailPerformer = null;
    } else {
      _tmpUsnFieldEmailPerformer = cursor.getInt(_cursorIndexOfUsnFieldEmailPerformer);
    }
    final Integer _tmpUsnFieldName;
    if (_cursorIndexOfUsnFieldName == -1 || cursor.isNull(_cursorIndexOfUsnFieldName)) {
      _tmpUsnFieldName = null;
    } else {
      _tmpUsnFieldName = cursor.getInt(_cursorIndexOfUsnFieldName);
    }
    final Integer _tmpUsnFieldComment;
    if (_cursorIndexOfUsnFieldComment == -1 || cursor.isNull(_cursorIndexOfUsnFieldComment)) {
      _tmpUsnFieldComment = null;
    } else {
      _tmpUsnFieldComment = cursor.getInt(_cursorIndexOfUsnFieldComment);
    }
    final Integer _tmpUsnFieldStatus;
    if (_cursorIndexOfUsnFieldStatus == -1 || cursor.isNull(_cursorIndexOfUsnFieldStatus)) {
      _tmpUsnFieldStatus = null;
    } else {
      _tmpUsnFieldStatus = cursor.getInt(_cursorIndexOfUsnFieldStatus);
    }
    final Integer _tmpUsnFieldOrder;
    if (_cursorIndexOfUsnFieldOrder == -1 || cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
      _tmpUsnFieldOrder = null;
    } else {
      _tmpUsnFieldOrder = cursor.getInt(_cursorIndexOfUsnFieldOrder);
    }
    final Integer _tmpUsnFieldUidProject;
    if (_cursorIndexOfUsnFieldUidProject == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidProject)) {
      _tmpUsnFieldUidProject = null;
    } else {
      _tmpUsnFieldUidProject = cursor.getInt(_cursorIndexOfUsnFieldUidProject);
    }
    final Integer _tmpUsnFieldUidMarker;
    if (_cursorIndexOfUsnFieldUidMarker == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidMarker)) {
      _tmpUsnFieldUidMarker = null;
    } else {
      _tmpUsnFieldUidMarker = cursor.getInt(_cursorIndexOfUsnFieldUidMarker);
    }
    final Integer _tmpUsnFieldTerm;
    if (_cursorIndexOfUsnFieldTerm == -1 || cursor.isNull(_cursorIndexOfUsnFieldTerm)) {
      _tmpUsnFieldTerm = null;
    } else {
      _tmpUsnFieldTerm = cursor.getInt(_cursorIndexOfUsnFieldTerm);
    }
    final Integer _tmpUsnFieldRead;
    if (_cursorIndexOfUsnFieldRead == -1 || cursor.isNull(_cursorIndexOfUsnFieldRead)) {
      _tmpUsnFieldRead = null;
    } else {
      _tmpUsnFieldRead = cursor.getInt(_cursorIndexOfUsnFieldRead);
    }
    final Integer _tmpUsnFieldCollapsed;
    if (_cursorIndexOfUsnFieldCollapsed == -1 || cursor.isNull(_cursorIndexOfUsnFieldCollapsed)) {
      _tmpUsnFieldCollapsed = null;
    } else {
      _tmpUsnFieldCollapsed = cursor.getInt(_cursorIndexOfUsnFieldCollapsed);
    }
    final Integer _tmpUsnFieldCustomerOrder;
    if (_cursorIndexOfUsnFieldCustomerOrder == -1 || cursor.isNull(_cursorIndexOfUsnFieldCustomerOrder)) {
      _tmpUsnFieldCustomerOrder = null;
    } else {
      _tmpUsnFieldCustomerOrder = cursor.getInt(_cursorIndexOfUsnFieldCustomerOrder);
    }
    final Integer _tmpUsnFieldCustomerTerm;
    if (_cursorIndexOfUsnFieldCustomerTerm == -1 || cursor.isNull(_cursorIndexOfUsnFieldCustomerTerm)) {
      _tmpUsnFieldCustomerTerm = null;
    } else {
      _tmpUsnFieldCustomerTerm = cursor.getInt(_cursorIndexOfUsnFieldCustomerTerm);
    }
    final Integer _tmpUsnFieldCategories;
    if (_cursorIndexOfUsnFieldCategories == -1 || cursor.isNull(_cursorIndexOfUsnFieldCategories)) {
      _tmpUsnFieldCategories = null;
    } else {
      _tmpUsnFieldCategories = cursor.getInt(_cursorIndexOfUsnFieldCategories);
    }
    final Integer _tmpUsnFieldCreateTime;
    if (_cursorIndexOfUsnFieldCreateTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldCreateTime)) {
      _tmpUsnFieldCreateTime = null;
    } else {
      _tmpUsnFieldCreateTime = cursor.getInt(_cursorIndexOfUsnFieldCreateTime);
    }
    final Integer _tmpUsnFieldPerformTime;
    if (_cursorIndexOfUsnFieldPerformTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldPerformTime)) {
      _tmpUsnFieldPerformTime = null;
    } else {
      _tmpUsnFieldPerformTime = cursor.getInt(_cursorIndexOfUsnFieldPerformTime);
    }
    final Integer _tmpUsnFieldCompleteTime;
    if (_cursorIndexOfUsnFieldCompleteTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldCompleteTime)) {
      _tmpUsnFieldCompleteTime = null;
    } else {
      _tmpUsnFieldCompleteTime = cursor.getInt(_cursorIndexOfUsnFieldCompleteTime);
    }
    final Integer _tmpUsnFieldSeries;
    if (_cursorIndexOfUsnFieldSeries == -1 || cursor.isNull(_cursorIndexOfUsnFieldSeries)) {
      _tmpUsnFieldSeries = null;
    } else {
      _tmpUsnFieldSeries = cursor.getInt(_cursorIndexOfUsnFieldSeries);
    }
    final Boolean _tmpIsPerformerRead;
    if (_cursorIndexOfIsPerformerRead == -1 || cursor.isNull(_cursorIndexOfIsPerformerRead)) {
      _tmpIsPerformerRead = null;
    } else {
      _tmpIsPerformerRead = cursor.getInt(_cursorIndexOfIsPerformerRead) != 0;
    }
    final Integer _tmpUsnFieldIsPerformerRead;
    if (_cursorIndexOfUsnFieldIsPerformerRead == -1 || cursor.isNull(_cursorIndexOfUsnFieldIsPerformerRead)) {
      _tmpUsnFieldIsPerformerRead = null;
    } else {
      _tmpUsnFieldIsPerformerRead = cursor.getInt(_cursorIndexOfUsnFieldIsPerformerRead);
    }
    final Double _tmpOrderNew;
    if (_cursorIndexOfOrderNew == -1 || cursor.isNull(_cursorIndexOfOrderNew)) {
      _tmpOrderNew = null;
    } else {
      _tmpOrderNew = cursor.getDouble(_cursorIndexOfOrderNew);
    }
    final Integer _tmpUsnOrderNew;
    if (_cursorIndexOfUsnOrderNew == -1 || cursor.isNull(_cursorIndexOfUsnOrderNew)) {
      _tmpUsnOrderNew = null;
    } else {
      _tmpUsnOrderNew = cursor.getInt(_cursorIndexOfUsnOrderNew);
    }
    final Integer _tmpUserOrder;
    if (_cursorIndexOfUserOrder == -1 || cursor.isNull(_cursorIndexOfUserOrder)) {
      _tmpUserOrder = null;
    } else {
      _tmpUserOrder = cursor.getInt(_cursorIndexOfUserOrder);
    }
    final Integer _tmpMarkerOrder;
    if (_cursorIndexOfMarkerOrder == -1 || cursor.isNull(_cursorIndexOfMarkerOrder)) {
      _tmpMarkerOrder = null;
    } else {
      _tmpMarkerOrder = cursor.getInt(_cursorIndexOfMarkerOrder);
    }
    final Integer _tmpIsUseTerm;
    if (_cursorIndexOfIsUseTerm == -1 || cursor.isNull(_cursorIndexOfIsUseTerm)) {
      _tmpIsUseTerm = null;
    } else {
      _tmpIsUseTerm = cursor.getInt(_cursorIndexOfIsUseTerm);
    }
    final Integer _tmpIsUseTermCustomer;
    if (_cursorIndexOfIsUseTermCustomer == -1 || cursor.isNull(_cursorIndexOfIsUseTermCustomer)) {
      _tmpIsUseTermCustomer = null;
    } else {
      _tmpIsUseTermCustomer = cursor.getInt(_cursorIndexOfIsUseTermCustomer);
    }
    final Integer _tmpTime;
    if (_cursorIndexOfTime == -1 || cursor.isNull(_cursorIndexOfTime)) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getInt(_cursorIndexOfTime);
    }
    final Integer _tmpPlan;
    if (_cursorIndexOfPlan == -1 || cursor.isNull(_cursorIndexOfPlan)) {
      _tmpPlan = null;
    } else {
      _tmpPlan = cursor.getInt(_cursorIndexOfPlan);
    }
    final Date _tmpInWorkTime;
    if (_cursorIndexOfInWorkTime == -1 || cursor.isNull(_cursorIndexOfInWorkTime)) {
      _tmpInWorkTime = null;
    } else {
      _tmpInWorkTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfInWorkTime));
    }
    final Integer _tmpUsnTime;
    if (_cursorIndexOfUsnTime == -1 || cursor.isNull(_cursorIndexOfUsnTime)) {
      _tmpUsnTime = null;
    } else {
      _tmpUsnTime = cursor.getInt(_cursorIndexOfUsnTime);
    }
    final Integer _tmpUsnPlan;
    if (_cursorIndexOfUsnPlan == -1 || cursor.isNull(_cursorIndexOfUsnPlan)) {
      _tmpUsnPlan = null;
    } else {
      _tmpUsnPlan = cursor.getInt(_cursorIndexOfUsnPlan);
    }
    final Integer _tmpUsnInWorkTime;
    if (_cursorIndexOfUsnInWorkTime == -1 || cursor.isNull(_cursorIndexOfUsnInWorkTime)) {
      _tmpUsnInWorkTime = null;
    } else {
      _tmpUsnInWorkTime = cursor.getInt(_cursorIndexOfUsnInWorkTime);
    }
    final Boolean _tmpFocus;
    if (_cursorIndexOfFocus == -1 || cursor.isNull(_cursorIndexOfFocus)) {
      _tmpFocus = null;
    } else {
      _tmpFocus = cursor.getInt(_cursorIndexOfFocus) != 0;
    }
    final Integer _tmpUsnFieldFocus;
    if (_cursorIndexOfUsnFieldFocus == -1 || cursor.isNull(_cursorIndexOfUsnFieldFocus)) {
      _tmpUsnFieldFocus = null;
    } else {
      _tmpUsnFieldFocus = cursor.getInt(_cursorIndexOfUsnFieldFocus);
    }
    final String _tmpEmails;
    if (_cursorIndexOfEmails == -1 || cursor.isNull(_cursorIndexOfEmails)) {
      _tmpEmails = null;
    } else {
      _tmpEmails = cursor.getString(_cursorIndexOfEmails);
    }
    final Integer _tmpUsnFieldListMembers;
    if (_cursorIndexOfUsnFieldListMembers == -1 || cursor.isNull(_cursorIndexOfUsnFieldListMembers)) {
      _tmpUsnFieldListMembers = null;
    } else {
      _tmpUsnFieldListMembers = cursor.getInt(_cursorIndexOfUsnFieldListMembers);
    }
    final String _tmpChecklist;
    if (_cursorIndexOfChecklist == -1 || cursor.isNull(_cursorIndexOfChecklist)) {
      _tmpChecklist = null;
    } else {
      _tmpChecklist = cursor.getString(_cursorIndexOfChecklist);
    }
    final Integer _tmpUsnFieldChecklist;
    if (_cursorIndexOfUsnFieldChecklist == -1 || cursor.isNull(_cursorIndexOfUsnFieldChecklist)) {
      _tmpUsnFieldChecklist = null;
    } else {
      _tmpUsnFieldChecklist = cursor.getInt(_cursorIndexOfUsnFieldChecklist);
    }
    return new LTaskEntity(_tmpId,_tmpOrder,_tmpUid,_tmpUidParent,_tmpIsCollapsed,_tmpName,_tmpComment,_tmpStatus,_tmpTermBegin,_tmpTermEnd,_tmpEmailPerformer,_tmpUidProject,_tmpUidMarker,_tmpIsRead,_tmpOrderCustomer,_tmpTermBeginCustomer,_tmpTermEndCustomer,_tmpEmailCustomer,_tmpCategories,_tmpCreateTime,_tmpPerformTime,_tmpCompleteTime,_tmpSeriesType,_tmpSeriesAfterType,_tmpSeriesAfterCount,_tmpSeriesWeekCount,_tmpSeriesWeekMon,_tmpSeriesWeekTue,_tmpSeriesWeekWed,_tmpSeriesWeekThu,_tmpSeriesWeekFri,_tmpSeriesWeekSat,_tmpSeriesWeekSun,_tmpSeriesMonthType,_tmpSeriesMonthCount,_tmpSeriesMonthDay,_tmpSeriesMonthWeekType,_tmpSeriesMonthDayOfWeek,_tmpSeriesYearType,_tmpSeriesYearMonth,_tmpSeriesYearMonthDay,_tmpSeriesYearWeekType,_tmpSeriesYearDayOfWeek,_tmpSeriesEnd,_tmpUsnEntity,_tmpUsnFieldUidParent,_tmpUsnFieldEmailPerformer,_tmpUsnFieldName,_tmpUsnFieldComment,_tmpUsnFieldStatus,_tmpUsnFieldOrder,_tmpUsnFieldUidProject,_tmpUsnFieldUidMarker,_tmpUsnFieldTerm,_tmpUsnFieldRead,_tmpUsnFieldCollapsed,_tmpUsnFieldCustomerOrder,_tmpUsnFieldCustomerTerm,_tmpUsnFieldCategories,_tmpUsnFieldCreateTime,_tmpUsnFieldPerformTime,_tmpUsnFieldCompleteTime,_tmpUsnFieldSeries,_tmpIsPerformerRead,_tmpUsnFieldIsPerformerRead,_tmpOrderNew,_tmpUsnOrderNew,_tmpUserOrder,_tmpMarkerOrder,_tmpIsUseTerm,_tmpIsUseTermCustomer,_tmpTime,_tmpPlan,_tmpInWorkTime,_tmpUsnTime,_tmpUsnPlan,_tmpUsnInWorkTime,_tmpFocus,_tmpUsnFieldFocus,_tmpEmails,_tmpUsnFieldListMembers,_tmpChecklist,_tmpUsnFieldChecklist);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
