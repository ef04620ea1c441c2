/*
 * Shows a full-screen popup calendar in which the user picks a start and end day inside an allowed
 * range, then hands both back as yyyy-MM-dd text. Builder gathers the range, any preselection and
 * the listener. The constructor turns each string into a yyyyMMdd integer, dims the activity,
 * builds the months and shows the popup. MonthAdapter draws a vertical list of months, each
 * holding a seven-column DayAdapter grid. A tap on a selectable day goes through selectDate, and
 * the month adapter is then refreshed so every grid recolors its endpoints and the days between.
 */
package app.hotel.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyFrameLayout;
import com.hz.purchase.R;

import app.util2.DensityUtil;
import app.util2.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerPopup extends PopupWindow {
    private Activity activity;
    /**
     * Month list adapter, created anew by initViews and notified after every selection change so
     * that all day grids redraw.
     */
    MonthAdapter adapter;
    private TextView clearButton;
    private TextView closeButton;
    private TextView okButton;
    /**
     * Selected range end as a yyyyMMdd integer, or -1 when there is none; once selectDate has set
     * both ends, the end is greater than the start.
     */
    int selectedEnd = -1;
    /**
     * Selected range start as a yyyyMMdd integer, or -1 when there is none.
     */
    int selectedStart = -1;
    /**
     * Used only by checkDateFormat to reject builder strings it cannot parse; the stored integers
     * come from stripping the hyphens instead.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("YYYY-MM-DD");
    /**
     * Current date as a yyyyMMdd integer, set in initViews and compared with each day's value.
     */
    int 今天;
    /**
     * Last selectable day as yyyyMMdd, or -1 when the builder gave no end; buildCalendar also
     * stops at its month.
     */
    int rangeEnd = -1;
    /**
     * First selectable day as yyyyMMdd, or -1 when the builder gave no start; buildCalendar also
     * begins at its month.
     */
    int rangeStart = -1;
    View contentView;
    private OnConfirmListener listener = null;
    /**
     * List shared with MonthAdapter, which reads titles from it by position, so buildCalendar
     * fills it in place and then notifies.
     */
    List<DateMonth> months;
    RecyclerView recyclerView;

    /**
     * Stores raw strings and the listener only; build() passes them to the constructor, which
     * validates them and also shows the popup, so build() both creates and displays it.
     */
    public static class Builder {
        private Activity activity;
        private View anchor;
        private String endDate;
        private OnConfirmListener listener = null;
        private String 开始日期;
        private String selectedStart;
        private String selectedEnd;

        public Builder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        public DatePickerPopup build() {
            return new DatePickerPopup(this);
        }

        /**
         * Expects yyyy-MM-dd text, which the constructor checks and then turns into an integer by
         * dropping the hyphens; an empty or null value leaves that bound at -1.
         */
        public Builder setDateRange(String startTime, String endTime) {
            this.开始日期 = startTime;
            this.endDate = endTime;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener completeListener) {
            this.listener = completeListener;
            return this;
        }

        public Builder setSelected(String startTime, String endTime) {
            this.selectedStart = startTime;
            this.selectedEnd = endTime;
            return this;
        }

    }

    /**
     * Draws one day cell. The branches are tested in order, so a day that is not selectable never
     * looks selected, even if it equals an endpoint.
     */
    private class DayAdapter extends BaseQuickAdapter<DayItem, BaseViewHolder> {
        public DayAdapter(@Nullable List<DayItem> list) {
            super(R.layout.adapter_hotel_select_date_child, list);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, DayItem dayItem) {
            MyFrameLayout myFrameLayout = (MyFrameLayout) baseViewHolder.findView(R.id.fl_item);
            TextView textView = (TextView) baseViewHolder.findView(R.id.tv_date);
            TextView textView2 = (TextView) baseViewHolder.findView(R.id.tv_status);
            // The cell whose value equals 今天 shows the literal text instead of its day number.
            if (今天 == dayItem.getValue()) {
                textView.setText("今天");
            } else {
                textView.setText(dayItem.getLabel());
            }
            // Blank padding cells and days outside the allowed range both land here, because both
            // have selectable set to false.
            if (!dayItem.isSelectable()) {
                myFrameLayout.setSolidColor(Color.parseColor("#ffffff"));
                myFrameLayout.applyBackground();
                textView2.setVisibility(View.GONE);
                if (今天 == dayItem.getValue()) {
                    textView.setTextColor(Color.parseColor("#3DBB2B"));
                } else {
                    textView.setTextColor(Color.parseColor("#999999"));
                }
            } else if (selectedStart == dayItem.getValue()) {
                // A start without a distinct end is drawn fully rounded
                if (selectedEnd <= 0 || selectedEnd == selectedStart) {
                    myFrameLayout.setTopLeftRadius(DensityUtil.dpToPx(activity, 3.0f));
                    myFrameLayout.setBottomLeftRadius(DensityUtil.dpToPx(activity, 3.0f));
                    myFrameLayout.setTopRightRadius(DensityUtil.dpToPx(activity, 3.0f));
                    myFrameLayout.setBottomRightRadius(DensityUtil.dpToPx(activity, 3.0f));
                    myFrameLayout.setSolidColor(Color.parseColor("#3DBB2B"));
                    myFrameLayout.applyBackground();
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    baseViewHolder.setText(R.id.tv_status, "开始");
                    baseViewHolder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    return;
                }
                // With a later end, only the left corners stay rounded, so the start cell joins
                // the filled days that follow it.
                myFrameLayout.setTopLeftRadius(DensityUtil.dpToPx(activity, 3.0f));
                myFrameLayout.setBottomLeftRadius(DensityUtil.dpToPx(activity, 3.0f));
                myFrameLayout.setTopRightRadius(0.0f);
                myFrameLayout.setBottomRightRadius(0.0f);
                myFrameLayout.setSolidColor(Color.parseColor("#3DBB2B"));
                myFrameLayout.applyBackground();
                textView.setTextColor(Color.parseColor("#ffffff"));
                baseViewHolder.setText(R.id.tv_status, "开始");
                baseViewHolder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            } else if (selectedEnd == dayItem.getValue()) {
                myFrameLayout.setTopLeftRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setBottomLeftRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setTopRightRadius(DensityUtil.dpToPx(activity, 3.0f));
                myFrameLayout.setBottomRightRadius(DensityUtil.dpToPx(activity, 3.0f));
                myFrameLayout.setSolidColor(Color.parseColor("#3DBB2B"));
                myFrameLayout.applyBackground();
                textView.setTextColor(Color.parseColor("#ffffff"));
                baseViewHolder.setText(R.id.tv_status, "结束");
                baseViewHolder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            } else if (selectedEnd <= dayItem.getValue() || dayItem.getValue() <= selectedStart) {
                myFrameLayout.setTopLeftRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setBottomLeftRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setTopRightRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setBottomRightRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setSolidColor(Color.parseColor("#ffffff"));
                myFrameLayout.applyBackground();
                if (今天 == dayItem.getValue()) {
                    textView.setTextColor(Color.parseColor("#3DBB2B"));
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                }
                baseViewHolder.setText(R.id.tv_status, "");
                baseViewHolder.getView(R.id.tv_status).setVisibility(View.GONE);
            } else {
                myFrameLayout.setTopLeftRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setBottomLeftRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setTopRightRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setBottomRightRadius(DensityUtil.dpToPx(activity, 0.0f));
                myFrameLayout.setSolidColor(Color.parseColor("#E7FFE4"));
                myFrameLayout.applyBackground();
                textView.setTextColor(Color.parseColor("#333333"));
                baseViewHolder.setText(R.id.tv_status, "");
                baseViewHolder.getView(R.id.tv_status).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives both dates as yyyy-MM-dd, or empty strings when nothing is selected; a selection
     * with only a start reports the start twice.
     */
    public interface OnConfirmListener {
        void onConfirm(String startDate, String endDate);
    }

    /**
     * Undoes the dimming set in the constructor whenever the popup closes, whatever closes it.
     */
    private class DismissListener implements PopupWindow.OnDismissListener {
        private DismissListener() {
        }

        @Override
        public void onDismiss() {
            setWindowAlpha(activity, 1.0f);
        }
    }

    /**
     * Draws one row per DateMonth: a title and a nested seven-column grid of its DayItems.
     */
    private class MonthAdapter extends BaseQuickAdapter<DateMonth, BaseViewHolder> {

        public MonthAdapter(@Nullable List<DateMonth> list) {
            super(R.layout.adapter_hotel_select_date, list);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
            // The title is set after the base bind and is read from the shared months list by
            // position rather than from the bound item.
            super.onBindViewHolder(baseViewHolder, i);
            ((TextView) baseViewHolder.getView(R.id.tv_day)).setText(months.get(i).getTitle());
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, final DateMonth dateMonth) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_date);
            // Seven columns, so the blank cells from buildCalendar push day 1 to its place in the
            // first row.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 7));
            // A new DayAdapter is made on every bind, so each rebind draws from the current
            // selection fields.
            DayAdapter dayAdapter = new DayAdapter(dateMonth.getDays());
            recyclerView.setAdapter(dayAdapter);
            recyclerView.setItemViewCacheSize(200);
            recyclerView.setNestedScrollingEnabled(false);
            dayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Blank cells and days outside the range ignore taps.
                    if (dateMonth.getDays().get(i).isSelectable()) {
                        selectDate(dateMonth.getDays().get(i).getValue());
                        // Notifies the outer month adapter, not just this grid, because a
                        // selection change can alter cells in other months.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Sets the activity window's alpha; the constructor passes 0.5 to dim the screen behind the
     * popup and the dismiss listener passes 1.0 to restore it.
     */
    private void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * Appends one DateMonth for each calendar month from the month of the range start through the
     * month of the range end, then scrolls to the last one. A bound left at -1 falls back to the
     * current time, and text that parseTimeMillis cannot read sets that bound to the epoch. It
     * adds to months without clearing it, so it relies on initViews supplying a fresh list first.
     */
    private void buildCalendar() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        if (this.rangeStart > 0) {
            startCalendar.setTimeInMillis(parseTimeMillis("yyyyMMdd", this.rangeStart + ""));
        }
        if (this.rangeEnd > 0) {
            endCalendar.setTimeInMillis(parseTimeMillis("yyyyMMdd", this.rangeEnd + ""));
        }
        if (startCalendar.getTime().getTime() > startCalendar.getTime().getTime()) {
            throw new RuntimeException("开始时间不能大于结束时间");
        }
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        // Starting on day 1 makes the loop step whole months and include the month of the end date.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Example: a range from month 1 day 20 to month 3 day 2 of one year starts at month 1 day
        // 1 and builds months 1, 2 and 3; the next step, month 4 day 1, is past the end and stops
        // the loop.
        while (monthCalendar.getTimeInMillis() <= endCalendar.getTimeInMillis()) {
            DateMonth dateMonth = new DateMonth();
            List<DayItem> dayList = new ArrayList<DayItem>();
            // actualMaximum serves as the month's day count: the loop below makes cells 1 through
            // actualMaximum.
            int actualMaximum = monthCalendar.getActualMaximum(5);
            StringBuilder sb = new StringBuilder();
            sb.append(monthCalendar.get(Calendar.YEAR));
            sb.append("年");
            sb.append(monthCalendar.get(Calendar.MONTH) + 1);
            sb.append("月");
            dateMonth.setTitle(sb.toString());
            // Number of blank cells before day 1: one less than what DateUtil.getWeekDay returns
            // for the first of the month.
            int weekDay = DateUtil.getWeekDay(monthCalendar.get(Calendar.YEAR) + "-" + (monthCalendar.get(Calendar.MONTH) + 1) + "-01") + -1;
            // Blank cells before the first day of the month
            for (int i = 0; i < weekDay; i++) {
                DayItem dayItem = new DayItem();
                // Blank cells keep value 0 and are not selectable, so taps and the range drawing
                // skip them.
                dayItem.setLabel("");
                dayItem.setSelectable(false);
                dayItem.setDateText("");
                dayList.add(dayItem);
            }
            int day = 0;
            while (day < actualMaximum) {
                DayItem dayItem2 = new DayItem();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(day + 1);
                sb3.append("");
                dayItem2.setLabel(sb3.toString());
                // Encoded as yyyyMMdd
                dayItem2.setValue((monthCalendar.get(Calendar.YEAR) * 10000) + ((monthCalendar.get(Calendar.MONTH) + 1) * 100) + (day + 1));
                // Because the encoding sorts in calendar order, plain integer comparison checks
                // the range; month 3, day 5 of year y gives y*10000 + 305. If rangeEnd is -1 no
                // day passes, and if rangeStart is -1 the lower test always passes.
                dayItem2.setSelectable(dayItem2.getValue() <= this.rangeEnd && dayItem2.getValue() >= this.rangeStart);
                dayItem2.setDateText(monthCalendar.get(Calendar.YEAR) + "-" + (monthCalendar.get(Calendar.MONTH) + 1) + "-" + (day + 1));
                dayList.add(dayItem2);
                day++;
            }
            dateMonth.setDays(dayList);
            this.months.add(dateMonth);
            monthCalendar.add(Calendar.MONTH, 1);
        }
        // A single notify after the loop, since the adapter's list was filled directly.
        this.adapter.notifyDataSetChanged();
        // Scrolls to the last month row built.
        this.recyclerView.scrollToPosition(this.adapter.getItemCount() - 1);
    }

    /**
     * Throws an unchecked exception carrying the message shown when dateFormat cannot parse the
     * text.
     */
    private void checkDateFormat(String text) {
        try {
            this.dateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new RuntimeException("日期格式不对");
        }
    }

    /**
     * Records 今天, wires the three buttons, installs a new month list and adapter on the vertical
     * list, and builds the calendar. Because a new list and adapter are made on each call, calling
     * it again rebuilds the whole calendar instead of adding duplicate months.
     */
    private void initViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyMMdd");
        Date date = new Date();
        this.今天 = Integer.parseInt(simpleDateFormat.format(date));
        this.okButton = (TextView) this.contentView.findViewById(R.id.tv_ok);
        this.closeButton = (TextView) this.contentView.findViewById(R.id.btn_close);
        this.clearButton = (TextView) this.contentView.findViewById(R.id.btn_clear);
        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.rv);
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm still closes the popup.
                if (listener != null) {
                    StringBuffer startDate = new StringBuffer();
                    StringBuffer endDate = new StringBuffer();
                    // Rebuilds yyyy-MM-dd from the eight digits: characters 0 to 3 are the year, 4
                    // to 5 the month, 6 to 7 the day. Example: y*10000 + 305 with a four-digit y
                    // prints y-03-05.
                    if (selectedStart > 0) {
                        String startDigits = selectedStart + "";
                        startDate.append(startDigits.substring(0, 4));
                        startDate.append("-");
                        startDate.append(startDigits.substring(4, 6));
                        startDate.append("-");
                        startDate.append(startDigits.substring(6, 8));
                    }
                    if (selectedEnd > 0) {
                        String endDigits = selectedEnd + "";
                        endDate.append(endDigits.substring(0, 4));
                        endDate.append("-");
                        endDate.append(endDigits.substring(4, 6));
                        endDate.append("-");
                        endDate.append(endDigits.substring(6, 8));
                    }
                    // With no end picked, the start is sent as both dates, so a single tap acts as
                    // a one-day range.
                    if (TextUtils.isEmpty(endDate.toString())) {
                        listener.onConfirm(startDate.toString(), startDate.toString());
                    } else {
                        listener.onConfirm(startDate.toString(), endDate.toString());
                    }
                }
                dismiss();
            }
        });
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-runs initViews, which rebuilds the month list and adapter, then clears both
                // ends so that the next tap starts a new range.
                DatePickerPopup.this.initViews();
                selectedEnd = -1;
                selectedStart = -1;
                adapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.months = new ArrayList<DateMonth>();
        this.adapter = new MonthAdapter(this.months);
        this.recyclerView.setAdapter(this.adapter);
        // A large cache keeps month rows, each with its own day grid, from being rebound while the
        // user scrolls.
        this.recyclerView.setItemViewCacheSize(200);
        this.recyclerView.setNestedScrollingEnabled(false);
        buildCalendar();
    }

    private void showAtBottom(View view) {
        // The view supplies the window to attach to; the position comes from the gravity with zero
        // offsets.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Applies one tap to the selection. With nothing chosen, or a full range already chosen, the
     * tap starts a new range. With only a start s, a later day becomes the end, an earlier day d
     * makes the range d to s, and tapping s again changes nothing. With only an end, the tap
     * replaces the end. It updates the fields only, so callers must refresh the adapter.
     */
    public void selectDate(int date) {
        int currentStart = selectedStart;
        if ((currentStart <= 0 && selectedEnd <= 0) || (currentStart > 0 && selectedEnd > 0)) {
            selectedStart = date;
            selectedEnd = -1;
        } else if (date != currentStart) {
            if (date > currentStart) {
                selectedEnd = date;
            } else {
                selectedEnd = currentStart;
                selectedStart = date;
            }
        }
    }

    /**
     * Returns epoch milliseconds for text in the given pattern, or 0 after printing the stack
     * trace when it cannot parse.
     */
    private long parseTimeMillis(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Each non-empty builder string must pass checkDateFormat and, once its hyphens are removed,
     * be a plain integer, or Integer.parseInt throws; empty ones leave the field at -1.
     */
    private DatePickerPopup(Builder builder) {
        this.activity = builder.activity;
        this.listener = builder.listener;
        if (!TextUtils.isEmpty(builder.开始日期)) {
            checkDateFormat(builder.开始日期);
            this.rangeStart = Integer.parseInt(builder.开始日期.replace("-", ""));
        }
        if (!TextUtils.isEmpty(builder.endDate)) {
            checkDateFormat(builder.endDate);
            this.rangeEnd = Integer.parseInt(builder.endDate.replace("-", ""));
        }
        if (!TextUtils.isEmpty(builder.selectedStart)) {
            checkDateFormat(builder.selectedStart);
            this.selectedStart = Integer.parseInt(builder.selectedStart.replace("-", ""));
        }
        if (!TextUtils.isEmpty(builder.selectedEnd)) {
            checkDateFormat(builder.selectedEnd);
            this.selectedEnd = Integer.parseInt(builder.selectedEnd.replace("-", ""));
        }
        this.contentView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.popupwindow_hotel_date, null);
        setContentView(this.contentView);
        setWidth(-1);
        setHeight(-1);
        setAnimationStyle(R.style.dialog_date_choice);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new DismissListener());
        // Only DismissListener undoes this dimming, so the popup has to be dismissed to restore
        // the activity.
        setWindowAlpha(this.activity, 0.5f);
        // Must run after the fields above are set, because buildCalendar reads rangeStart and
        // rangeEnd and the day cells read the selection.
        initViews();
        showAtBottom(builder.anchor);
    }
}
