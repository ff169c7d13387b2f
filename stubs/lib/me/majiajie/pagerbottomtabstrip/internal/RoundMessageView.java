// Stand-in for PagerBottomTabStrip's RoundMessageView (see BaseTabItem.java): the badge of a tab item,
// a red round label showing the message count ("99+" above 99), hidden while the count is 0.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Unlike the library's RoundMessageView, this stub has only the count label, with no dot view and
 * no setHasMessage for a plain message mark.
 */
public class RoundMessageView extends FrameLayout {
    private final TextView messages;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        messages = new TextView(context);
        messages.setTextColor(Color.WHITE);
        messages.setTextSize(10);
        messages.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFFF4323);
        messages.setBackground(background);
        messages.setVisibility(View.INVISIBLE);
        addView(messages, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setMessageNumber(int number) {
        if (number > 0) {
            messages.setText(number <= 99 ? String.format(Locale.ENGLISH, "%d", number) : "99+");
            messages.setVisibility(View.VISIBLE);
        } else {
            messages.setVisibility(View.INVISIBLE);
        }
    }
}
