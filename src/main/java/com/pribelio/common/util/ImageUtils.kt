package com.pribelio.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

object ImageUtils {

    /**
     * Decodes base64 (the image bytes without the "data:image/png;base64," prefix) and saves it as a
     * PNG in the gallery (Pictures) through MediaStore. Returns false when the data is no image or
     * the gallery takes no new entry. Blocking: callers run it on an IO thread.
     */
    fun saveImageToGallery(context: Context, base64: String): Boolean {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return false
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        resolver.openOutputStream(uri)?.use {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return false
    }
}
