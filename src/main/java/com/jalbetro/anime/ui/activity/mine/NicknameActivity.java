/*
 * Edits a single name and returns it as an activity result. initData reads "type" (default 1) and
 * the current "nickname" from the intent, titles the screen by type and places the cursor after
 * the preset text. The done label checks the trimmed text and sends it back with the type, using
 * BaseContent.REQUEST_CODE_SETTING_BACK as the result code.
 */
package com.jalbetro.anime.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;

import app.util.ToastUtils2;

/**
 * Edits one name of the profile. "type" says which (1 nickname, 2 baby nickname, 3 baby English
 * name); the edited text goes back to UserInfoActivity with the same type, which saves it.
 */
public class NicknameActivity extends BaseWhiteSetActivity {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.et_nickname)
    public EditText et_nickname;

    /**
     * Echoed back unchanged, so the caller can tell which field the name belongs to.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 1);
        iv_back.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        // Any type other than 2 or 3, including the default 1, is titled as the plain nickname.
        tv_title.setText(type == 2 ? "宝宝昵称" : type == 3 ? "宝宝英文名" : "昵称");
        String nickname = getIntent().getStringExtra("nickname");
        if (nickname != null) {
            et_nickname.setText(nickname);
            // Puts the cursor at the end of the preset text.
            et_nickname.setSelection(nickname.length());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        // Only back and done are bound, so every click that is not back is done.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Trimmed, so a name made only of spaces counts as empty and is refused.
        String nickname = et_nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils2.show("名称不能为空");
            return;
        }
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("nickname", nickname);
        // A request-code constant serves as the result code here; leaving through back sets no
        // result at all.
        setResult(BaseContent.REQUEST_CODE_SETTING_BACK, data);
        finish();
    }
}
