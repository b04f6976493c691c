/*
 * Declares no fields; NextOrderConstract.View.MyDriverDataReturn receives it as a reply.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class MyDriverBean {
}
