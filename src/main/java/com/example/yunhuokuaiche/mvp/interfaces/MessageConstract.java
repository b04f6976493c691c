/*
 * Single reply callback taking the MessageBean that ApiService.messageList returns.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;

public interface MessageConstract {
    interface View extends IBaseView {
        void messageReturn(MessageBean messageBean);
    }
}
