/*
 * Shows two date fields that each open a DatePickerDialog and, on confirm, turns them into a
 * millisecond range for the listener. The text of tvFrom and tvTo is the only state: pick writes
 * it as yyyy-MM-dd and the confirm branch parses it back with the same format.
 */
package yst.apk.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import yst.apk.databinding.DialogDateSelectBinding;
import yst.apk.utils.Utils;

/**
 * Picks a date range, both ends today at first. On confirm the listener gets the start of the first day and
 * the last moment of the second, in milliseconds.
 */
public class DateSelectDialog extends Dialog implements View.OnClickListener {

    public interface OnDateDialogSelectListener {
        void onDateDialogSelelcted(long start, long end);
    }

    /**
     * Parses in the device's default time zone, so each parsed day starts at local midnight.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private DialogDateSelectBinding binding;
    private OnDateDialogSelectListener listener;

    public DateSelectDialog(Context context) {
        super(context);
    }

    public void setOnDateDialogSelectListener(OnDateDialogSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDateSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String today = format.format(new Date());
        binding.tvFrom.setText(today);
        binding.tvTo.setText(today);
        binding.tvFrom.setOnClickListener(this);
        binding.tvTo.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSure) {
            try {
                long start = format.parse(Utils.getContent(binding.tvFrom)).getTime();
                // For a day whose midnight is M, end is M + 86,399,999, the last millisecond of
                // that day.
                long end = format.parse(Utils.getContent(binding.tvTo)).getTime() + 24L * 3600 * 1000 - 1;
                // Equal dates pass, since end lies almost a day after start; only a later start
                // date is refused.
                if (start > end) {
                    Utils.toast("开始日期不能晚于结束日期");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onDateDialogSelelcted(start, end);
                }
            } catch (ParseException e) {
                Utils.toast("请选择日期");
            }
        } else {
            // Besides tvSure, only tvFrom and tvTo have this listener, so the cast holds.
            pick((TextView) v);
        }
    }

    private void pick(final TextView tv) {
        Calendar c = Calendar.getInstance();
        try {
            // If the field cannot be parsed, the calendar keeps the current date.
            c.setTime(format.parse(Utils.getContent(tv)));
        } catch (ParseException ignored) {
        }
        // DatePickerDialog months run from 0, so m + 1 is written, zero-padded to match the
        // yyyy-MM-dd format that confirm parses.
        new DatePickerDialog(getContext(), (view, y, m, d) -> tv.setText(String.format("%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
