/*
 * Prefills the baby nickname from the stored user, lets the user pick a birthday with a date
 * picker and sends the profile through UserInfoPresenter. After the update succeeds it reloads the
 * user, stores it under "userInfo" and finishes through loginDone. Skip and back reach loginDone
 * directly.
 */
package com.jalbetro.anime.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.UpdateImgBean;
import com.jalbetro.anime.mvp.new_bean.UserInfo;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.UserInfoPresenter;
import com.jalbetro.anime.mvp.view.UserInfoView;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.ClickUtils;
import app.util.SpUtils;
import app.util.ToastUtils2;

/**
 * 完善信息: after a first login the new user gives the baby's nickname, sex and birthday and their
 * own identity. Saving (or skipping) finishes the login: LoginSuccessEvent, and a user who came
 * from a video without VIP goes on to the membership page.
 */
public class PerfectInfoActivity extends BaseWhiteSetActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.et_bb_nick)
    public EditText et_bb_nick;
    @BindView(R.id.rb_prince)
    public RadioButton rb_prince;
    @BindView(R.id.rb_princess)
    public RadioButton rb_princess;
    @BindView(R.id.rb_dad)
    public RadioButton rb_dad;
    @BindView(R.id.rb_mom)
    public RadioButton rb_mom;
    @BindView(R.id.tv_bb_age)
    public TextView tv_bb_age;

    /**
     * Read once in initData; only loginDone uses it, to decide on the membership page.
     */
    private boolean isFromVideo;
    /**
     * Loaded from SpUtils in initData and replaced after a successful reload; may be null, and
     * every use below checks for that.
     */
    private UserInfo userInfo;

    public static void lauchActivity(Context context, boolean isFromVideo) {
        Intent intent = new Intent(context, PerfectInfoActivity.class);
        intent.putExtra("isFromVideo", isFromVideo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initData() {
        // A missing extra reads as false.
        isFromVideo = getIntent().getBooleanExtra("isFromVideo", false);
        userInfo = (UserInfo) SpUtils.get("userInfo");
        tv_title.setText("完善资料");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("跳过");
        // The field is filled only when a stored user has a non-empty baby nickname; otherwise the
        // layout's own text stays.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getBbNickname())) {
            et_bb_nick.setText(userInfo.getBbNickname());
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_bb_age, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                loginDone();
                break;
            case R.id.tv_bb_age:
                // setType keeps only the year, month and day columns.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // "yyyy-MM-dd" strings are fixed width and zero-padded, so comparing them
                        // as text orders them by date. A day after today is rejected, and today
                        // itself compares equal and is accepted.
                        if (sdf.format(date).compareTo(sdf.format(new Date())) > 0) {
                            ToastUtils2.show("您选择的日期不符，请重新选择！");
                            return;
                        }
                        tv_bb_age.setText(sdf.format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("宝宝生日")
                        .build()
                        .show();
                break;
            case R.id.btn_save:
                if (ClickUtils.isFastClick(R.id.btn_save)) return;
                // Only the nickname is required; sex and identity fall back to code 1 when neither
                // of their buttons is checked.
                String bbNick = et_bb_nick.getText().toString().trim();
                if (TextUtils.isEmpty(bbNick)) {
                    ToastUtils2.show("请输入宝宝昵称");
                    return;
                }
                // Codes as UserInfoActivity sends them: identity 2 爸爸 / 3 妈妈, sex 2 王子 / 3 公主, 1 unknown.
                String identity = rb_dad.isChecked() ? "2" : rb_mom.isChecked() ? "3" : "1";
                String bbSex = rb_prince.isChecked() ? "2" : rb_princess.isChecked() ? "3" : "1";
                // Without a stored user or avatar, the avatar goes as null and the nickname and
                // English nickname as empty strings.
                String avatar = userInfo != null && userInfo.getAvatar() != null ? userInfo.getAvatar().getPath() : null;
                // The birthday is sent as whatever tv_bb_age shows, which is the layout's text if
                // no date was picked.
                mPresenter.updataUserInfo(avatar, userInfo != null ? userInfo.getNickname() : "", identity, bbNick,
                        userInfo != null ? userInfo.getBbEnNickname() : "", bbSex, tv_bb_age.getText().toString());
                break;
        }
    }

    @Override
    public void updataUserInfoSuccess(BaseModel baseModel) {
        // A successful update triggers a reload, so the stored user matches the server's copy
        // before loginDone runs.
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel) {
        UserInfo user = baseModel.getData().getUser();
        // loginDone runs even when the reloaded user is missing; the earlier userInfo is then
        // kept.
        if (user != null) {
            user.setConnect(baseModel.getData().getConnect());
            SpUtils.put("userInfo", user);
            userInfo = user;
        }
        loginDone();
    }

    @Override
    public void uploadImgSuccess(BaseModel<UpdateImgBean> baseModel) {
        ToastUtils2.show("上传成功");
    }

    private void loginDone() {
        EventBus.getDefault().post(new LoginSuccessEvent());
        // Opens the membership page only for a user who came from a video and has vipLevel 0, and
        // closes any open VideoActivity and AudioServiceActivity.
        if (isFromVideo && userInfo != null && userInfo.getVipLevel() == 0) {
            startActivity(new Intent(mContext, VipInfoActivity.class));
            ActivityUtils.finishActivity(VideoActivity.class);
            ActivityUtils.finishActivity(AudioServiceActivity.class);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back works like skip: super is not called, and loginDone posts the event and finishes.
        loginDone();
    }
}
