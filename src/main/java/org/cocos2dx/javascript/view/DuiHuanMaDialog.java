/*
 * A centered input dialog. Its submit button looks enabled only while the text field is non-empty,
 * and a submit hands the entered text to a TijiaoListener and then closes the dialog. A
 * TextWatcher switches the button between two background drawables as the text changes.
 * setTijiaoListener must be called before the button is tapped, since onClick calls the listener
 * without a null check.
 */
package org.cocos2dx.javascript.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.norrilor.lp4.R;

import org.cocos2dx.javascript.util.StringUtils;

public class DuiHuanMaDialog extends Dialog implements View.OnClickListener {
    TijiaoListener listener;
    private int type;
    private Activity mActivity;
    private String title;
    private String url;
    TextView tv_duihuanma;
    EditText etv_yzm;
    TextView btn_jigou;

    public void setTijiaoListener(TijiaoListener listener) {
        this.listener = listener;
    }

    public DuiHuanMaDialog(@NonNull Activity mActivity, int type) {
        super(mActivity);
        this.type = type;
        this.mActivity = mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setCancelable(true);
        setContentView(R.layout.view_duihuanma);
        etv_yzm=findViewById(R.id.etv_yzm);
        tv_duihuanma=findViewById(R.id.tv_duihuanma);
        btn_jigou=findViewById(R.id.btn_jigou);
        btn_jigou.setClickable(false);
        // setOnClickListener makes the view clickable again, so the emptiness check in onClick is
        // what blocks an empty submit.
        btn_jigou.setOnClickListener(this);
        etv_yzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit: typing the first character switches to the _n drawable, and
                // deleting the last one switches back to _u.
                if(!StringUtils.isEmpty(etv_yzm.getText())){
                    btn_jigou.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.center_free_btn_commit_n));
                    btn_jigou.setClickable(true);
                }else{
                    btn_jigou.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.center_free_btn_commit_u));
                    btn_jigou.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 获取 Window 对象，设置对话框居中显示
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onClick(View v) {
        if (null == v) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_jigou:
                // Guards the submit, because the button stays clickable even when the field is
                // empty.
                if(StringUtils.isEmpty(etv_yzm.getText())){
                    return;
                }
                // The appended "" turns the Editable into a String.
                listener.onTijiao(etv_yzm.getText()+"");
                dismiss();
                break;
        }
    }

    public interface TijiaoListener {
        void onTijiao(String yzm);
    }
}
