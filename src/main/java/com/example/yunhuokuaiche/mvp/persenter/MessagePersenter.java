/*
 * Sends a message type and user id, in that order, to messageList and passes the reply to the
 * view's messageReturn.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.MessageConstract;

public class MessagePersenter extends BasePersenter<MessageConstract.View> {
    public void messageData(int type, int uid) {
        request(api.messageList(type, uid), bean -> mView.messageReturn(bean));
    }
}
