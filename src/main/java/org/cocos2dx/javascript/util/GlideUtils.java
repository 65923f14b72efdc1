/*
 * Loads an image from a URL into an ImageView through Glide, bound to the given context's
 * lifecycle.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtils {

    public static void LoadGlide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
