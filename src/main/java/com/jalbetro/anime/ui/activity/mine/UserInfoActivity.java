/*
 * Shows and edits the user's profile: avatar, nickname, parent identity, and the baby's nickname,
 * English nickname, sex and birthday. initData asks the presenter for the profile, and
 * getUserInfoSuccess caches it in SpUtils, posts an EditInfoEvent and fills the text views. Rows
 * are edited in place through choice dialogs, a date picker, or NicknameActivity, whose answer
 * comes back in onActivityResult. A new photo goes through a permission request, writeAlbum,
 * onActivityResult, Luban compression and uploadImg, and uploadImgSuccess stores the server path.
 * saveUserInfo reads the views back and sends them, and updataUserInfoSuccess refetches with
 * isEdit set, so the refetch closes the screen instead of redrawing it.
 */
package com.jalbetro.anime.ui.activity.mine;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.engine.impl.GlideEngine;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.EditInfoEvent;
import com.jalbetro.anime.mvp.new_bean.UpdateImgBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.UserInfoPresenter;
import com.jalbetro.anime.mvp.view.UserInfoView;
import com.jalbetro.anime.ui.dialog.HeadDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.jalbetro.anime.ui.dialog.ChoiceDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.ToastUtils2;

import app.util.DebugLog;
import app.util.ClickUtils;
import app.util.DialogLauncher;

import app.interceptor.PermissionInterceptor;
import app.util.SizeFilter;

public class UserInfoActivity extends BaseWhiteSetActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_head)
    public RoundedImageView iv_head;
    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_identityLable)
    public TextView tv_identityLable;
    @BindView(R.id.tv_bb_nick)
    public TextView tv_bb_nick;
    @BindView(R.id.tv_bb_en_nick)
    public TextView tv_bb_en_nick;
    @BindView(R.id.tv_bb_age)
    public TextView tv_bb_age;

    /**
     * False on the first load. updataUserInfoSuccess sets it just before refetching, so the next
     * getUserInfoSuccess returns to the caller instead of refilling the views.
     */
    private boolean isEdit = false;

    /**
     * Filled by saveUserInfo just before sending, except headImg. headImg is set by choosing a
     * preset avatar or by a finished upload, and stays null if neither happened. identity and
     * bbSex are assigned only when their label matches one of the strings tested in saveUserInfo.
     */
    private String headImg,nickname,identityLable,identity,bbNick,bbEnNick,bbSexLable,bbSex,bbBirthday;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    /**
     * The head, nickname, baby nickname, English nickname and age rows return early on a fast
     * repeat click. The identity, sex and QR code rows have no such check.
     */
    @OnClick({R.id.ll_head, R.id.ll_nickname,R.id.ll_identityLable,R.id.ll_bb_nick,R.id.ll_bb_en_nick,R.id.ll_bb_age,R.id.ll_sex,R.id.ll_code})
    public void clickInfo(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                if (ClickUtils.isFastClick(R.id.ll_head)) return;
                // On releases below Android 11 this only writes a log entry. The actual delay is
                // applied in selSystemImgListener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    DebugLog.logError(null, "当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
                }
                DialogLauncher.showHeadDialog(mContext, new HeadDialog.HeadSelectListener() {
                    @Override
                    public void onImgSel(String headimg) {
                        Glide.with(UserInfoActivity.this).load(headimg).into(iv_head);
                        headImg = headimg;
                    }
                    @Override
                    public void selSystemImgListener() {
                        // The permission request waits 200 ms below Android 11 and 0 ms otherwise.
                        // It is posted on the clicked row view.
                        long delayMillis = 0;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            DebugLog.logError(null, "当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
                            delayMillis = 200;
                        }
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                XXPermissions.with(UserInfoActivity.this)
                                        .permission(Permission.Group.STORAGE)
                                        .permission("android.permission.CAMERA")
                                        .interceptor(new PermissionInterceptor())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // The picker opens only when every requested
                                                // permission (the storage group plus camera) was
                                                // granted. A partial grant does nothing.
                                                if (all) {
                                                    writeAlbum();
                                                }
                                            }
                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // If a denial is permanent, the app's permission
                                                // settings page is opened with the denied list,
                                                // because asking again would not show a prompt.
                                                if (never) {
                                                    DebugLog.logError(null, "被永久拒绝授权，请手动授予读取权限");
                                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                    XXPermissions.startPermissionActivity(UserInfoActivity.this,permissions);
                                                } else {
                                                    DebugLog.logError(null, "获取读取权限失败");
                                                }
                                            }
                                        });
                            }
                        }, delayMillis);
                    }
                });
                break;
            case R.id.ll_nickname:
                if (ClickUtils.isFastClick(R.id.ll_nickname)) return;
                String nickname = tv_nickname.getText().toString();
                Intent intent = new Intent(this, NicknameActivity.class);
                intent.putExtra("nickname", nickname);
                // The type tells NicknameActivity which field it edits: 1 is the user nickname, 2
                // the baby nickname, 3 the English nickname. onActivityResult reads the same key
                // back to pick the view.
                intent.putExtra("type", 1);
                // All three nickname rows share this request code and are told apart only by the
                // returned type.
                startActivityForResult(intent, BaseContent.REQUEST_CODE_SETTING_GO);
                break;
            case R.id.ll_identityLable:
                // Only the label text changes here. saveUserInfo turns the label into the identity
                // code. The first option is handled by onManClick and the second by onWomanClick.
                ChoiceDialog sexDialog2 = new ChoiceDialog(this);
                sexDialog2.setTitle("请选择身份");
                sexDialog2.setOptions("爸爸", "妈妈");
                sexDialog2.setOnChoiceClickListener(new ChoiceDialog.OnChoiceClickListener() {
                    @Override
                    public void onManClick() {
                        tv_identityLable.setText("爸爸");
                        sexDialog2.dismiss();
                    }

                    @Override
                    public void onWomanClick() {
                        tv_identityLable.setText("妈妈");
                        sexDialog2.dismiss();
                    }
                });
                sexDialog2.show();

                break;
            case R.id.ll_bb_nick:
                if (ClickUtils.isFastClick(R.id.ll_bb_nick)) return;
                String nick = tv_bb_nick.getText().toString();
                Intent intent1 = new Intent(this, NicknameActivity.class);
                intent1.putExtra("nickname", nick);
                intent1.putExtra("type", 2);
                startActivityForResult(intent1, BaseContent.REQUEST_CODE_SETTING_GO);
                break;
            case R.id.ll_bb_en_nick:
                if (ClickUtils.isFastClick(R.id.ll_bb_en_nick)) return;
                String enNick = tv_bb_en_nick.getText().toString();
                Intent intent2 = new Intent(this, NicknameActivity.class);
                intent2.putExtra("nickname", enNick);
                intent2.putExtra("type", 3);
                startActivityForResult(intent2, BaseContent.REQUEST_CODE_SETTING_GO);
                break;
            case R.id.ll_bb_age:
                if (ClickUtils.isFastClick(R.id.ll_bb_age)) return;
                new TimePickerBuilder(UserInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Both dates use the fixed-width, zero-padded yyyy-MM-dd form, so
                        // comparing the strings orders them like dates. For example, "2030-01-05"
                        // against "2024-06-01" compares greater and is rejected. Today's date
                        // compares equal and is accepted.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String strDate1 = sdf.format(date);
                        String strDate2 = sdf.format(new Date());
                        if (strDate1.compareTo(strDate2) > 0) {
                            ToastUtils2.show("您选择的日期不符，请重新选择！");
                            return;
                        } else {
                            tv_bb_age.setText(strDate1);
                        }
                    }
                })
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {

                            }
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleSize(14)
                        .setSubCalSize(14)
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .setTitleText("宝宝生日")
                        .setOutSideCancelable(true)
                        .setContentTextSize(13)
                        .build()
                        .show();
                break;
            case R.id.ll_sex:
                ChoiceDialog sexDialog = new ChoiceDialog(this);
                sexDialog.setTitle("请选择宝宝性别");
                sexDialog.setOptions("王子", "公主");
                sexDialog.setOnChoiceClickListener(new ChoiceDialog.OnChoiceClickListener() {
                    @Override
                    public void onManClick() {
                        tv_sex.setText("王子");
                        sexDialog.dismiss();
                    }

                    @Override
                    public void onWomanClick() {
                        tv_sex.setText("公主");
                        sexDialog.dismiss();
                    }
                });
                sexDialog.show();

                break;
            case R.id.ll_code:
                DialogLauncher.showMyQrCodeDialog(mContext);
                break;
        }
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.userInfo));
        // The result arrives asynchronously in getUserInfoSuccess.
        mPresenter.getUserInfo();
    }

    /**
     * The most recently fetched profile, also written to SpUtils under "userInfo".
     */
    private UserInfo userInfo;

    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel) {
        userInfo = baseModel.getData().getUser();
        // A missing user stops here, before caching, posting the event or touching any view.
        if (userInfo == null) return;
        // The connect data sits beside the user in the response. It is copied into the user object
        // so the cached copy carries both.
        userInfo.setConnect(baseModel.getData().getConnect());
        SpUtils.put("userInfo", userInfo);
        EventBus.getDefault().post(new EditInfoEvent());
        // After a save, the cache and event are refreshed first. The screen then returns
        // REQUEST_CODE_SETTING_BACK to its caller.
        if (isEdit) {
            setResult(BaseContent.REQUEST_CODE_SETTING_BACK);
            finish();
            return;
        }
        // Falls back to the default head image when either the avatar object or its path is
        // missing.
        if (userInfo.getAvatar() != null && !TextUtils.isEmpty(userInfo.getAvatar().getPath())) {
            Glide.with(this).load(userInfo.getAvatar().getPath()).into(iv_head);
        } else {
            Glide.with(this).load(R.mipmap.ic_default_head).into(iv_head);
        }
        // The nickname falls back to the account name. Identity and sex show 未知, which
        // saveUserInfo maps to code "1". Baby names and age show an empty string.
        tv_nickname.setText(!TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getNickname() : userInfo.getName());
        tv_identityLable.setText(!TextUtils.isEmpty(userInfo.getIdentityLabel()) ? userInfo.getIdentityLabel() : "未知");
        tv_bb_nick.setText(!TextUtils.isEmpty(userInfo.getBbNickname()) ? userInfo.getBbNickname() : "");
        tv_bb_en_nick.setText(!TextUtils.isEmpty(userInfo.getBbEnNickname()) ? userInfo.getBbEnNickname() : "");
        tv_sex.setText(!TextUtils.isEmpty(userInfo.getBbSexLabel()) ? userInfo.getBbSexLabel() : "未知");
        tv_bb_age.setText(!TextUtils.isEmpty(userInfo.getBbAge())? userInfo.getBbAge() : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseContent.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first path is used; writeAlbum allows a single selection.
            List<String> pathList = Matisse.obtainPathResult(data);
            Uri uri = Uri.parse(pathList.get(0));
            File file = new File(String.valueOf(uri));
            // ignoreBy(100) sets Luban's size threshold, under which files are left as they are.
            // The filter skips empty paths and GIFs, compared case-insensitively.
            Luban.with(this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    Log.e("头像上传", "开始");
                }

                @Override
                public void onSuccess(File file) {
                    // The compressed file is shown immediately, but headImg changes only when
                    // uploadImgSuccess arrives. A save made before then sends the previous
                    // headImg.
                    Glide.with(UserInfoActivity.this).load(file).into(iv_head);
                    mPresenter.uploadImg(file);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("头像上传", "失败");
                }
            }).launch();
        } else if (requestCode == BaseContent.REQUEST_CODE_SETTING_GO && resultCode == BaseContent.REQUEST_CODE_SETTING_BACK) {
            // This branch requires REQUEST_CODE_SETTING_BACK as the result code, not RESULT_OK. A
            // missing type defaults to 1, so the user nickname view is updated. Types other than
            // 1, 2 and 3 change nothing.
            int type = data.getIntExtra("type", 1);
            String nickname = data.getStringExtra("nickname");
            switch (type){
                case 1:
                    tv_nickname.setText(nickname);
                    break;
                case 2:
                    tv_bb_nick.setText(nickname);
                    break;
                case 3:
                    tv_bb_en_nick.setText(nickname);
                    break;
            }

        }
    }

    /**
     * Opens a single-image picker that can also take a photo. The authority
     * "com.jalbetro.anime.fileprovider" must match the FileProvider declared in the manifest, or
     * capture fails. The size filter's third argument is 5 * 1024 * 1024 = 5,242,880.
     */
    private void writeAlbum() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.jalbetro.anime.fileprovider",
                        "headImg"))
                .maxSelectable(1)
                .addFilter(new SizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener((longs, p) -> Log.e("onSelected", "onSelected: pathList=" + p))
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked))
                .forResult(BaseContent.REQUEST_CODE_CHOOSE);
    }

    @OnClick(R.id.btn_save)
    public void saveUserInfo() {
        // Labels become codes here: empty or 未知 gives "1", 爸爸 "2", 妈妈 "3". Sex follows the same pattern:
        // empty or 未知 "1", 王子 "2", 公主 "3".
        nickname = tv_nickname.getText().toString();
        identityLable = tv_identityLable.getText().toString();
        if (TextUtils.isEmpty(identityLable) || identityLable.equals("未知")) {
            identity = "1";
        }else if (identityLable.equals("爸爸")) {
            identity = "2";
        } else if (identityLable.equals("妈妈")) {
            identity = "3";
        }
        bbNick = tv_bb_nick.getText().toString();
        bbEnNick = tv_bb_en_nick.getText().toString();
        bbSexLable = tv_sex.getText().toString();
        if (TextUtils.isEmpty(bbSexLable) || bbSexLable.equals("未知")) {
            bbSex = "1";
        }else if (bbSexLable.equals("王子")) {
            bbSex = "2";
        } else if (bbSexLable.equals("公主")) {
            bbSex = "3";
        }
        bbBirthday = tv_bb_age.getText().toString();
        // headImg goes out as it stands; it is null when no avatar was chosen or uploaded in this
        // screen.
        mPresenter.updataUserInfo(headImg, nickname, identity, bbNick, bbEnNick, bbSex, bbBirthday);
    }

    @Override
    public void updataUserInfoSuccess(BaseModel baseModel) {
        DebugLog.logInfo("修改用户信息成功:" + baseModel.getData());
        // isEdit must be set before the refetch, or getUserInfoSuccess would redraw the views
        // instead of finishing.
        isEdit = true;
        mPresenter.getUserInfo();
    }

    @Override
    public void uploadImgSuccess(BaseModel<UpdateImgBean> baseModel) {
        DebugLog.logInfo("上传头像成功:" + baseModel.getData());
        // The server's path replaces any preset chosen earlier and is what the next save sends.
        headImg = baseModel.getData().getPath();
    }
}
