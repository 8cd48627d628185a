/*
 * One settings row bound to a single permission string taken from the permission layout attribute.
 * initViews reads the styled attributes, inflates the row, fills the title and subtitle, sets the
 * right label from the current grant state and installs the click handler on the container. On a
 * tap, XXPermissions checks the grant; the row then opens the app settings page through
 * DeviceUtils or asks for the permission through PermissionUtil, and updates the right label once
 * it is granted. A row with no permission attribute shows only its texts and ignores taps.
 */
package com.jalbetro.anime.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.R;

import java.util.List;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.DeviceUtils;
import app.util.PermissionUtil;

/**
 * Settings row for one permission: title, subtitle, and a right label chosen by isGranted. Tapping
 * opens app settings or requests the permission.
 */
public class PermissionLayoutTextView extends LinearLayout {

    /**
     * Raw attribute values; each is null when its attribute is absent.
     */
    public String titleAttr, subTitleAttr, rightTextAttr;

    public TextView titleView, subTitleView, rightTextView;
    public RelativeLayout container;
    public Context context;
    public String permission;

    public PermissionLayoutTextView(Context context) {
        super(context);

        this.context = context;
        initViews(null);
    }

    public PermissionLayoutTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;



        initViews(attrs);
    }

    public PermissionLayoutTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(attrs);
    }

    public PermissionLayoutTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_permission_layout_text, this);
        // With attrs null, as from the one-argument constructor, every getString returns null, so
        // the layout's own texts stay and permission stays empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PermissionLayoutTextView);
        if (ta != null) {
            titleAttr = ta.getString(R.styleable.PermissionLayoutTextView_titleText);
            subTitleAttr = ta.getString(R.styleable.PermissionLayoutTextView_subTitleText);
            rightTextAttr = ta.getString(R.styleable.PermissionLayoutTextView_rightText);
            permission = ta.getString(R.styleable.PermissionLayoutTextView_permission);
            ta.recycle();
        }

        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_sub_title);
        rightTextView = findViewById(R.id.tv_right);
        container = findViewById(R.id.rl_container);

        // Runs after both the attributes and the child views are in place, since each setter reads
        // one and writes the other.
        setTitleText(titleAttr);
        setSubText(subTitleAttr);
        setRightText();

        container.setOnClickListener(v -> {
            // A null or empty permission makes the row ignore taps.
            if (ObjectUtils.isEmpty(permission)) {
                return;
            } else {
                // Any permission containing WRITE_EXTERNAL_STORAGE is checked and requested as
                // Permission.Group.STORAGE instead of the string itself.
                if (permission.contains("WRITE_EXTERNAL_STORAGE")) {
                    // Already granted: the tap opens the app settings page instead of asking
                    // again.
                    if (XXPermissions.isGranted(context, Permission.Group.STORAGE)) {
                        DeviceUtils.openAppSettings(context);
                    } else {
                        //申请读写SD卡权限
                        PermissionUtil.requestPermissions((Activity) context, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                rightTextView.setText("已允许");
                            }
                        }, Permission.Group.STORAGE);
                    }
                } else {
                    // Any other permission is checked and requested as the raw attribute string.
                    if (XXPermissions.isGranted(context, permission)) {
                        DeviceUtils.openAppSettings(context);
                    } else {
                        PermissionUtil.requestPermissions((Activity) context, new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean all) {
                                rightTextView.setText("已允许");
                            }
                        }, permission);
                    }
                }

            }
        });
    }

    /**
     * Checks the raw attribute string, so a storage row shows the state of that one permission
     * rather than of the STORAGE group used on tap. An empty permission leaves the label from the
     * layout.
     */
    public void setRightText() {
        if (ObjectUtils.isEmpty(permission)) {
            return;
        }
        if (XXPermissions.isGranted(context, permission)) {
            rightTextView.setText("已允许");
        } else {
            rightTextView.setText("权限设置");
        }
    }
    /**
     * A null title keeps the layout's text; an empty string still replaces it.
     */
    public void setTitleText(String title) {
        if (title != null) {
            titleView.setText(title);
        }
    }

    public void setSubText(String subText) {
        if (subText != null) {
            subTitleView.setText(subText);
        }
    }
}
