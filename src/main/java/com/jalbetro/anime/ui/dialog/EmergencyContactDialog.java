/*
 * Centered contact card that shows a phone number and can open the dialer with it. The layout is
 * chosen from the game name in getImplLayoutId, so gameName has to be given to the constructor
 * before the popup is shown. onCreate then fills in the number and wires the close and dial
 * actions.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class EmergencyContactDialog extends CenterPopupView {

    public String note;
    public Context context;
    public String gameName;
    public String phoneNumber;

    public EmergencyContactDialog(@NonNull Context context, String phoneNumber, String gameName) {
        super(context);
        this.context = context;
        this.gameName = gameName;
        this.phoneNumber = phoneNumber;
    }


    @Override
    public int getImplLayoutId() {
        // The comparison starts from the enum description, so a null gameName simply falls through
        // to the default. Only the NANKANG description selects the nankang layout, and every other
        // name gets the yuanhe one.
        if (GameAddressEnum.YUANHE.getDesc().equals(gameName)) {
            return R.layout.dialog_yuanhe_emergency_contact;
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameName)) {
            return R.layout.dialog_nankang_emergency_contact;
        } else {
            return R.layout.dialog_yuanhe_emergency_contact;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every layout returned above has to define iv_close, tv_phone and tv_contact, because
        // they are looked up here without null checks.
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_close));
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_phone)).setText(phoneNumber);
        findViewById(R.id.tv_contact).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialer is filled with the same phoneNumber shown in tv_phone. ACTION_DIAL
                // only fills it in and leaves the call to the user.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialIntent);
                dismiss();
            }
        });

    }

}
