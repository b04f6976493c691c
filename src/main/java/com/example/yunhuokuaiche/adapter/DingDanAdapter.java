/*
 * Shows one row per order, with the order code and "start → end". A tap on the row goes to the
 * onclick listener and a tap on the agin view goes to the onItemAginClick listener. Both listeners
 * get the adapter position and are set after construction. A listener that is not set leaves that
 * kind of tap without effect.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;

import java.util.ArrayList;

public class DingDanAdapter extends RecyclerView.Adapter<DingDanAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is stored as passed and read on every bind, so the caller must notify the adapter
     * after changing it.
     */
    private ArrayList<DingDanBean.DataBean> list;
    private onclick clickListener;
    private onItemAginClick aginListener;

    public DingDanAdapter(Context context, ArrayList<DingDanBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dingdan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DingDanBean.DataBean bean = list.get(position);
        holder.code.setText("订单号：" + bean.getOrder_code());
        // For start "A" and end "B" the row reads "A → B".
        holder.address.setText(bean.getStart_name() + " → " + bean.getEnd_name());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnclick(onclick clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemAginClick(onItemAginClick aginListener) {
        this.aginListener = aginListener;
    }

    public interface onclick {
        void onClick(int position);
    }

    public interface onItemAginClick {
        void onItemAginClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView code;
        TextView address;
        TextView agin;

        ViewHolder(View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.item_dingdan_code);
            address = itemView.findViewById(R.id.item_dingdan_address);
            agin = itemView.findViewById(R.id.item_dingdan_agin);
            // Both views use the same handler. The agin view has its own listener, so a tap on it
            // does not also count as a row tap.
            agin.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // While an update is pending or the row has been removed, the position is NO_POSITION
            // and the tap is ignored.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The view is matched by identity to choose which listener gets the position.
            if (v == agin) {
                if (aginListener != null) {
                    aginListener.onItemAginClick(position);
                }
            } else if (clickListener != null) {
                clickListener.onClick(position);
            }
        }
    }
}
