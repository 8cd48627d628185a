/*
 * Shows count badges made from the notifications_badge layout, either in a plain RelativeLayout or
 * on one tab of a BottomNavigationView. Tab methods reach the tab's view through getTabView and
 * find the badge text by the tv_badge id, so adding, checking, updating and removing all depend on
 * that id. Removing from a RelativeLayout looks up badge_frame_layout instead.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbetro.anime.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BadgeUtils {

    /**
     * 添加角标
     */
    public static void addBadge(RelativeLayout relativeLayout, String count) {
        // A null layout is ignored; the other methods expect non-null views.
        if (relativeLayout == null) return;
        View badge = LayoutInflater.from(relativeLayout.getContext())
                .inflate(R.layout.notifications_badge, relativeLayout, false);
        TextView text = badge.findViewById(R.id.tv_badge);
        if (text != null) {
            text.setText(count);
            // A layout with more than one child is taken to hold a badge already, so the newly
            // inflated badge is discarded without being added.
            if (relativeLayout.getChildCount() > 1) { // 防止重复添加badge
                return;
            }
            relativeLayout.addView(badge);
        }
    }

    /**
     * 添加角标
     */
    //新增角标
    public static void addBadgeToTab(BottomNavigationView navigationBar, int tabPosition, String count) {
        // No duplicate check is made here, so calling twice stacks two badges; later lookups find
        // only the first tv_badge.
        FrameLayout tab = getTabView(navigationBar, tabPosition);
        View badge = LayoutInflater.from(navigationBar.getContext())
                .inflate(R.layout.notifications_badge, tab, false);
        TextView text = badge.findViewById(R.id.tv_badge);
        if (text != null) {
            text.setText(count);
            tab.addView(badge);
        }
    }



    // 获取tab，方便 附加 设置 删除 badge
    public static BottomNavigationItemView getTabView(BottomNavigationView bottomNavigationView, int tabPosition) {
        // Relies on the menu view being the first child of the navigation view and the items
        // following in menu order; tabPosition must be a valid index, because getChildAt returns
        // null otherwise.
        BottomNavigationMenuView btmNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        return (BottomNavigationItemView) btmNavigationMenuView.getChildAt(tabPosition);
    }

    /**
     * 是否存在角标
     */
    public static Boolean hasBadge(BottomNavigationView navigationBar, int tabPosition) {
        View bContainer = getTabView(navigationBar, tabPosition);
        // Returns a boxed Boolean that is never null; it is true as long as any tv_badge view is
        // left in the tab.
        TextView text = bContainer.findViewById(R.id.tv_badge);
        if (text == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 设置角标标数字
     */
    //更新角标
    public static void setBadgeText(BottomNavigationView navigationBar, int tabPosition, String count) {
        FrameLayout bContainer = getTabView(navigationBar, tabPosition);
        TextView text = bContainer.findViewById(R.id.tv_badge);
        if (text != null) {
            text.setText(count);
        }
    }


    /**
     * 删除角标
     */
    public static void removeBadge(RelativeLayout relativeLayout) {
        // Removes the badge's whole container found by badge_frame_layout; nothing happens if the
        // layout has none.
        LinearLayout frameLayout = relativeLayout.findViewById(R.id.badge_frame_layout);
        if (frameLayout != null) {
            ViewGroup parent = (ViewGroup) frameLayout.getParent();
            parent.removeView(frameLayout);
        }
    }

    /**
     * 删除角标
     */
    //移除角标
    public static void removeTabBadge(BottomNavigationView navigationBar, int tabPosition) {
        FrameLayout tab = getTabView(navigationBar, tabPosition);
        TextView text = tab.findViewById(R.id.tv_badge);
        if (text != null) {
            // Only the TextView is removed, one per call; any other views inflated with it stay in
            // the tab.
            ViewGroup parent = (ViewGroup) text.getParent();
            parent.removeView(text);
        }
    }


}
