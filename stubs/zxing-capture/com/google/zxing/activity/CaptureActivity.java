// Stand-in for the copied zxing scanner screen (com.google.zxing.activity.CaptureActivity): there is no
// camera here, so the screen takes the code as typed text and returns it the way the scanner returns a
// scan result (RESULT_OK, the text under INTENT_EXTRA_KEY_QR_SCAN); back returns RESULT_CANCELED.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText codeView = new EditText(this);
        codeView.setHint("输入二维码内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String code = codeView.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                handleDecode(code);
            }
        });
        root.addView(codeView);
        root.addView(confirm);
        setContentView(root);
    }

    /** Hands a decoded text back to the caller and closes the scanner. */
    public void handleDecode(String result) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_EXTRA_KEY_QR_SCAN, result);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
