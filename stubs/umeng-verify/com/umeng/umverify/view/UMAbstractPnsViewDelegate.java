// Stand-in for Umeng one-key login (com.umeng.umverify.view.UMAbstractPnsViewDelegate): fills in a custom view of the login page.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
