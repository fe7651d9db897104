package com.privetor.callevan.wxapi;

/**
 * 微信客户端回调activity示例
 */
public class WXPayEntryActivity extends EntryActivity {
}
