/*
 * Builds the consent text from plain pieces and two clickable links. Each link's span is set over
 * exactly the characters just appended, and a tap opens WebActivity with a URL made from
 * BaseContent.URLHOST plus a page name. The agree and disagree rows forward their clicks to the
 * listener held in agreementListener. The setter may be called before or after the dialog is
 * shown, since clicks read the field when they happen.
 */
package com.jalbetro.anime.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.ui.activity.WebActivity;

/**
 * The first-run consent: the user agreement and privacy policy (each opens in WebActivity), and
 * the agree / disagree buttons reported to the AgreementListener. Back and outside taps do not
 * close it: one of the two buttons has to be chosen.
 */
public class AgreementDialog extends Dialog {

    /**
     * May stay null; button taps are then ignored, and with the dialog not cancellable nothing
     * closes it.
     */
    private AgreementListener agreementListener;

    public interface AgreementListener {
        void onAgreeClick(View view);

        void onDisAgreeClick();
    }

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    public void setAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvAgreement = findViewById(R.id.tv_agreement);
        // Pieces are appended in reading order because appendLink places each span at the length
        // before its label was added.
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！我们依据相关法律制定了");
        appendLink(text, "《用户协议》", "service_agreement", "服务协议");
        text.append("和");
        appendLink(text, "《隐私政策》", "privacy_policy", "隐私政策");
        text.append("，请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述条款，我们将据此为您提供服务。");
        tvAgreement.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not open.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.ll_agree).setOnClickListener(v -> {
            if (agreementListener != null) {
                agreementListener.onAgreeClick(v);
            }
        });
        findViewById(R.id.ll_disagree).setOnClickListener(v -> {
            if (agreementListener != null) {
                agreementListener.onDisAgreeClick();
            }
        });
    }

    /**
     * The span runs from the old length to the new one. The opening text is 16 characters, so the
     * first label of 6 covers [16, 22). After "和", the second label covers [23, 29).
     */
    private void appendLink(SpannableStringBuilder text, String label, String page, String title) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // The page name is joined to BaseContent.URLHOST with nothing added between them.
                intent.putExtra("url", BaseContent.URLHOST + page);
                intent.putExtra("name", title);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link colour and underline first; the two lines after
                // it then override both.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
