/*
 * Shows the account deletion page and, after the user confirms in a dialog, asks
 * AcountCancelPresenter to delete the account using the code passed in by launchActivity. On
 * success it removes the stored user info and token, logs the user out of the Youzan SDK and
 * restarts MainActivity in a fresh task.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.presenter.AcountCancelPresenter;
import com.jalbetro.anime.mvp.view.AcountCancelView;
import com.jalbetro.anime.ui.activity.MainActivity;

import app.util.SpUtils;

import com.youzan.androidsdk.YouzanSDK;

public class AcountCancelActivity extends BaseWhiteSetActivity<AcountCancelPresenter> implements AcountCancelView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public String code;

    /**
     * Callers pass the code as the "code" extra; initData reads it back, and it is null when the
     * extra was not set.
     */
    public static void launchActivity(Context context, String code) {
        Intent intent = new Intent(context, AcountCancelActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        code = getIntent().getStringExtra("code");
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.account_cancel));
    }

    @Override
    public AcountCancelPresenter createPresenter() {
        return new AcountCancelPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_acount_cancel;
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.btn_cancel)
    public void acountCancel() {
        new AlertDialog.Builder(AcountCancelActivity.this)
                .setTitle("是否注销账号?")
                .setMessage("确认阅读以上内容，并注销当前账号！")
                .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The request runs only from the dialog's positive button; the negative
                        // button has a null listener and just dismisses the dialog.
                        mPresenter.cancelAcount(code);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void cancelAcountSuccess(BaseModel baseModel) {
        // Both keys are removed so nothing from the deleted account stays in SpUtils under these
        // names.
        SpUtils.remove("userInfo");
        SpUtils.remove("token");
        YouzanSDK.userLogout(mContext);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back navigation cannot
        // return to pages of the deleted account.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
