/*
 * Shows a width-scaled consent dialog whose body text has two tappable document titles, each
 * opening the /person/ProtocolActivity route through ARouterHelper, plus agree and disagree
 * buttons that only forward to one registered listener. onCreateView inflates the layout and finds
 * the three text views. setUiBeforShow then fills the body with the styled text from
 * getClickableSpan and wires the buttons. These handlers do not dismiss the dialog; any reaction
 * to a choice is left to the listener.
 */
package com.pribelio.dialog.custom;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.pribelio.common.router.ARouterHelper;
import com.pribelio.dialog.R;
import com.pribelio.dialog.widget.base.BaseDialog;

public class PrivacyDialog extends BaseDialog<PrivacyDialog> {

    private TextView tvPrivacyContent;

    private TextView tvDisagree;

    private TextView tvAgree;

    private PrivacyDialog.OnClickListener onClickListener;

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = View.inflate(mContext, R.layout.privacy_dialog, null);
        tvPrivacyContent = view.findViewById(R.id.tv_privacy_content);
        tvDisagree = view.findViewById(R.id.tv_disagree);
        tvAgree = view.findViewById(R.id.tv_agree);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        tvPrivacyContent.setText(this.getClickableSpan());
        // Without a LinkMovementMethod the TextView does not route touches to its ClickableSpans,
        // so the two titles would not respond.
        tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        // If no listener is set, both buttons do nothing.
        tvDisagree.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onDisagreeClick();
            }
        });
        tvAgree.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAgreeClick();
            }
        });
    }

    private SpannableString getClickableSpan() {
        SpannableString spannableString = new SpannableString
                ("感谢您信任并使用星元单的产品和服务。为了更好的向您提供服务，" +
                        "保障您的合法权益，我们根据最新法律法规的相关要求，" +
                        "更新了《星元单用户协议》和《星元单隐私政策》，" +
                        "特向您推送本提示。请您仔细阅读并充分理解相关条款。" +
                        "\n您点击“同意”，即代表您已阅读并同意更新后的《星元单用户协议》" +
                        "和《星元单隐私政策》，星元单将继续竭诚为您提供更优质的服务并保障您的个人信息等合法权益。" +
                        "如您不同意更新后的上述法律文件，您仍可浏览星元单的相关页面，但无法使用星元单的完整功能。");
        // Both spans launch the same route with the key protocol_url and differ only in the page
        // path they pass.
        ClickableSpan noUnderLineClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouterHelper.INSTANCE.startActivity("/person/ProtocolActivity", "protocol_url", "/wap/pages/help/registerAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because this override does not call super, the default link colour is skipped as
                // well, which is why separate ForegroundColorSpan objects colour the same ranges
                // below.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan noUnderLineCPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouterHelper.INSTANCE.startActivity("/person/ProtocolActivity", "protocol_url", "/wap/pages/help/privacyAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // 58..67 is the first 《星元单用户协议》, 68..77 the first 《星元单隐私政策》
        spannableString.setSpan(noUnderLineClickSpan, 58, 67, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The text of a SpannableString cannot change, so the inclusivity has no effect.
        spannableString.setSpan(noUnderLineCPrivacySpan, 68, 77, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each range gets its own ForegroundColorSpan instance, because setting the same span
        // object again would move it rather than add a second copy.
        spannableString.setSpan(
                new ForegroundColorSpan
                        (mContext.getResources().getColor(com.pribelio.common.R.color.color_416EFF, null)), 58, 67, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan
                        (mContext.getResources().getColor(com.pribelio.common.R.color.color_416EFF, null)), 68, 77, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public void setOnClickListener(PrivacyDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onDisagreeClick();

        void onAgreeClick();
    }
}
