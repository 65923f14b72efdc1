/*
 * Checks that each of the three data-bound layouts yields its generated binding class however it
 * is created: DataBindingUtil.inflate with and without a parent, the class's own inflate overloads
 * called by reflection, and bind on an already inflated view. assertBindsAllWays drives every
 * route and hands each binding to assertFieldsBound, which matches the public view fields against
 * the root's view tree. A last case checks that bind refuses a view with no layout tag.
 */
package com.norrilor.lecomcompnets.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norrilor.lp4.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.cocos2dx.javascript.SplashedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three data-bound layouts, through each inflate overload, bind and DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Layouts are inflated with the context of a launch activity that has gone through create,
     * start and resume.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(SplashedActivity.class).setup().get());

    /** Every public field of the binding holds the view of its id under the binding's root. */
    private static void assertFieldsBound(ViewDataBinding binding, Class<?> type, int fields) throws Exception {
        // The exact generated class is required, not a subclass or another binding.
        assertSame(type, binding.getClass());
        View root = binding.getRoot();
        int count = 0;
        // Only public fields are counted as view references; the expected count catches a view
        // field added to or dropped from the layout.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers())) {
                continue;
            }
            View view = (View) field.get(binding);
            // A view needs an id, or findViewById below could not look it up.
            assertTrue(field.getName(), view != null && view.getId() != View.NO_ID);
            // The same instance must be found under this binding's root, so a field cannot point
            // into some other inflation.
            assertSame(field.getName(), view, root.findViewById(view.getId()));
            count++;
        }
        assertEquals(fields, count);
        // DataBindingUtil must map the root back to this very binding.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    private void assertBindsAllWays(int layout, Class<?> type, int fields) throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        assertFieldsBound(DataBindingUtil.inflate(inflater, layout, parent, true), type, fields);
        // Attaching to parent must add the layout's root as its single child.
        assertEquals(1, parent.getChildCount());
        assertFieldsBound(DataBindingUtil.inflate(inflater, layout, null, false), type, fields);
        assertFieldsBound((ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater),
                type, fields);
        assertFieldsBound((ViewDataBinding) type.getMethod("inflate", LayoutInflater.class,
                android.view.ViewGroup.class, boolean.class).invoke(null, inflater, parent, false), type, fields);
        // bind accepts a plain inflation because the inflated root carries the layout tag that
        // DataBinderMapper maps back to the layout id.
        assertFieldsBound((ViewDataBinding) type.getMethod("bind", View.class)
                .invoke(null, inflater.inflate(layout, null)), type, fields);
    }

    @Test
    public void goodsBookCardBinds() throws Exception {
        // The counts 3, 6 and 21 are the number of public view fields each generated class is
        // expected to have.
        assertBindsAllWays(R.layout.activity_goods_book_card, ActivityGoodsBookCardBinding.class, 3);
    }

    @Test
    public void goodsWebBinds() throws Exception {
        assertBindsAllWays(R.layout.activity_goods_web, ActivityGoodsWebBinding.class, 6);
    }

    @Test
    public void userMainBinds() throws Exception {
        assertBindsAllWays(R.layout.activity_user_main, ActivityUserMainBinding.class, 21);
    }

    @Test
    public void bindRejectsViewWithoutLayoutTag() {
        try {
            // A new FrameLayout carries no layout tag, so bind has to throw; the message ends in
            // null, the tag it found.
            ActivityGoodsWebBinding.bind(new FrameLayout(inflater.getContext()));
            fail();
        } catch (RuntimeException e) {
            assertEquals("view tag isn't correct on view:null", e.getMessage());
        }
    }
}
