/*
 * Search results screen: startSearch puts the keyword into the intent, and onCreate places a
 * GoodsListFragment whose path carries the encoded keyword into the activity's content area.
 */
package com.sydenex.shoppingguide.page.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sydenex.shoppingguide.network.ApiClient;

/**
 * Description： 搜索结果页：承载关键字对应的商品列表页
 */
public class GoodsListActivity extends AppCompatActivity {

    public static void startSearch(Context context, String keyword) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyword = getIntent().getStringExtra("keyword");
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, GoodsListFragment.newInstance("/goods?keyword=" + ApiClient.encode(keyword)))
                    .commit();
        }
    }
}
