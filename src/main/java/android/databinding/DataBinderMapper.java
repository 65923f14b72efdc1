/*
 * What an app's build generates for the databinding library: DataBindingUtil asks it for the
 * binding class of a layout id or of a root view's layout tag, and for the names of BR ids.
 */
package android.databinding;

import android.view.View;

import com.norrilor.lecomcompnets.databinding.ActivityGoodsBookCardBinding;
import com.norrilor.lecomcompnets.databinding.ActivityGoodsWebBinding;
import com.norrilor.lecomcompnets.databinding.ActivityUserMainBinding;
import com.norrilor.lp4.R;

class DataBinderMapper {
    /**
     * The manifest's minSdkVersion.
     */
    static final int TARGET_MIN_SDK = 16;

    /**
     * BR's names, indexed by their ids.
     */
    private static final String[] BR_NAMES = {"_all", "detailBookCard", "detailLE", "detailLP",
            "detailSightWords", "detailWords", "starNum", "title"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_goods_book_card:
                return ActivityGoodsBookCardBinding.bind(view, bindingComponent);
            case R.layout.activity_goods_web:
                return ActivityGoodsWebBinding.bind(view, bindingComponent);
            case R.layout.activity_user_main:
                return ActivityUserMainBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * No layout here has a merge root, so none binds from several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_goods_book_card_0":
                return R.layout.activity_goods_book_card;
            case "layout/activity_goods_web_0":
                return R.layout.activity_goods_web;
            case "layout/activity_user_main_0":
                return R.layout.activity_user_main;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return id < 0 || id >= BR_NAMES.length ? null : BR_NAMES[id];
    }
}
