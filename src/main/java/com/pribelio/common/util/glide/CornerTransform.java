/*
 * Crops a Glide-decoded bitmap to the centred region whose aspect ratio matches the requested
 * output size, then paints that region with rounded corners. The constructor stores the radius,
 * given in output pixels, and Glide's bitmap pool. setNeedCorner picks which corners stay round,
 * and transform reads those flags on every call. All four flags start false, so unless
 * setNeedCorner is called every corner is painted square.
 */
package com.pribelio.common.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerTransform implements Transformation<Bitmap> {

	/**
	 * Supplies the target bitmap; the returned resource hands it back to this pool when released.
	 */
	private BitmapPool mBitmapPool;
	private float radius;//圆角半径
	private boolean isLeftTop;
	private boolean isRightTop;
	private boolean isLeftBottom;
	private boolean isRightBottom;
	/*
	 * 设置需要角圆的角，例如：左下圆角（false, false, true, false）
	 * */
	public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBottom){
		this.isLeftTop = isLeftTop;
		this.isRightTop = isRightTop;
		this.isLeftBottom = isLeftBottom;
		this.isRightBottom = isRightBottom;
	}
	public CornerTransform(Context context, float radius) {
		this.mBitmapPool = Glide.get(context).getBitmapPool();
		this.radius = radius;
	}


	@Override
	public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
		Bitmap source = resource.get();
		int finalWidth, finalHeight;
		// Keeps the largest source region with the output's aspect ratio. Example: a 1000x800
		// source and a 200x100 output give height 100/200*1000 = 500 with width 1000. Since 500
		// fits in 800, the crop is 1000x500. If a computed side overflows the source, the other
		// side is pinned instead.
		if (outWidth > outHeight) {
			finalHeight = (int) ((float) outHeight / (float) outWidth * (float) source.getWidth());
			finalWidth = source.getWidth();
			if (finalHeight > source.getHeight()) {
				finalWidth = (int) ((float) outWidth / (float) outHeight * (float) source.getHeight());
				finalHeight = source.getHeight();
			}
		} else if (outWidth < outHeight) {
			finalWidth = (int) ((float) outWidth / (float) outHeight * (float) source.getHeight());
			finalHeight = source.getHeight();
			if (finalWidth > source.getWidth()) {
				finalHeight = (int) ((float) outHeight / (float) outWidth * (float) source.getWidth());
				finalWidth = source.getWidth();
			}
		} else {
			// Equal output sides take a square of the shorter source side.
			finalHeight = Math.min(source.getWidth(), source.getHeight());
			finalWidth = finalHeight;
		}
		// Converts the radius from output pixels to crop pixels; in the 1000x500 example a radius
		// of 10 becomes 10*500/100 = 50.
		float radius = this.radius * finalHeight / outHeight;
		Bitmap bitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
		}


		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		// Integer division runs before the float conversion, so an odd difference drops half a
		// pixel. In the example the height offset is (800-500)/2 = 150, so the shader shifts up
		// 150 pixels and samples the centre rows.
		float scaleDiffWidth = (source.getWidth() - finalWidth) / 2;
		float scaleDiffHeight = (source.getHeight() - finalHeight) / 2;
		if (scaleDiffWidth != 0 || scaleDiffHeight != 0) {
			int translateX = (int) -scaleDiffWidth;
			int translateY = (int) -scaleDiffHeight;
			Matrix matrix = new Matrix();
			matrix.setTranslate(translateX, translateY);
			shader.setLocalMatrix(matrix);
		}
		paint.setShader(shader);
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
		// Rounds all four corners first. Each square drawn below repaints a radius-sized corner
		// with the same shader, which makes that corner sharp again where its flag is false.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		if(!isLeftTop){
			canvas.drawRect(0,0,radius,radius,paint);
		}
		if(!isRightTop){
			canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
		}
		if(!isLeftBottom){
			canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
		}
		if(!isRightBottom){
			canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
		}
		return BitmapResource.obtain(bitmap, mBitmapPool);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	}
}
