/*
 * Lists the current user's messages of one type. initView reads the type argument and attaches
 * MessageAdapter to a list owned by the fragment. initData shows a loading dialog and asks
 * MessagePersenter for messages of that type for the user id from MyApp. messageReturn then closes
 * the dialog and refills the list.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MessageAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MessageConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;
import com.example.yunhuokuaiche.mvp.persenter.MessagePersenter;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements MessageConstract.View {
    @BindView(R.id.message_ry)
    RecyclerView messageRy;
    private MessageAdapter messageAdapter;

    /**
     * Passed to the adapter by reference, so messageReturn refills it in place and then notifies
     * the adapter.
     */
    private ArrayList<MessageBean.DataBean> list = new ArrayList<>();
    private int type;
    private Dialog loadingDialog;

    @Override
    protected void initView(View view) {
        // A missing "type" argument defaults to 0, and that value is sent to the request as is.
        type = getArguments().getInt("type", 0);
        Log.i("TAG", "initView: " + type);
        messageRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageAdapter(getActivity(), list);
        messageRy.setAdapter(messageAdapter);
    }

    @Override
    protected void initData() {
        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        ((MessagePersenter) persenter).messageData(type, MyApp.myApp.getUid());

    }

    @Override
    protected IPersenter createPersenter() {
        return new MessagePersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void messageReturn(MessageBean messageBean) {
        // Closed before the code is checked, so the dialog goes away for failed replies as well.
        loadDialogUtils.closeDialog(loadingDialog);
        // On any code other than 1 the old messages stay and only the reply's message text is
        // logged.
        if (messageBean.getCode() == 1) {
            List<MessageBean.DataBean> data = messageBean.getData();
            list.clear();
            list.addAll(data);

            messageAdapter.notifyDataSetChanged();

        } else {
            Log.i("TAG", "messageReturn: " + messageBean.getMsg());
        }
    }

    @Override
    public void showErrMsg(String errMsg) {

    }
}
