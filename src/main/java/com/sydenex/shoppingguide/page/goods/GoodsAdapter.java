/*
 * Binds NormGoodsBean items into goods_item rows and keeps the ids of checked items in a set that
 * callers read and edit directly. setGoods replaces the items and clears the selection;
 * setCheckable shows or hides every row's checkbox. A row's own checkbox toggles its id, while
 * bulk edits to the set need notifyDataSetChanged afterwards so the rows redraw from it.
 */
package com.sydenex.shoppingguide.page.goods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description： 商品列表适配器：标题、价格、券；可勾选时每项带复选框，勾选的商品 id 记在 selected 中
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {

    private final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Keyed by goods id, so items sharing an id are checked and unchecked together.
     */
    private final Set<String> selected = new HashSet<>();
    private boolean checkable;

    public void setGoods(List<NormGoodsBean> list) {
        goods.clear();
        // Copied into the adapter's own list, so later edits to the caller's list do not show
        // until setGoods is called again.
        goods.addAll(list);
        selected.clear();
        notifyDataSetChanged();
    }

    public List<NormGoodsBean> getGoods() {
        // The live list, which CollectPresenterImpl walks to select items.
        return goods;
    }

    public Set<String> getSelected() {
        return selected;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NormGoodsBean bean = goods.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvPrice.setText(holder.itemView.getContext().getString(R.string.goods_price, String.valueOf(bean.getPrice())));
        holder.tvCoupon.setText(holder.itemView.getContext().getString(R.string.goods_coupon, String.valueOf(bean.getCoupon_value())));
        holder.tvInvalid.setVisibility(bean.isInvalid() ? View.VISIBLE : View.GONE);
        holder.cbx.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // setChecked does not fire the click listener, so rebinding a recycled row never changes
        // the selection.
        holder.cbx.setChecked(selected.contains(bean.getId()));
        holder.cbx.setOnClickListener(v -> {
            // remove returns false when the id was absent, and then it is added: an item's first
            // click adds its id, the second removes it.
            if (!selected.remove(bean.getId())) {
                selected.add(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox cbx;
        final TextView tvTitle;
        final TextView tvPrice;
        final TextView tvCoupon;
        final TextView tvInvalid;

        Holder(View view) {
            super(view);
            cbx = (CheckBox) view.findViewById(R.id.cbx_goods);
            tvTitle = (TextView) view.findViewById(R.id.tv_goods_title);
            tvPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            tvCoupon = (TextView) view.findViewById(R.id.tv_goods_coupon);
            tvInvalid = (TextView) view.findViewById(R.id.tv_goods_invalid);
        }
    }
}
