/*
 * A Glide bitmap transformation that center-crops the decoded image to the requested size, then
 * redraws it onto an ARGB_8888 bitmap clipped to a rounded rectangle. The corner radius is set
 * once from a dp value and is written into the disk cache key, so images rounded with different
 * radii are cached separately.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels for this instance.
     */
    private float radius;

    public RoundedCornerTransform(Context context, int dp) {
        // Converts dp to pixels with the system display density: 8dp at density 3.0 gives a 24px
        // radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = outWidth;
        int height = outHeight;
        // Cropping first makes the bitmap exactly outWidth × outHeight, so the corners are rounded
        // on the final visible area.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, width, height);
        return roundCorners(pool, source);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name plus the 4 bytes of the float radius form the key, so changing the radius
        // changes the cache entry.
        messageDigest.update(RoundedCornerTransform.class.getName().getBytes(Key.CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when one is available; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps the source pixels onto the paint, so drawRoundRect copies only the
        // pixels inside the rounded rectangle; CLAMP never applies because the rectangle matches
        // the source size.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());//要绘制的矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;

    }
}
