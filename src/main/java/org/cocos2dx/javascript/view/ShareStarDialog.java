/*
 * A centered dialog that reports how many people viewed a shared link and how many stars were
 * earned, using the counts given to the constructor. btn_close only dismisses, while btn_fenxiang
 * calls the listener's share() before dismissing. The counts are read once in onCreate, so showing
 * different numbers needs a new dialog.
 */
package org.cocos2dx.javascript.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norrilor.lp4.R;

public class ShareStarDialog extends Dialog implements View.OnClickListener {
    ButtonClickListener listener;
    private int type;
    private Activity mActivity;
    private int personNum;
    Button btn_close;
    Button btn_fenxiang;
    TextView tv_persongNum;
    TextView tv_starNum;
    private int starNum;

    public void setButtonClickListnener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public ShareStarDialog(@NonNull Activity mActivity, int personNum, int starNum) {
        super(mActivity);
        this.personNum = personNum;
        this.starNum = starNum;
        this.mActivity = mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setCancelable(true);
        setContentView(R.layout.view_share_star);
        btn_close=findViewById(R.id.btn_close);
        btn_fenxiang=findViewById(R.id.btn_fenxiang);
        tv_persongNum=findViewById(R.id.tv_persongNum);
        tv_starNum=findViewById(R.id.tv_starNum);
        // For example, personNum 3 and starNum 6 give "有3人查看了你分享的连接" and "你获得6个星星".
        tv_persongNum.setText("有"+personNum+"人查看了你分享的连接");
        tv_starNum.setText("你获得"+starNum+"个星星");
        btn_close.setOnClickListener(this);
        btn_fenxiang.setOnClickListener(this);
    }


    /**
     * 获取 Window 对象，设置对话框居中显示
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // An empty ColorDrawable gives a transparent window background.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onClick(View v) {
        if (null == v) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_fenxiang:
                // setButtonClickListnener must have been called first, because the listener is not
                // null-checked.
                listener.share();
                dismiss();
                break;
        }
    }

    public interface ButtonClickListener {
        void share();
    }
}
