/*
 * Declares no fields; DriverConstract.View.OrderListInforDataReturn receives it as a reply.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class OnderInforBean {
}
