/*
 * Hosts the search fragment in the activity's content view and passes it the category_tag extra
 * from the launching intent.
 */
package com.sydenex.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Description： 搜索页，承载 DtkSearchFragment
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the fragment manager restores the fragment already added, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, DtkSearchFragment.newInstance(getIntent().getStringExtra("category_tag")))
                    .commit();
        }
    }
}
