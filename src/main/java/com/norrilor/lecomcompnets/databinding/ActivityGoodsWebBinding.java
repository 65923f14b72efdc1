/*
 * Binds the activity_goods_web layout and exposes a toolbar, a WebView, a frame container and an
 * overlay made of a RelativeLayout, an ImageView and a close button as typed final fields. All
 * inflate overloads funnel into bind(view, component), whose tag check guards the constructor. The
 * constructor fills seven slots through mapBindings and casts each one. Since the layout declares
 * no variables, the dirty-flag methods only track whether the single 0x1 bit is still set.
 */
package com.norrilor.lecomcompnets.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilor.lp4.R;

public class ActivityGoodsWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold these ids and slot 0 the root; the ids mix the lp4 R class with
     * com.norrilor.lecomcompnets.R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.goods_tool_bar, 1);
        sViewsWithIds.put(R.id.goods_web_view, 2);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.container_buy_bar, 3);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.rl_qrcode, 4);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.img_qrcode, 5);
        sViewsWithIds.put(R.id.btn_qrcode_close, 6);
    }

    public final Button btnQrcodeClose;
    public final FrameLayout containerBuyBar;
    public final Toolbar goodsToolBar;
    public final android.webkit.WebView goodsWebView;
    public final ImageView imgQrcode;
    private final ConstraintLayout mboundView0;
    public final RelativeLayout rlQrcode;

    public ActivityGoodsWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, which are root 0 plus 1 to 6; for example the close button sits at 6 and
        // the WebView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnQrcodeClose = (Button) bindings[6];
        this.containerBuyBar = (FrameLayout) bindings[3];
        this.goodsToolBar = (Toolbar) bindings[1];
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        this.goodsWebView = (WebView) bindings[2];
        this.imgQrcode = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the marker tag that bind() looked for, so a second bind() on the same root
        // throws.
        this.mboundView0.setTag(null);
        this.rlQrcode = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit; nothing is merged because no other bits exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still queued; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, so callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps hasPendingBindings from reporting
        // true after this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityGoodsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds the binding from
        // its root; the cast assumes that binding is this class.
        return (ActivityGoodsWebBinding)android.databinding.DataBindingUtil.<ActivityGoodsWebBinding>inflate(inflater, R.layout.activity_goods_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_web, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsWebBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsWebBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; anything else throws with the
        // tag it had.
        if (!"layout/activity_goods_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsWebBinding(bindingComponent, view);
    }
}
