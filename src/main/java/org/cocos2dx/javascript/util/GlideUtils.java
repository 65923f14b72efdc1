package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideUtils {

    public static void LoadGlide(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }
}
