/*
 * Static helpers that start a Glide load into an ImageView, each with a fixed transformation and
 * set of options. Most set the same error, placeholder and fallback drawable. Several overloads
 * only add a skipMemoryCache flag, which defaults to false. The two local-drawable methods use
 * CornerTransform from this package and ask for RGB_565 decoding. The rest use Glide's CircleCrop
 * or transformations from the wasabeef library.
 */
package com.pribelio.common.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.pribelio.common.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {
    /**
     * The default error drawable shows while loading, when loading fails, and when url is null,
     * which is the fallback case.
     */
    public static void showNetImage(Context mContext, String url, ImageView iv) {
        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .into(iv);

    }

    public static void showLocalImage(Context mContext, Integer res, ImageView iv) {
        Glide.with(mContext)
                .load(res)
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .into(iv);
    }

    /**
     * The signature is the current time, so each call gets a new cache key and never reuses an
     * earlier cached result for the same url.
     */
    public static void showCropCircleImage(Context mContext, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .signature(new ObjectKey(System.currentTimeMillis()));
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .transform(new CropCircleTransformation())
                .into(iv);
    }

    /**
     * Unlike most helpers here, this one sets no placeholder, error or fallback drawable.
     */
    public static void showCropCircle(Context mContext, String url, ImageView iv) {
        showCropCircle(mContext, url, iv, false);
    }

    public static void showCropCircle(Context mContext, String url, ImageView iv, boolean skipMemoryCache) {
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(skipMemoryCache)
                .transform(new CircleCrop())
                .into(iv);
    }

    /**
     * radius and sampling go unchanged to BlurTransformation.
     */
    public static void showBlurImage(Context mContext, String url, ImageView iv, int radius, int sampling) {
        Glide.with(mContext)
                .load(url)
                .transform(new BlurTransformation(radius, sampling))
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .into(iv);
    }

    public static void showRoundedCornersImage(Context mContext, String url, ImageView iv, int radius) {
        showRoundedCornersImage(mContext, url, iv, radius, false);
    }

    /**
     * The margin is passed as 0.
     */
    public static void showRoundedCornersImage(Context mContext, String url, ImageView iv, int radius, boolean skipMemoryCache) {
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(skipMemoryCache)
                .transform(new RoundedCornersTransformation(radius, 0))
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .into(iv);
    }

    public static void showRoundedCornersImage(Context mContext, String url, ImageView iv, int radius, int margin,
                                               RoundedCornersTransformation.CornerType cornerType) {
        showRoundedCornersImage(mContext, url, iv, radius, margin, cornerType, false);
    }

    public static void showRoundedCornersImage(Context mContext, String url, ImageView iv, int radius, int margin,
                                               RoundedCornersTransformation.CornerType cornerType, boolean skipMemoryCache) {
        Glide.with(mContext)
                .load(url)
                .skipMemoryCache(skipMemoryCache)
                .transform(new RoundedCornersTransformation(radius, margin, cornerType))
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .into(iv);
    }

    /**
     * All four corner flags are set, so every corner is rounded; radius is in output pixels and
     * CornerTransform scales it to the crop.
     */
    public static void showRoundedCornersLocalImage(Context mContext, Drawable drawable, ImageView iv, int radius) {
        CornerTransform transformation = new CornerTransform(mContext, radius);
        transformation.setNeedCorner(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_default_error)
                .transform(transformation);
        // PREFER_RGB_565 is only a decode preference; CornerTransform still allocates its output
        // as ARGB_8888.
        Glide.with(mContext)
                .load(drawable)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(requestOptions)
                .into(iv);
    }

    public static void showRoundedCornersLocalImage(Context mContext, Drawable drawable, ImageView iv, int radius,
                                                    RoundedCornersTransformation.CornerType cornerType) {
        CornerTransform transformation = new CornerTransform(mContext, radius);
        // Maps the corner type, by its enum name, to the four flags in setNeedCorner order:
        // left-top, right-top, left-bottom, right-bottom. Example: TOP sets the first two true and
        // the bottom two false. A name that matches none of the listed strings leaves all four
        // false, so every corner is painted square.
        String type = cornerType.name();
        boolean all = type.equals("ALL");
        transformation.setNeedCorner(all || type.equals("TOP") || type.equals("LEFT") || type.equals("TOP_LEFT"),
                all || type.equals("TOP") || type.equals("RIGHT") || type.equals("TOP_RIGHT"),
                all || type.equals("BOTTOM") || type.equals("LEFT") || type.equals("BOTTOM_LEFT"),
                all || type.equals("BOTTOM") || type.equals("RIGHT") || type.equals("BOTTOM_RIGHT"));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_default_error)
                .transform(transformation);
        Glide.with(mContext)
                .load(drawable)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(requestOptions)
                .into(iv);
    }

    public static void showGrayscaleImage(Context mContext, String url, ImageView iv) {
        Glide.with(mContext)
                .load(url)
                .transform(new GrayscaleTransformation())
                .error(R.mipmap.ic_default_error)
                .placeholder(R.mipmap.ic_default_error)
                .fallback(R.mipmap.ic_default_error)
                .into(iv);
    }
}
