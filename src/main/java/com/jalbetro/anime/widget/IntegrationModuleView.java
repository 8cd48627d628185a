/*
 * Shows a sign-in and points module whose layout depends on mineMode, which the constructors read
 * from the isMineStyle attribute or fix at false. initViews inflates the layout, binds the child
 * views, sets visibility by mode, wires the click handlers and then builds the week grid in
 * initList. setData takes a SignInfoBean, marks each week entry as past or future, updates the
 * sign controls and the remind checkbox, picks the activity id used by the sign tip, and hands the
 * week list to the adapter. Sign and remind clicks are passed to listeners set from outside;
 * clicks before a listener is set are dropped.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.ActivityBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.bean.WeekBean;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.SignRecordActivity;
import com.jalbetro.anime.ui.adapter.IntegrationAdapter;

import app.util.DensityUtil2;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class IntegrationModuleView extends LinearLayout {
    public TextView titleText,integrationText, signTipText, signMainText, signButton;
    public RemindClickListener remindClickListener;
    public ImageView mineNextIcon, viewIcon, remindCheckBox;
    public LinearLayout signLayout, remindLayout;
    /**
     * Set by every constructor before initViews runs, because initViews unboxes it in its
     * visibility choices and the sign layout click reads it too.
     */
    public Boolean mineMode;
    public RecyclerView list;
    public SignClickListener signClickListener;
    public IntegrationAdapter adapter;
    public Context context;
    public boolean showSign = true;
    /**
     * Filled by setData from the activity list and sent as an extra when the sign tip opens the
     * sign record screen; stays null until a matching activity arrives.
     */
    public String vipActivityId;
    public SignInfoBean signInfo;

    /**
     * Appending an empty string turns the score into text, because passing the int straight to
     * setText would pick the resource-id overload.
     */
    public void setScore(int score){
        integrationText.setText(score+"");
    }

    /**
     * Needs mineMode and context set first, since initList builds the layout manager and adapter
     * with context. In mine mode the points title, score, next icon and compact sign button show;
     * otherwise the earn-points title, view icon and main sign text show instead.
     */
    public final void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_integration_module, this);

        titleText = findViewById(R.id.tv_title);
        integrationText = findViewById(R.id.tv_integration);
        mineNextIcon=findViewById(R.id.iv_mine_next);
        viewIcon = findViewById(R.id.iv_view);
        remindLayout = findViewById(R.id.ll_remind);
        signTipText = findViewById(R.id.tv_sign_tip);
        signMainText = findViewById(R.id.tv_sign_main);
        signButton = findViewById(R.id.tv_sign);
        signLayout = findViewById(R.id.ll_sign);
        list = findViewById(R.id.ry_list);
        remindCheckBox = findViewById(R.id.cb_remind);
        titleText.setText(mineMode?"我的积分":"签到赚积分");
        viewIcon.setVisibility(mineMode?View.GONE:View.VISIBLE);
        signMainText.setVisibility(mineMode?View.GONE:View.VISIBLE);
        integrationText.setVisibility(mineMode?View.VISIBLE:View.GONE);
        mineNextIcon.setVisibility(mineMode?View.VISIBLE:View.GONE);
        signButton.setVisibility(mineMode?View.VISIBLE:View.GONE);

        // Both sign controls forward to the same listener, and only one of them is visible in a
        // given mode.
        signMainText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signClickListener != null)
                    signClickListener.onSignClick();
            }
        });

        signButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signClickListener != null)
                    signClickListener.onSignClick();
            }
        });

        // Outside mine mode this row ignores clicks, so only the mine-style view leads to the
        // points screen.
        signLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mineMode)
                   context.startActivity(new Intent(context,IntegrationActivity.class));
            }
        });

        remindCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remindClickListener != null)
                    remindClickListener.onRemindClick();
            }
        });

        signTipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // vipActivityId may still be null if setData has not yet found a matching
                // activity; the extra is put either way.
                Intent intent = new Intent(context, SignRecordActivity.class);
                intent.putExtra("vipActivityId", vipActivityId);
                context.startActivity(intent);
            }
        });
        initList();
    }

    public final void initList() {
        // Seven columns with 5dp spacing both ways, so the adapter's week entries wrap into rows
        // of seven.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        list.setLayoutManager(gridLayoutManager);
        list.addItemDecoration(new GridSpaceItemDecoration(7, DensityUtil2.dp2px(5.0F), DensityUtil2.dp2px(5.0F)));
        adapter = new IntegrationAdapter(context);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

            }
        });
    }

    /**
     * Reuses the toggle, so a successful remind request flips the checkbox from whatever state
     * setData or earlier toggles left.
     */
    public void setRemindSuccess() {
        setRemind();
    }

    /**
     * The server turns the reminder over on each request, so the checkbox does the same.
     */
    public void setRemind() {
        remindCheckBox.setSelected(!remindCheckBox.isSelected());
    }

    public void setData(SignInfoBean signInfo) {
        // A null bean is ignored and the view keeps showing the previous data.
        if (signInfo==null)return;
        this.signInfo = signInfo;
        // Flips to true at the current entry and never back, so in a seven-day week whose current
        // entry is the fourth, entries one to three get false and four to seven get true.
        boolean isFuture = false;
        if (this.signInfo.getSign()!=null){
            // 当天及之后的日期标记为未来
            for (WeekBean value : this.signInfo.getSign().getWeek()) {
                if (value.isCurrent()) {
                    isFuture = true;
                }
                value.setFuture(isFuture);
            }
        }
        if (signInfo.getSign() != null) {
            // When today is already signed, both sign controls are disabled and show the signed
            // label; the remind checkbox takes the server value here instead of toggling.
            signButton.setEnabled(!signInfo.getSign().isToday());
            signButton.setText(signInfo.getSign().isToday()?"已签到":"签到");
            signMainText.setText(signInfo.getSign().isToday()?"已签到":"签到");
            signMainText.setEnabled(!signInfo.getSign().isToday());
            remindCheckBox.setSelected(signInfo.getSign().isRemind());
        }
        // The sign record that the tip opens is the one of the sign rebate activity.
        if (signInfo.getActivity_list() != null && signInfo.getActivity_list().getList() != null) {
            for (ActivityBean bean : signInfo.getActivity_list().getList()) {
                // If several activities match the rebate type, the last one in the list wins.
                if (bean.getRelation_type() == RelationTypeEnum.TYPE_ACTIVITY_REBASE.getCode()) {
                    vipActivityId = bean.getRelation_info().getId();
                }
            }
        }

        // The adapter gets the same week objects whose future flags were just set.
        if (signInfo.getSign() != null)
            adapter.setNewInstance(signInfo.getSign().getWeek());
    }

    public IntegrationModuleView(Context context) {
        super(context);
        // An instance built in code, without attributes, always uses the non-mine style.
        mineMode = false;
        this.context = context;
        initViews();
    }

    public IntegrationModuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IntegrationView);
        // This constructor falls back to true when isMineStyle is not set, while the three- and
        // four-argument constructors fall back to false.
        mineMode = typedArray.getBoolean(R.styleable.IntegrationView_isMineStyle, true);
        typedArray.recycle();
        this.context = context;
        initViews();
    }

    public IntegrationModuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IntegrationView);
        mineMode = typedArray.getBoolean(R.styleable.IntegrationView_isMineStyle, false);
        typedArray.recycle();
        this.context = context;
        initViews();
    }

    public IntegrationModuleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IntegrationView);
        mineMode = typedArray.getBoolean(R.styleable.IntegrationView_isMineStyle, false);
        typedArray.recycle();
        this.context = context;
        initViews();
    }

    public void setOnSignClickListener(SignClickListener signClickListener) {
        this.signClickListener = signClickListener;
    }

    public void setonRemindClickListener(RemindClickListener remindClickListener) {
        this.remindClickListener = remindClickListener;
    }

    public interface SignClickListener {
        void onSignClick();
    }


    public interface RemindClickListener {
        void onRemindClick();
    }
}
