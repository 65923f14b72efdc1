/*
 * Base for focusable popups that close on an outside touch and whose content each subclass builds
 * in initContentView. Every constructor passes a null or given view to PopupWindow and then calls
 * init, which replaces the content with initContentView's result, so a customView passed in is
 * overwritten. Each show method records the anchor's root view so dismiss can remove mBackground
 * from it, and setShowBackground is an empty hook called after showing.
 */
package org.cocos2dx.javascript.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.cocos2dx.javascript.util.LogUtils;

public abstract class BasePopWindow extends PopupWindow {

    protected ViewGroup mRootView;
    protected View mBackground;
    protected Context mContext;//上下文
    @Nullable
    protected Activity mActivity;//上下文


    public BasePopWindow(Context context){
        // The final true makes the window focusable. The null content is replaced in init.
        super(null, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        init(context);
    }

    public BasePopWindow(Context context, int width, int height){
        super(null, width, height,true);
        init(context);
    }

    public BasePopWindow(View customView){
        super(customView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        init(customView.getContext());
    }

    public BasePopWindow(View customView,int width,int height){
        super(customView, width,height,true);
        init(customView.getContext());
    }

    private void init(Context context){
        mContext=context;
        if (context instanceof Activity){
            // Stays null for non-Activity contexts, hence @Nullable.
            mActivity=(Activity)context;
        }
        setFocusable(true);
        mBackground=new View(context);
        setOutsideTouchable(true);
        // This calls into the subclass during construction, before the subclass constructor body
        // runs, so initContentView must not depend on fields set there.
        setContentView(initContentView());

    }

    protected abstract View initContentView();

    @Override
    public void dismiss() {
        LogUtils.i("dismiss!!!!!!!!");

        // mRootView is null until a show method has run.
        if (mRootView != null) {
            mRootView.removeView(mBackground);
        }
        super.dismiss();
    }

    protected void setShowBackground(View anchor){

    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor,0,0);

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // The root is captured after showing so dismiss knows which view group to detach
        // mBackground from.
        mRootView =(ViewGroup) anchor.getRootView();
        setShowBackground(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        mRootView=(ViewGroup) parent.getRootView();
        setShowBackground(parent);
    }
}
