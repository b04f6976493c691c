/*
 * Adds nothing to BaseBean; replies to ApiService.updateStatus carry only code and msg.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import com.example.yunhuokuaiche.mvp.interfaces.bean.BaseBean;

public class OrderStatusBean extends BaseBean {
}
