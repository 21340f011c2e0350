/*
 * Lets the user pick one term (a begin and end time in milliseconds) for a list of tasks, using a
 * calendar view, date and time buttons and two reset buttons. All edits go through mTermBegin and
 * mTermEnd. Calendar taps, button clicks and results from PickDateDialog or PickTimeDialog (which
 * arrive in onReceivingObjects) rewrite the pair, and updateViews then redraws the labels. A begin
 * equal to the value set by newInstance means there is no term, and a pair that isWholeDayTask
 * accepts means a date with no time of day. Pressing OK copies the term into every task and passes
 * the list on under CODE.
 */
package com.renvera.galdera.modern.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.renvera.galdera.R;
import com.renvera.galdera.interfaces.ObjectsReceiver;
import com.renvera.galdera.modern.domains.lion.LTask;
import com.renvera.galdera.modern.helper.TimeHelper;
import com.renvera.galdera.utils.Utils;
import com.renvera.galdera.views.LTCalendarView;
import com.galdera.data.entities.CalendarDataEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MultiTasksTermDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnClickListener, ObjectsReceiver {

    /**
     * Tags this dialog's result when the edited tasks are handed on through receiveObjects.
     */
    public static final int CODE = R.id.multi_dialog_task_term;
    private static final String EXTRA_TASKS = "EXTRA_TASKS";
    private static final String EXTRA_TERM_BEGIN = "EXTRA_TERM_BEGIN";
    private static final String EXTRA_TERM_END = "EXTRA_TERM_END";

    private ArrayList<LTask> mTasks;

    /**
     * When a time is chosen, begin and end hold the same instant; when only a date is chosen, they
     * hold the two bounds from setTimeTo.
     */
    private long mTermBegin;
    private long mTermEnd;
    private LTCalendarView mCalendarView;
    private TextView mSelectedDate;
    private TextView mSelectedTime;
    /**
     * Scratch calendar shared by setTimeTo, onDateSelected and the time button, so its value is
     * whatever the last of these left in it.
     */
    private Calendar mCalendar;
    private StringBuilder mStringBuilder;
    private TimeHelper mTimeHelper;
    private Date mDate;

    /**
     * Both formatters use DEFAULT_TIME_ZONE, so the time label is shown in the same zone that
     * mCalendar works in.
     */
    private static final SimpleDateFormat SDF_24H = getSimpleDateFormat(true);
    private static final SimpleDateFormat SDF_12H = getSimpleDateFormat(false);

    public static MultiTasksTermDialog newInstance(Fragment target, ArrayList<LTask> tasks) {

        // The begin and end pair below is the "without term" state, which updateViews and the
        // click handlers test for by comparing the begin value.
        Bundle args = new Bundle(3);

        args.putSerializable(EXTRA_TASKS, tasks);
        // start without a term
        args.putSerializable(EXTRA_TERM_BEGIN, -2208988800000L);
        args.putSerializable(EXTRA_TERM_END, 221845478399000L);

        MultiTasksTermDialog dialog = new MultiTasksTermDialog();
        dialog.setTargetFragment(target, 0);
        dialog.setArguments(args);

        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the arguments supply the same keys; after
        // recreation the values saved by onSaveInstanceState are used, which keeps the user's
        // edits.
        if (savedInstanceState == null)
            savedInstanceState = getArguments();

        mTasks = (ArrayList<LTask>) savedInstanceState.getSerializable(EXTRA_TASKS);
        // Casting to Long and unboxing throws NullPointerException if the key is missing from the
        // bundle.
        mTermBegin = (Long) savedInstanceState.getSerializable(EXTRA_TERM_BEGIN);
        mTermEnd = (Long) savedInstanceState.getSerializable(EXTRA_TERM_END);
        mTimeHelper = TimeHelper.getInstance();
        mStringBuilder = new StringBuilder();
        mCalendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE);
        mDate = new Date();
        int offset = new Date().getTimezoneOffset() / 60;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.set_term_dialog_new, null);
        mSelectedDate = rootView.findViewById(R.id.btn_select_date);
        mSelectedTime = rootView.findViewById(R.id.btn_select_time);

        rootView.findViewById(R.id.btn_without_term).setOnClickListener(this);
        rootView.findViewById(R.id.btn_without_time).setOnClickListener(this);
        mSelectedDate.setOnClickListener(this);
        mSelectedTime.setOnClickListener(this);

        updateViews();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getSettings().getLTCalendarWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mCalendarView = new LTCalendarView(getActivity(), new LTCalendarView.OnCalendarDateSelectedListener() {
            @Override
            public void subscribe(List<Long> datesTime, Function1<? super List<CalendarDataEntity>, Unit> action) {

            }

            @Override
            public void onDateSelected(Date date) {
                // If a timed term exists, the tapped day keeps the old hour and minute, and begin
                // and end both become that instant. For example, 14:30 on the 3rd with a tap on
                // the 10th gives 14:30 on the 10th. Otherwise the tapped day becomes a whole-day
                // term through setTimeTo.
                if (!(mTermBegin == -2208988800000L) && !(mTimeHelper.isWholeDayTask(mTermBegin, mTermEnd))) {
                    Calendar briefCalendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE);
                    briefCalendar.setTime(new Date(mTermBegin));
                    mCalendar.setTimeInMillis(date.getTime());
                    mCalendar.set(Calendar.HOUR_OF_DAY, briefCalendar.get(Calendar.HOUR_OF_DAY));
                    mCalendar.set(Calendar.MINUTE, briefCalendar.get(Calendar.MINUTE));

                    mTermBegin = mCalendar.getTimeInMillis();
                    mTermEnd = mCalendar.getTimeInMillis();
                } else {
                    mTermBegin = setTimeTo(date.getTime(), true);
                    mTermEnd = setTimeTo(date.getTime(), false);
                }


                // In the else branch, setTimeTo was last called with false, so mCalendar holds the
                // rounded end and not the begin.
                getSettings().setFilterSelectedDate(mCalendar.getTimeInMillis());

                mCalendarView.setDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar, -1);
                updateViews();
            }

        }, false);

        mCalendarView.setLayoutParams(params);

        // When reopened with a term, the calendar shows that term's month and highlights its day;
        // with no term, it shows mCalendar's current month.
        if (mTermBegin != -2208988800000L) {
            mCalendarView.setDate(0, new Date(mTermBegin).getMonth(), mCalendar, -1);
            mCalendarView.setChosenDate(new Date(mTermBegin));
        } else {
            mCalendarView.setDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar, -1);
        }

        // The calendar sits above the inflated buttons, and the whole column scrolls when it is
        // taller than the dialog.
        LinearLayout rootalert = new LinearLayout(getActivity());
        rootalert.setOrientation(LinearLayout.VERTICAL);
        rootalert.setGravity(Gravity.CENTER_HORIZONTAL);
        rootalert.setBackgroundColor(Color.WHITE);
        rootalert.addView(mCalendarView);
        rootalert.addView(rootView);

        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(rootalert);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(scrollView);
        builder.setCancelable(true);
        // OK goes to onClick(DialogInterface, int); Cancel has no listener and just closes the
        // dialog.
        builder.setPositiveButton(R.string.btn_ok, this);
        builder.setNegativeButton(R.string.btn_cancel, null);

        return builder.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_TASKS, mTasks);
        // The term is saved separately from the views so that onCreate can restore an unconfirmed
        // edit.
        outState.putSerializable(EXTRA_TERM_BEGIN, mTermBegin);
        outState.putSerializable(EXTRA_TERM_END, mTermEnd);
        mCalendar = mCalendarView.getChosenDate();
    }

    /**
     * With no term, both labels show grey prompts. Otherwise the date label is built from
     * getCuteDateTitle, and the time label shows either a grey prompt (whole day) or the begin
     * time.
     */
    private void updateViews() {

        if (mTermBegin == -2208988800000L) {
            mSelectedDate.setText(R.string.select_date);
            mSelectedDate.setTextColor(Color.GRAY);
            mSelectedTime.setText(R.string.select_time);
            mSelectedTime.setTextColor(Color.GRAY);
        } else {
            mSelectedDate.setTextColor(Color.BLACK);
            Utils.clearStringBuilder(mStringBuilder);
            mDate.setTime(mTermBegin);
            SimpleDateFormat sdfPattern = new SimpleDateFormat("EEE");
            mDate.setHours(mDate.getHours());
            mStringBuilder.append(mTimeHelper.getCuteDateTitle(mDate));
            // The 24h or 12h pattern follows the device setting each time the labels are
            // refreshed.
            final SimpleDateFormat sdf = (DateFormat.is24HourFormat(getApp())) ? SDF_24H : SDF_12H;
            mDate.setTime(mTermBegin);

            if (mTimeHelper.isWholeDayTask(mTermBegin, mTermEnd)) {
                mSelectedTime.setTextColor(Color.GRAY);
                mSelectedTime.setText(R.string.select_time);
            } else {
                mSelectedTime.setTextColor(Color.BLACK);
                mSelectedTime.setText(sdf.format(mDate));
            }

            mSelectedDate.setText(mStringBuilder);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {//ok
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Every task gets the term and has its usn term counter raised by one. Tasks whose
                // customer email equals the settings user name also get the customer term fields
                // and counter.
                for (LTask task : mTasks) {
                    if (getSettings().getUserName().equals(task.getEmailCustomer())){
                        task.setTermBeginCustomer(mTermBegin);
                        task.setTermEndCustomer(mTermEnd);
                        task.setUsnFieldCustomerTerm(task.getUsnFieldCustomerTerm()+1);
                    }

                    task.setTermBegin(mTermBegin);
                    task.setTermEnd(mTermEnd);
                    task.setUsnFieldTerm(task.getUsnFieldTerm() + 1);
                }

                // The same list instance, now changed, is passed on with CODE.
                receiveObjects(CODE, mTasks);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select_time:
                Utils.hideInput(view);
                // A whole-day term opens the picker on the term's day at the current hour; the
                // minute argument 0 makes PickTimeDialog zero the minutes, so at 15:47 it opens at
                // 15:00. A timed term passes its begin twice, and since that value is nonzero its
                // minute is kept. With no term, the picker opens today at 09:00.
                if (mTermBegin != -2208988800000L) {
                    if (mTimeHelper.isWholeDayTask(mTermBegin, mTermEnd)) {

                        mCalendar.setTimeInMillis(mTermBegin);
                        Calendar cal = Calendar.getInstance();
                        mCalendar.set(Calendar.HOUR_OF_DAY, cal.getTime().getHours());
                        mCalendar.set(Calendar.MINUTE, cal.getTime().getMinutes());
                        PickTimeDialog.newInstance(MultiTasksTermDialog.this, mCalendar.getTimeInMillis(), 0)
                                .showDialog(getParentFragmentManager());
                    } else {
                        PickTimeDialog.newInstance(this, mTermBegin, mTermBegin)
                                .showDialog(getParentFragmentManager());
                    }
                } else {

                    mCalendar.setTimeInMillis(TimeHelper.currentTimeMillisWithoutTimeZone());

                    mCalendar.set(Calendar.HOUR_OF_DAY, 9);
                    mCalendar.set(Calendar.MINUTE, 0);
                    PickTimeDialog.newInstance(this, mCalendar.getTimeInMillis(), mCalendar.getTimeInMillis())
                            .showDialog(getParentFragmentManager());
                }
                return;
            case R.id.btn_select_date:
                // The picker is seeded with the current begin, which may be the "without term"
                // value.
                PickDateDialog.newInstance(this, mTermBegin)
                        .showDialog(getFragmentManager());

                return;
            case R.id.btn_without_time:

                // With no term there is nothing to strip, so the pair is left as the reset value.
                if (mTermBegin != -2208988800000L) {
                    mTermBegin = setTimeTo(mTermBegin, true);
                    mTermEnd = setTimeTo(mTermEnd, false);
                }
                break;
            case R.id.btn_without_term:

                // Restores the same pair that newInstance uses, which updateViews then shows as
                // grey prompts.
                mTermBegin = -2208988800000L;
                mTermEnd = 221845478399000L;

                mCalendarView.setDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), null, -1);
                break;

        }
        // Only the two reset buttons reach here; the picker buttons return early because their
        // results come later through onReceivingObjects, which refreshes the views itself.
        updateViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    private long setTimeTo(final long sourceTime, final boolean start) {
        // A source of 0 is replaced by the current time. TimeHelper.roundCalendar then gives the
        // begin bound (start true) or end bound (start false), and this also leaves mCalendar
        // holding that rounded value.
        mCalendar.setTimeInMillis((sourceTime == 0) ? System.currentTimeMillis() : sourceTime);
        return TimeHelper.roundCalendar(mCalendar, start).getTimeInMillis();
    }

    private static SimpleDateFormat getSimpleDateFormat(boolean is24h) {
        SimpleDateFormat sdf = new SimpleDateFormat(is24h ? "HH:mm" : "hh:mm a", Locale.getDefault());
        sdf.setTimeZone(TimeHelper.DEFAULT_TIME_ZONE);
        return sdf;
    }

    @Override
    public void onReceivingObjects(int code, Object... objects) {
        switch (code) {
            case R.id.dialog_pick_date:
                long newTime = (Long) objects[0];
                // If the date is unchanged, the method returns before updateViews runs.
                if (newTime == mTermBegin) return;//no changes
                // A timed term takes the picked instant as it is for both ends; a missing or
                // whole-day term becomes whole-day bounds around the picked date.
                if (!(mTermBegin == -2208988800000L) && !(mTimeHelper.isWholeDayTask(mTermBegin, mTermEnd))) {
                    mTermBegin = newTime;
                    mTermEnd = newTime;

                } else {
                    mTermBegin = newTime;
                    mTermEnd = newTime;

                    mTermBegin = setTimeTo(newTime, true);
                    mTermEnd = setTimeTo(newTime, false);
                }

                mCalendarView.setDate(0, new Date(mTermBegin).getMonth(), mCalendar, -1);
                mCalendarView.setChosenDate(new Date(mTermBegin));

                break;
            case PickTimeDialog.CODE:
                newTime = (Long) objects[0];

                SimpleDateFormat sdfPattern = new SimpleDateFormat("yyyy");
                // The year is read with a formatter in the default zone, not DEFAULT_TIME_ZONE.
                int year = Integer.valueOf(sdfPattern.format(newTime));

                // placeholder years mean "no date": move the picked time to today
                if (year == 9000 || year == 1900) {
                    SimpleDateFormat sdfPattern1 = new SimpleDateFormat("dd");
                    SimpleDateFormat sdfPattern2 = new SimpleDateFormat("MM");
                    int day = Integer.valueOf(sdfPattern1.format(new Date()));
                    int month = Integer.valueOf(sdfPattern2.format(new Date())) - 1;
                    int yeartoday = Integer.valueOf(sdfPattern.format(new Date()));
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date(newTime));
                    // The picked hour and minute are kept and the date moves to today; "MM" gives
                    // 1 to 12, hence the minus 1 for Calendar's 0-based months. For example, a
                    // pick of 10:15 on 5 March gives today's date with month 2 and time 10:15.
                    cal.set(yeartoday, month, day);
                    newTime = cal.getTime().getTime();
                }

                // An equal instant is ignored only for a timed term; a whole-day term with the
                // same begin still becomes a timed term.
                if (newTime == mTermBegin && !(mTimeHelper.isWholeDayTask(mTermBegin, mTermEnd))) return;//no changes
                mTermBegin = newTime;
                mTermEnd = newTime;

                // The calendar view jumps to the new month and highlights the new day.
                mCalendarView.setDate(0, new Date(mTermBegin).getMonth(), mCalendar, -1);
                mCalendarView.setChosenDate(new Date(mTermBegin));

                break;
            default:
                return;
        }
        updateViews();
    }
}
