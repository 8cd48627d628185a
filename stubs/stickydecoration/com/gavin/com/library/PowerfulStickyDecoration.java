// A small stand-in for Gavin-ZYX's StickyDecoration library, written for this project: a
// RecyclerView decoration that puts a header view (from the group listener) above the first item of
// each group, keeps the current group's header stuck at the top while its items scroll (pushed up by
// the next group's header), and reports taps on headers. Adapter positions below headerCount belong
// to no group; the listeners receive positions less headerCount.
package com.gavin.com.library;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener groupListener;
    private int groupHeight = 120;
    private boolean cacheEnable = true;
    private int headerCount;
    private OnGroupClickListener onGroupClickListener;
    private final SparseArray<View> viewCache = new SparseArray<>();
    /** Header areas drawn in the last frame, with their group's first position and view. */
    private final List<Rect> drawnRects = new ArrayList<>();
    private final List<Integer> drawnPositions = new ArrayList<>();
    private final List<View> drawnViews = new ArrayList<>();
    private RecyclerView attachedTo;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    /**
     * Only the header height is reserved here, and the stub draws no dividers between items and no
     * group background. The library's Builder also offers setDivideHeight, setDivideColor and
     * setGroupBackground.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position >= 0 && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attachClicks(parent);
        drawnRects.clear();
        drawnPositions.clear();
        drawnViews.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        boolean stickyDrawn = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerCount;
            if (position < 0 || groupListener.getGroupName(position) == null) {
                continue;
            }
            int bottom;
            if (!stickyDrawn) {
                stickyDrawn = true;
                bottom = Math.max(groupHeight, child.getTop());
                if (isLastInGroup(position) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            int first = firstOfGroup(position);
            View header = headerView(first, right - left);
            if (header == null) {
                continue;
            }
            c.save();
            c.translate(left, bottom - groupHeight);
            header.draw(c);
            c.restore();
            drawnRects.add(new Rect(left, bottom - groupHeight, right, bottom));
            drawnPositions.add(first);
            drawnViews.add(header);
        }
    }

    private View headerView(int position, int width) {
        View view = cacheEnable ? viewCache.get(position) : null;
        if (view == null) {
            view = groupListener.getGroupView(position);
            if (view == null) {
                return null;
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, groupHeight));
            }
            if (cacheEnable) {
                viewCache.put(position, view);
            }
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, groupHeight);
        return view;
    }

    private boolean isFirstInGroup(int position) {
        String name = groupListener.getGroupName(position);
        return name != null && (position == 0 || !Objects.equals(name, groupListener.getGroupName(position - 1)));
    }

    private boolean isLastInGroup(int position) {
        return !Objects.equals(groupListener.getGroupName(position), groupListener.getGroupName(position + 1));
    }

    private int firstOfGroup(int position) {
        while (position > 0 && !isFirstInGroup(position)) {
            position--;
        }
        return position;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachClicks(RecyclerView parent) {
        if (attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onHeaderTap((int) e.getX(), (int) e.getY());
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return detector.onTouchEvent(e);
            }
        });
    }

    private boolean onHeaderTap(int x, int y) {
        for (int i = 0; i < drawnRects.size(); i++) {
            Rect rect = drawnRects.get(i);
            if (rect.contains(x, y)) {
                if (onGroupClickListener != null) {
                    View tapped = viewAt(drawnViews.get(i), x - rect.left, y - rect.top);
                    onGroupClickListener.onClick(drawnPositions.get(i), tapped.getId());
                }
                return true;
            }
        }
        return false;
    }

    /** The innermost view with an id under the point, else the header itself. */
    private static View viewAt(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    View found = viewAt(child, x - child.getLeft(), y - child.getTop());
                    if (found.getId() != View.NO_ID) {
                        return found;
                    }
                }
            }
        }
        return view;
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setCacheEnable(boolean cacheEnable) {
            decoration.cacheEnable = cacheEnable;
            return this;
        }

        public Builder setHeaderCount(int headerCount) {
            decoration.headerCount = headerCount;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.onGroupClickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
