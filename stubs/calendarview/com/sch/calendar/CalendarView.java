// A small stand-in for the com.sch.calendar CalendarView library, written for this project: a month
// calendar. A title (in the title format) between previous/next buttons, a week row (Sunday first)
// and a grid of day cells, each made from the vague adapter's day layout and bound by it. Swiping
// (when drag or fling is on) or the buttons turn the month and tell the month listener; tapping a
// day tells the date listener.
package com.sch.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnDateClickedListener;
import com.sch.calendar.listener.OnMonthChangedListener;
import com.sch.calendar.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView titleView;
    private final GridLayout grid;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private int year;
    private int month;
    private boolean canDrag = true;
    private boolean canFling = true;
    private boolean scaleEnable = true;
    private boolean showOverflowDate = true;
    private SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private OnMonthChangedListener onMonthChangedListener;
    private OnDateClickedListener onDateClickedListener;
    private VagueAdapter<?> vagueAdapter;
    private float downX;
    private boolean swiping;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView previous = cellText("<");
        titleView = cellText("");
        TextView next = cellText(">");
        previous.setOnClickListener(v -> turn(-1));
        next.setOnClickListener(v -> turn(1));
        header.addView(previous);
        header.addView(titleView);
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout week = new LinearLayout(context);
        for (String day : WEEK) {
            week.addView(cellText(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (canFling && Math.abs(velocityX) > Math.abs(velocityY)) {
                    swiping = false;
                    turn(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
        Date today = DateUtil.today();
        year = today.getYear();
        month = today.getMonth();
        rebuild();
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setCanFling(boolean canFling) {
        this.canFling = canFling;
    }

    /** When on, the grid has as many rows as the month needs (4 to 6); when off, always 6. */
    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
        rebuild();
    }

    /** Whether the days of the previous and next months that fill the grid are shown. */
    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        rebuild();
    }

    public void setTitleFormat(String pattern, Locale locale) {
        this.titleFormat = new SimpleDateFormat(pattern, locale);
        rebuild();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.onMonthChangedListener = listener;
    }

    public void setOnDateClickedListener(OnDateClickedListener listener) {
        this.onDateClickedListener = listener;
    }

    public void setVagueAdapter(VagueAdapter<?> adapter) {
        this.vagueAdapter = adapter;
        adapter.setObserver(new VagueAdapter.Observer() {
            @Override
            public void onChanged(int changedYear, int changedMonth) {
                if (changedYear == -1 || (changedYear == year && changedMonth == month)) {
                    rebuild();
                }
            }

            @Override
            public void onShowMonth(int showYear, int showMonth) {
                showMonth(showYear, showMonth);
            }
        });
        rebuild();
    }

    public Date getCurrentMonth() {
        return new Date(year, month, 1);
    }

    private void turn(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        calendar.add(Calendar.MONTH, months);
        showMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    private void showMonth(int newYear, int newMonth) {
        if (newYear == year && newMonth == month) {
            return;
        }
        year = newYear;
        month = newMonth;
        rebuild();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(new Date(year, month, 1));
        }
    }

    private void rebuild() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        titleView.setText(titleFormat.format(calendar.getTime()));
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int rows = scaleEnable ? (offset + days + 6) / 7 : 6;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        grid.removeAllViews();
        Date today = DateUtil.today();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A day layout may hold its own TextView for the day's number (id tv_day_of_month).
        int dayTextId = getResources().getIdentifier("tv_day_of_month", "id", getContext().getPackageName());
        for (int i = 0; i < rows * 7; i++) {
            Date date = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            boolean inMonth = date.getMonth() == month;
            FrameLayout cell = new FrameLayout(getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i / 7), GridLayout.spec(i % 7, 1f));
            params.width = 0;
            grid.addView(cell, params);
            if (!inMonth && !showOverflowDate) {
                cell.setVisibility(INVISIBLE);
                continue;
            }
            View dayView = vagueAdapter == null || vagueAdapter.getDayLayout() == 0
                    ? null : inflater.inflate(vagueAdapter.getDayLayout(), cell, false);
            View dayText = dayView != null && dayTextId != 0 ? dayView.findViewById(dayTextId) : null;
            if (dayView != null) {
                cell.addView(dayView);
            }
            if (!(dayText instanceof TextView)) {
                dayText = cellText("");
                cell.addView(dayText);
            }
            if (dayView == null) {
                dayView = dayText;
            }
            ((TextView) dayText).setText(String.valueOf(date.getDayOfMonth()));
            if (vagueAdapter != null) {
                vagueAdapter.onBindVague(dayView, date.getYear(), date.getMonth(), date.getDayOfMonth());
                if (date.equals(today)) {
                    vagueAdapter.flagToday(dayView);
                } else {
                    vagueAdapter.flagNotToday(dayView, date);
                }
            }
            final View clicked = dayView;
            cell.setOnClickListener(v -> {
                if (onDateClickedListener != null) {
                    onDateClickedListener.onDateClicked(clicked, date.getYear(), date.getMonth(), date.getDayOfMonth());
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            swiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && (canDrag || canFling)
                && Math.abs(ev.getX() - downX) > touchSlop) {
            swiping = true;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && swiping && canDrag) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                turn(dx < 0 ? 1 : -1);
            }
            swiping = false;
        }
        return true;
    }

    private TextView cellText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
