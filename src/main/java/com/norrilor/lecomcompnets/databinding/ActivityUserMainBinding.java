/*
 * Binds the activity_user_main layout and exposes twenty-one views as typed final fields: a scroll
 * view holding nested linear and constraint layouts, text views, buttons and image buttons, a
 * frame container and an overlay with an image and a close button. Any inflate overload leads to
 * bind(view, component), which rejects a root without this layout's marker tag. The constructor
 * then maps all views in one mapBindings pass. The layout has no variables, so the dirty-flag
 * methods only set, test and clear bit 0x1, each under the object's lock.
 */
package com.norrilor.lecomcompnets.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hms.pay.R;

public class ActivityUserMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 21 hold these ids and slot 0 the root; the ids come from three separate R
     * classes. Adding a view means a new slot number here, a larger size in the mapBindings call
     * and a matching field assignment.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_layout, 1);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.content_layout, 2);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.free_star_layout, 3);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.free_star_title, 4);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.free_star_intro, 5);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_free_star_invite, 6);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.free_star_share, 7);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_free_star_share, 8);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.free_star_comment, 9);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_free_star_comment, 10);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.ll_add_huodong, 11);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_user_agreement, 12);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_yaoqingma, 13);
        sViewsWithIds.put(com.norrilor.lp4.R.id.btn_jigou, 14);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_duihuanma, 15);
        sViewsWithIds.put(com.norrilor.lp4.R.id.goods_list, 16);
        sViewsWithIds.put(com.norrilor.lp4.R.id.btn_back, 17);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.btn_service, 18);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.rl_qrcode, 19);
        sViewsWithIds.put(com.norrilor.lecomcompnets.R.id.img_qrcode, 20);
        sViewsWithIds.put(com.norrilor.lp4.R.id.btn_qrcode_close, 21);
    }

    public final Button btnBack;
    public final Button btnDuihuanma;
    public final ImageButton btnFreeStarComment;
    public final Button btnFreeStarInvite;
    public final ImageButton btnFreeStarShare;
    public final Button btnJigou;
    public final Button btnQrcodeClose;
    public final Button btnService;
    public final Button btnUserAgreement;
    public final Button btnYaoqingma;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout freeStarComment;
    public final TextView freeStarIntro;
    public final ConstraintLayout freeStarLayout;
    public final android.widget.LinearLayout freeStarShare;
    public final TextView freeStarTitle;
    public final android.widget.FrameLayout goodsList;
    public final ImageView imgQrcode;
    public final android.widget.LinearLayout llAddHuodong;
    private final ConstraintLayout mboundView0;
    public final RelativeLayout rlQrcode;
    public final ScrollView scrollLayout;

    public ActivityUserMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the root slot plus 21 mapped ids; btnQrcodeClose reads slot 21, the highest, so
        // the array needs at least 22 entries, and btnBack reads slot 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnBack = (Button) bindings[17];
        this.btnDuihuanma = (Button) bindings[15];
        // Slots 10 and 8 are cast to ImageButton, not Button; the layout's views must have that
        // type or construction throws ClassCastException.
        this.btnFreeStarComment = (ImageButton) bindings[10];
        this.btnFreeStarInvite = (Button) bindings[6];
        this.btnFreeStarShare = (ImageButton) bindings[8];
        this.btnJigou = (Button) bindings[14];
        this.btnQrcodeClose = (Button) bindings[21];
        this.btnService = (Button) bindings[18];
        this.btnUserAgreement = (Button) bindings[12];
        this.btnYaoqingma = (Button) bindings[13];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.freeStarComment = (android.widget.LinearLayout) bindings[9];
        this.freeStarIntro = (TextView) bindings[5];
        this.freeStarLayout = (ConstraintLayout) bindings[3];
        this.freeStarShare = (android.widget.LinearLayout) bindings[7];
        this.freeStarTitle = (TextView) bindings[4];
        this.goodsList = (android.widget.FrameLayout) bindings[16];
        this.imgQrcode = (ImageView) bindings[20];
        this.llAddHuodong = (android.widget.LinearLayout) bindings[11];
        // Slot 0 is the root; clearing its marker tag makes a later bind() on it fail, and
        // setRootTag below ties this binding to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlQrcode = (RelativeLayout) bindings[19];
        this.scrollLayout = (ScrollView) bindings[1];
        setRootTag(root);
        // Requests the first rebind, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds, because 0x1 is the only flag this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while invalidateAll's bit has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a concurrent invalidateAll is never
        // lost between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones, then set to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attached or not, and lets DataBindingUtil build the
        // binding; the result is cast to this class.
        return (ActivityUserMainBinding)android.databinding.DataBindingUtil.<ActivityUserMainBinding>inflate(inflater, com.norrilor.lp4.R.layout.activity_user_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, layout params from a parent are not applied; the root still passes
        // through the tag check in bind().
        return bind(inflater.inflate(com.norrilor.lp4.R.layout.activity_user_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not tagged as this layout, including one already bound, and reports
        // the tag that was found.
        if (!"layout/activity_user_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserMainBinding(bindingComponent, view);
    }
}
