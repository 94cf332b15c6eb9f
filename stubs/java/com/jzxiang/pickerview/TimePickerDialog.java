package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stand-in for the wheel TimePickerDialog: written from this app's calls. An AlertDialog holding
 * the framework DatePicker (id android.R.id.input) within the min/max millis, opened at the
 * current millis; sure (android.R.id.button1) gives the picked day's midnight millis to the
 * callback, cancel (android.R.id.button2) dismisses. Wheel styling, unit texts and cyclic have no
 * counterpart in DatePicker and are accepted unused.
 */
public class TimePickerDialog extends DialogFragment {
    private Builder b;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        picker.setId(android.R.id.input);
        if (b.min > 0) picker.setMinDate(b.min);
        if (b.max > 0) picker.setMaxDate(b.max);
        Calendar c = Calendar.getInstance();
        if (b.current > 0) c.setTimeInMillis(b.current);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return new AlertDialog.Builder(getActivity()).setTitle(b.title).setView(picker)
                .setPositiveButton(b.sure, (d, w) -> {
                    if (b.callBack != null) b.callBack.onDateSet(this, new GregorianCalendar(
                            picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTimeInMillis());
                })
                .setNegativeButton(b.cancel, null).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog d = (AlertDialog) getDialog();
        if (b.themeColor != 0) {
            d.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.themeColor);
            d.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.themeColor);
        }
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String title, cancel = "取消", sure = "确定";
        private long current, min, max;
        private int themeColor;

        public Builder setCallBack(OnDateSetListener listener) { callBack = listener; return this; }

        public Builder setTitleStringId(String text) { title = text; return this; }

        public Builder setCancelStringId(String text) { cancel = text; return this; }

        public Builder setSureStringId(String text) { sure = text; return this; }

        public Builder setCurrentMillseconds(long millis) { current = millis; return this; }

        public Builder setMinMillseconds(long millis) { min = millis; return this; }

        public Builder setMaxMillseconds(long millis) { max = millis; return this; }

        public Builder setThemeColor(int color) { themeColor = color; return this; }

        /**
         * Ignored: a day is always picked, while the library's type chooses which wheels are
         * shown, such as hours and minutes.
         */
        public Builder setType(Type type) { return this; }

        public Builder setWheelItemTextNormalColor(int color) { return this; }

        public Builder setWheelItemTextSelectorColor(int color) { return this; }

        public Builder setWheelItemTextSize(int size) { return this; }

        public Builder setYearText(String text) { return this; }

        public Builder setMonthText(String text) { return this; }

        public Builder setDayText(String text) { return this; }

        public Builder setCyclic(boolean cyclic) { return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.b = this;
            return dialog;
        }
    }
}
