/*
 * Edit text whose right compound drawable is a clear icon, shown only while the field holds text;
 * an ACTION_UP inside the icon's width from the right padding edge empties the field and is
 * consumed.
 */
package com.sydenex.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dataoke.shoppingguide.app812164.R;

/**
 * Description： 可清空的输入框
 * The clear icon at the right shows while there is text; tapping it empties the field.
 */
public class CleanableEditText extends AppCompatEditText {

    private final Drawable clearIcon;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = getResources().getDrawable(R.drawable.ic_edit_clear);
        // setCompoundDrawables does not size the drawable itself, so its bounds are set here once.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor can call onTextChanged before clearIcon is assigned, hence the
        // null check.
        if (clearIcon != null) {
            showClearIcon(text.length() > 0);
        }
    }

    private void showClearIcon(boolean show) {
        setCompoundDrawables(null, null, show ? clearIcon : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A 400 px wide view with 16 px right padding and a 48 px icon clears on a release at x of
        // 336 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
