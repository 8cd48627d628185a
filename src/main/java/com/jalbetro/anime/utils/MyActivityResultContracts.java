package com.jalbetro.anime.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.zxing.activity.CaptureActivity;

/**
 * Starts the QR scanner with the Intent it is launched with and returns the scanned text (the
 * scanner's INTENT_EXTRA_KEY_QR_SCAN extra), or null when nothing was scanned. Declared raw
 * so Java callers can keep an ActivityResultLauncher<Intent> and Kotlin callers one of Any?.
 */
@SuppressWarnings({"rawtypes"})
public class MyActivityResultContracts extends ActivityResultContract {

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(CaptureActivity.INTENT_EXTRA_KEY_QR_SCAN);
    }
}
