/*
 * Shows each person's name and phone. A tap on the edit view calls Check.edit and a tap anywhere
 * else on the row calls Check.selecter, both with the adapter position. Only one Check is kept,
 * set through setCheck.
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
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;

import java.util.ArrayList;

public class OrderPeopleAdapter extends RecyclerView.Adapter<OrderPeopleAdapter.ViewHolder> {
    private ArrayList<PeopleBean.DataBean> list;
    private Context context;
    private Check check;

    /**
     * The list comes before the context here, the reverse of the other adapters.
     */
    public OrderPeopleAdapter(ArrayList<PeopleBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_people, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PeopleBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.phone.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces any earlier Check. Passing null turns off both kinds of tap.
     */
    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void edit(int position);

        void selecter(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView phone;
        TextView edit;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_people_name);
            phone = itemView.findViewById(R.id.item_people_phone);
            edit = itemView.findViewById(R.id.item_people_edit);
            edit.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // With no Check, or a row that is being removed or updated, the tap does nothing.
            if (check == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            // A tap on the edit view of row 2 calls edit(2). A tap on the name of row 2 calls
            // selecter(2).
            if (v == edit) {
                check.edit(position);
            } else {
                check.selecter(position);
            }
        }
    }
}
