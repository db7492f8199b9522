/*
 * Shows only a title, built in code from the browse_goods string and centred horizontally, as the
 * whole content view.
 */
package com.sydenex.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;

/**
 * Description： 浏览足迹页（更大程序中的页面，此处为带标题的空白页）
 */
public class BrowseGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        // The 24 is in raw pixels, so the gap shrinks on denser screens.
        title.setPadding(0, 24, 0, 0);
        title.setText(R.string.browse_goods);
        setContentView(title);
    }
}
