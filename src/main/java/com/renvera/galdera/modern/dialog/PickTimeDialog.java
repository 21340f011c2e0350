/*
 * Shows a themed time picker that starts from a given instant, copies the picked hour and minute
 * into that instant, and returns the result in milliseconds under CODE through receiveObjects. A
 * zero EXTRA_MINUTE argument makes the picker start on the full hour, with minutes and seconds
 * cleared; any other value keeps the seed's minute. The mFired flag makes only the first onTimeSet
 * call send a result.
 */
package com.renvera.galdera.modern.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.renvera.galdera.R;
import com.renvera.galdera.modern.helper.TimeHelper;

import java.util.Calendar;
import java.util.Date;

public class PickTimeDialog extends com.renvera.galdera.ui_new.dialogs.BaseDialog implements TimePickerDialog.OnTimeSetListener {
    public static final int CODE = R.id.dialog_pick_time;

    private static final String EXTRA_DATE = "EXTRA_DATE";
    private static final String EXTRA_MINUTE = "EXTRA_MINUTE";

    private Calendar mCalendar;
    boolean mFired;


    /**
     * A termSource of 0 is replaced by currentTimeMillisWithoutTimeZone. The minute value is only
     * checked for being zero.
     */
    public static PickTimeDialog newInstance(Fragment target, long termSource, long minute) {
        Bundle args = new Bundle(1);

        args.putLong(EXTRA_DATE, (termSource == 0)?TimeHelper.currentTimeMillisWithoutTimeZone():termSource);
        args.putLong(EXTRA_MINUTE, minute);

        PickTimeDialog dialog = new PickTimeDialog();
        dialog.setTargetFragment(target, 0);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCalendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE);

        // restore previous state
        if (savedInstanceState == null)
            savedInstanceState = getArguments();

        // EXTRA_MINUTE is always read from the arguments, because onSaveInstanceState stores only
        // EXTRA_DATE, while the date itself comes from the saved state after recreation.
        if (getArguments().getLong(EXTRA_MINUTE) == 0) {
            mCalendar.setTimeInMillis(savedInstanceState.getLong(EXTRA_DATE));
            mCalendar.set(Calendar.MINUTE, 0);
            mCalendar.set(Calendar.SECOND, 0);
        }
        else{
            mCalendar.setTimeInMillis(savedInstanceState.getLong(EXTRA_DATE));

        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute;
        // Matches onCreate, so a zero EXTRA_MINUTE shows minute 0 both in mCalendar and in the
        // picker.
        if (getArguments().getLong(EXTRA_MINUTE) != 0)
            minute=mCalendar.get(Calendar.MINUTE);
        else
            minute=0;

        int theme = (getSettings().isThemeDark()? R.style.galdera_DateTimeDialog_Dark: R.style.galdera_DateTimeDialog_Light);
        TimePickerDialog dialog = new CustomTimePickerDialog (
                getActivity(),
                theme,
                this,
                hour,
                minute,
                DateFormat.is24HourFormat(getApp()));


        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_DATE, mCalendar.getTimeInMillis());
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        view.clearFocus();

        // Later calls on the same dialog instance return here without sending a second result.
        if (mFired) return;
        mFired = true;

        int hours=hourOfDay;
        int minutes=minute;
        sendAction("android", "1", "push_date");


        // Reads the hour and minute straight from the picker, using getHour and getMinute above
        // API 22 and the older getters otherwise. Any exception in this block keeps the values
        // passed to the callback.
        try {
            ViewGroup tp0 = (ViewGroup) view.getChildAt(0);
            ViewGroup linearLayout = (ViewGroup) tp0.getChildAt(0);
            ViewGroup tp = (ViewGroup) linearLayout.getChildAt(0);
            ViewGroup hourMinuteLayout = (ViewGroup) linearLayout.getChildAt(2);

            if(Build.VERSION.SDK_INT> 22) {
                hours = Integer.parseInt(String.valueOf(view.getHour()));
                minutes = Integer.parseInt(String.valueOf(view.getMinute()));
            } else {
                hours = Integer.parseInt(String.valueOf(view.getCurrentHour()));
                minutes = Integer.parseInt(String.valueOf(view.getCurrentMinute()));
            }
        }
        catch (Exception ex) {

        }

        // Only the hour and minute change; the date and seconds of the seed stay. For example, a
        // seed of 5 March 09:00 with 14:20 picked gives 5 March 14:20.
        mCalendar.set(Calendar.HOUR_OF_DAY, hours);
        mCalendar.set(Calendar.MINUTE, minutes);
        Date date= new Date(mCalendar.getTimeInMillis());
        int offset = date.getTimezoneOffset()/60;
        date.setHours(date.getHours());
        receiveObjects(CODE, mCalendar.getTimeInMillis());
    }

}
