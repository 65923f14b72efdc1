/*
 * A bare View subclass with no behavior beyond the Context constructor.
 */
package org.cocos2dx.javascript.view;

import android.content.Context;
import android.view.View;

public class AdvertView  extends View{
    public AdvertView(Context context) {
        super(context);
    }

}
