/*
 * Gates a payment behind a small arithmetic check in a centered popup. It shows the product of two
 * random digits from 1 to 9 with a ten-key grid, and the user taps digits to build the answer.
 * Once the typed answer has as many digits as the product, a wrong value turns into a red X after
 * half a second. A right one shows a toast, calls the success callback and dismisses. The listener
 * also hears every dismissal through onDismiss, and the close button appears only when the
 * three-argument constructor gets closable true.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.ui.adapter.PayVertificationAdapter;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Arrays;

import app.util.DensityUtil2;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PayVerificationDialog extends CenterPopupView {

    private PayVerificationListener listener;
    private Context context;
    private TextView resultText, formulaText;
    private RecyclerView numberGrid;
    /**
     * factorA and factorB are each 1 to 9, so product runs from 1 to 81 and has one or two digits.
     */
    private int factorA, factorB, product;
    private ImageView closeButton;
    private boolean closable;

    public PayVerificationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_verification;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        resultText = findViewById(R.id.tv_result);
        formulaText = findViewById(R.id.tv_formula);
        numberGrid = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.iv_close);
        // Reads the closable value set by the constructor; the one-argument constructor leaves it
        // false, which hides the close button.
        closeButton.setVisibility(closable ? View.VISIBLE : View.GONE);
        // (int) (Math.random() * 9) gives 0 to 8, and adding 1 makes 1 to 9. Example: 3 and 4 show
        // 3x4= with the answer 12.
        factorA = (int) (Math.random() * 9) + 1;
        factorB = (int) (Math.random() * 9) + 1;
        product = factorA * factorB;
        formulaText.setText(factorA + "x" + factorB + "=");
        resultText.setText("");
        initAdapter();
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        numberGrid.setLayoutManager(layoutManager);
        numberGrid.addItemDecoration(new GridSpaceItemDecoration(5, DensityUtil2.dp2px(10), DensityUtil2.dp2px(10)));
        PayVertificationAdapter adapter = new PayVertificationAdapter(context);
        numberGrid.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A shown X marks the last wrong answer; the next digit clears it and restores the
                // normal colour before being appended.
                if ("X".equals(resultText.getText().toString())) {
                    resultText.setText("");
                    resultText.setTextColor(ContextCompat.getColor(context, R.color.color_text_261a02));
                }
                String content = (String) adapter.getItem(position);
                resultText.append(content);
                // The check waits until the answer has as many digits as the product. For 12,
                // tapping 1 gives 1, which has length 1, so nothing happens; tapping 1 then 3
                // gives 13, which differs, so X appears 500 ms later and the tap returns.
                if (resultText.getText().toString().length() == String.valueOf(product).length()) {
                    if (Integer.parseInt(resultText.getText().toString().trim()) != product) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resultText.setText("X");
                                resultText.setTextColor(ContextCompat.getColor(context, R.color.price_red));
                            }
                        }, 500);
                        return;
                    }
                }
                // Reached for a shorter partial answer or for an equal-length one that matched;
                // only the full correct value, such as 12, or a single 6 for 2x3, leads to
                // success.
                if (Integer.parseInt(resultText.getText().toString()) == product) {
                    ToastUtils.show(context, "验证成功");
                    if (null != listener) {
                        listener.onVerificationSuccss();
                    }
                    dismiss();
                }
            }
        });
        // The keys fill a 5-column grid: 1 to 5 on the first row and 6 to 0 on the second.
        adapter.setNewInstance(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"));
    }

    public PayVerificationDialog(@NonNull Context context, boolean closable, PayVerificationListener listener) {
        super(context);
        this.context = context;
        this.closable = closable;
        this.listener = listener;
    }

    public interface PayVerificationListener {
        void onVerificationSuccss();

        void onDissmiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, whether by the close button or after a correct answer.
        if (listener != null)
            listener.onDissmiss();

    }
}
