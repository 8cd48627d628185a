/*
 * Title bar plus two links. onClick switches on the clicked view's id: back closes the screen, and
 * each agreement row passes a page path and a title to openPage. No presenter is created.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.ui.activity.WebActivity;

/**
 * 协议与权限: the user agreement and privacy policy pages, and one row per permission the app asks
 * for, showing whether it is granted (a tap asks for it, or opens the app's settings).
 */
public class PermissionActivity extends BaseWhiteSetActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("协议与权限");
    }

    @OnClick({R.id.iv_back, R.id.tv_user_agreement, R.id.tv_privacy})
    public void onClick(View view) {
        // An id not listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                openPage("service_agreement", "服务协议");
                break;
            case R.id.tv_privacy:
                openPage("privacy_policy", "隐私政策");
                break;
        }
    }

    /**
     * Opens WebActivity with the full address built as BaseContent.URLHOST followed by the path,
     * for example URLHOST + "privacy_policy", and with the title under "name". These are the same
     * extra keys that HelpCenterActivity passes to WebActivity.
     */
    private void openPage(String page, String name) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", BaseContent.URLHOST + page);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
