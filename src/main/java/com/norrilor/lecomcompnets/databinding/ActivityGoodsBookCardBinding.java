/*
 * Binds the activity_goods_book_card layout and exposes its three buttons as typed final fields.
 * Every static inflate and bind path ends in bind(view, component), which checks the root's marker
 * tag before the constructor looks the views up once through mapBindings. With no variables or
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit, under the object's lock.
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

import com.norrilor.lecomcompnets.R;

public class ActivityGoodsBookCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings result; slot 0 is the root, so these ids take
     * slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_books_detail, 1);
        sViewsWithIds.put(R.id.btn_cards_detail, 2);
        sViewsWithIds.put(com.norrilor.lp4.R.id.btn_back, 3);
    }

    public final Button btnBack;
    public final Button btnBooksDetail;
    public final Button btnCardsDetail;
    private final ConstraintLayout mboundView0;

    public ActivityGoodsBookCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 4 covers slots 0 to 3; anything smaller would make the bindings[3] read below
        // throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnBack = (Button) bindings[3];
        this.btnBooksDetail = (Button) bindings[1];
        this.btnCardsDetail = (Button) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the marker tag means bind() rejects this root if it is passed in again;
        // setRootTag then records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and the value is dropped; there are no variable fields
        // to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock invalidateAll uses, so an invalidation that lands after
        // this pass sets the bit again for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityGoodsBookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsBookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGoodsBookCardBinding)android.databinding.DataBindingUtil.<ActivityGoodsBookCardBinding>inflate(inflater, com.norrilor.lp4.R.layout.activity_goods_book_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsBookCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsBookCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.norrilor.lp4.R.layout.activity_goods_book_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsBookCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsBookCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here with the tag it did carry.
        if (!"layout/activity_goods_book_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsBookCardBinding(bindingComponent, view);
    }
}
