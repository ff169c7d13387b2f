/*
 * Builds a form row on ConstraintLayout: a label with an optional star, plus either a centre
 * EditText with an optional arrow (single layout) or an upload image (multiple layout). Every
 * constructor leads to one that reads the XML attributes into fields, then inflates the chosen
 * layout and applies those fields. Attribute reading must therefore come first. Children found in
 * the inflated layout are moved directly under this view and constrained in code. Taps on the edit
 * field, upload image or arrow reach one OnActionListener as an ActionType, and fluent setters
 * change text, size and image after construction.
 */
package com.pribelio.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribelio.common.R;
import com.pribelio.common.util.glide.GlideUtils;

import timber.log.Timber;

/**
 * 自定义SuperView：带编辑框输入和非编辑框输入的类型
 */

public class SuperView extends ConstraintLayout {
    /**
     * Values of the layout_type attribute; any other value falls back to the single layout.
     */
    private static final int LAYOUT_TYPE_SINGLE = 0;
    private static final int LAYOUT_TYPE_MULTIPLE = 1;
    private int layoutType;
    private Drawable leftRes;
    private String leftContent;
    /**
     * This size and the width below hold pixels, as read from the attributes.
     */
    private int leftTextSize;
    private int leftTextWidth;
    private String centerContent;
    private String centerHintContent;
    private int centerTextSize;
    private Context mContext;
    private TextView tvLeft;
    private EditText etCenter;
    private ImageView ivUpload;
    private ImageView ivRightArrow;
    private OnActionListener onActionListener;
    private boolean isShowLeftStar = false;
    private boolean isFocusable = false;
    private boolean isShowRightIcon = false;
    private ImageView ivLeftStar;

    public SuperView(Context context) {
        this(context, null);
    }

    public SuperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * initAttr fills the fields that initView reads, so these two calls must stay in this order.
     */
    public SuperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initAttr(attrs);
        initView();
    }

    private void initAttr(AttributeSet attributeSet) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.SuperView);
        layoutType = typedArray.getInt(R.styleable.SuperView_layout_type, LAYOUT_TYPE_SINGLE);
        leftRes = typedArray.getDrawable(R.styleable.SuperView_left_res);
        isShowLeftStar = typedArray.getBoolean(R.styleable.SuperView_is_show_left_star, false);
        leftContent = typedArray.getString(R.styleable.SuperView_left_content);
        // The defaults 16 and 92 are passed to getDimensionPixelSize as raw pixels, not dp or sp.
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.SuperView_left_content_size, 16);
        leftTextWidth = typedArray.getDimensionPixelSize(R.styleable.SuperView_left_content_width, 92);
        centerHintContent = typedArray.getString(R.styleable.SuperView_center_hint_content);
        centerContent = typedArray.getString(R.styleable.SuperView_center_content);
        centerTextSize = typedArray.getDimensionPixelSize(R.styleable.SuperView_center_content_size, 16);
        isFocusable = typedArray.getBoolean(R.styleable.SuperView_is_focusable, false);
        isShowRightIcon = typedArray.getBoolean(R.styleable.SuperView_is_show_right_arrow, false);
        // Releases the TypedArray, so every value must already be copied into fields.
        typedArray.recycle();
    }

    private void initView() {
        View view;
        // The edit field and arrow are looked up only for the single layout, and the upload image
        // only for the multiple one. The views not looked up stay null, which is why every later
        // method checks for null.
        switch (layoutType) {
            case LAYOUT_TYPE_SINGLE:
            default:
                // With attachToRoot true, inflate returns this view, so the lookups below search
                // the whole inflated subtree.
                view = LayoutInflater.from(mContext).inflate(R.layout.super_view_type_single, this, true);
                etCenter = view.findViewById(R.id.et_center);
                ivRightArrow = view.findViewById(R.id.iv_right_arrow);
                break;
            case LAYOUT_TYPE_MULTIPLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.super_view_type_multiple, this, true);
                ivUpload = view.findViewById(R.id.iv_upload);
                break;
        }

        ivLeftStar = view.findViewById(R.id.iv_left_star);
        tvLeft = view.findViewById(R.id.tv_left);

        initLeftStarState();
        initContent();
        initRightArrowState();
        initListener();
        addAllView();
        invalidate();
    }

    /**
     * init Left star
     */
    private void initLeftStarState() {
        if (ivLeftStar != null) {
            // INVISIBLE, unlike GONE, keeps the star's space, so the label constrained to the
            // star's end stays in place.
            ivLeftStar.setVisibility(isShowLeftStar ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * init content of Text、EditText
     */
    private void initContent() {
        Timber.d("initContent");
        if (tvLeft != null) {
            Timber.d("initContent , leftContent ：" + leftContent);
            // Missing or empty attribute text leaves whatever text the layout XML set.
            if (!TextUtils.isEmpty(leftContent)) {
                tvLeft.setText(leftContent);
            }
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }

        if (etCenter != null) {
            Timber.d("initContent , centerContent ：" + centerContent);
            if (!TextUtils.isEmpty(centerHintContent)) {
                etCenter.setHint(centerHintContent);
            }
            if (!TextUtils.isEmpty(centerContent)) {
                etCenter.setText(centerContent);
            }
            etCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            // With focus off, the field cannot take typing; it works as a tappable row that
            // reports TYPE_EDIT.
            etCenter.setFocusable(isFocusable);
            etCenter.setFocusableInTouchMode(isFocusable);
        }

    }

    private void initRightArrowState() {
        if (ivRightArrow != null) {
            ivRightArrow.setVisibility(isShowRightIcon ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * init listener of edit、upload、arrow
     */
    private void initListener() {
        if (etCenter != null) {
            // The listener field is read at click time, so setOnActionListener may be called after
            // construction; with no listener set, clicks do nothing.
            etCenter.setOnClickListener(view -> {
                if (onActionListener != null) {
                    onActionListener.onAction(ActionType.TYPE_EDIT);
                }
            });
        }
        if (ivUpload != null) {
            ivUpload.setOnClickListener(view -> {
                if (onActionListener != null) {
                    onActionListener.onAction(ActionType.TYPE_UPLOAD);
                }
            });
        }
        if (ivRightArrow != null) {
            ivRightArrow.setOnClickListener(view -> {
                if (onActionListener != null) {
                    onActionListener.onAction(ActionType.TYPE_ARROW);
                }
            });
        }
    }

    /**
     * all view add to constraintLayout
     */
    private void addAllView() {
        // addView throws when a child already has a parent. Each view is therefore first removed
        // from the parent that inflation gave it, then added directly to this layout so that its
        // constraints apply here.
        if (ivLeftStar != null && ivLeftStar.getParent() != null) {
            ((ViewGroup) ivLeftStar.getParent()).removeView(ivLeftStar);
        }
        if (ivLeftStar != null) {
            addView(ivLeftStar);
        }

        if (tvLeft != null && tvLeft.getParent() != null) {
            ((ViewGroup) tvLeft.getParent()).removeView(tvLeft);
        }
        if (tvLeft != null) {
            // Width comes from left_content_width. The multiple layout pins the label to the top
            // only, while the single layout pins top and bottom, which centres it vertically. In
            // both layouts the label starts after the star.
            LayoutParams layoutParams = new LayoutParams(leftTextWidth, LayoutParams.WRAP_CONTENT);
            if (layoutType == LAYOUT_TYPE_MULTIPLE) {
                layoutParams.topToTop = R.id.ll_super_view;
                layoutParams.startToEnd = R.id.iv_left_star;
                layoutParams.setMargins(0, 0, 0, 0);
                tvLeft.setLayoutParams(layoutParams);
            } else {
                layoutParams.topToTop = R.id.ll_super_view;
                layoutParams.bottomToBottom = R.id.ll_super_view;
                layoutParams.startToEnd = R.id.iv_left_star;
                layoutParams.setMargins(0, 0, 0, 0);

                tvLeft.setLayoutParams(layoutParams);
            }
            addView(tvLeft);
        }

        if (etCenter != null && etCenter.getParent() != null) {
            ((ViewGroup) etCenter.getParent()).removeView(etCenter);
        }
        if (etCenter != null) {
            addView(etCenter);
        }

        if (ivUpload != null && ivUpload.getParent() != null) {
            ((ViewGroup) ivUpload.getParent()).removeView(ivUpload);
        }
        if (ivUpload != null) {
            addView(ivUpload);
        }

        if (ivRightArrow != null && ivRightArrow.getParent() != null) {
            ((ViewGroup) ivRightArrow.getParent()).removeView(ivRightArrow);
        }
        if (ivRightArrow != null) {
            addView(ivRightArrow);
        }
    }

    /**
     * set left text content
     *
     * @param leftContent left text
     * @return this
     */
    public SuperView setLeftTextContent(CharSequence leftContent) {
        Timber.d("setLeftTextContent ， content ：" + leftContent);
        if (tvLeft != null) {
            tvLeft.setText(leftContent);
        }
        return this;
    }

    /**
     * set left text size
     *
     * @param size left text size
     * @return this
     */
    public SuperView setLeftTextSize(float size) {
        Timber.d("setLeftTextSize ， size ：" + size);
        if (tvLeft != null) {
            // setTextSize(float) takes sp, unlike the pixel value that initContent applies from
            // the attributes.
            tvLeft.setTextSize(size);
        }
        return this;
    }

    /**
     * set center EditText content
     *
     * @param content EditText content
     * @return this
     */
    public SuperView setEditTextContent(CharSequence content) {
        Timber.d("setEditTextContent ， content ：" + content);
        if (etCenter != null) {
            etCenter.setText(content);
        }
        return this;
    }

    /**
     * set center EditText size
     *
     * @param size EditText size
     * @return this
     */
    public SuperView setEditTextSize(float size) {
        Timber.d("setEditTextSize ， size ：" + size);
        if (etCenter != null) {
            etCenter.setTextSize(size);
        }
        return this;
    }

    /**
     * get EditText content
     *
     * @return EditText content
     */
    public String getEditTextContent() {
        String content = "";
        if (etCenter != null) {
            // Returns the trimmed text, or an empty string in the multiple layout, which has no
            // edit field.
            content = etCenter.getText().toString().trim();
        }
        return content;
    }

    /**
     * set upload photo url
     *
     * @param context   context used to load the image
     * @param uploadUrl image url
     * @return this
     */
    public SuperView setUploadPhotoUrl(Context context, String uploadUrl) {
        Timber.d("setUploadPhotoUrl ， uploadUrl ：" + uploadUrl);
        if (ivUpload != null) {
            // Has no effect in the single layout, which has no upload image.
            GlideUtils.showNetImage(context, uploadUrl, ivUpload);
        }
        return this;
    }

    /**
     * set local photo path
     *
     * @param context   context used to load the image
     * @param imagePath local image path
     * @return this
     */
    public SuperView setLocalPhotoPath(Context context, String imagePath) {
        Timber.d("setLocalPhotoPath ， path ：" + imagePath);
        if (ivUpload != null) {
            // The path goes through Uri.parse and back to a string, so Glide loads it as a string
            // model through the same helper as a network URL.
            Uri uri = Uri.parse(imagePath);
            GlideUtils.showNetImage(context, uri.toString(), ivUpload);
        }
        return this;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        void onAction(ActionType actionType);
    }

    public enum ActionType {
        TYPE_EDIT,
        TYPE_UPLOAD,
        TYPE_ARROW
    }
}
