package com.li.fast.updateversion.http;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

// XUpdate's requests are not made here because nothing in the app starts an update check.
public class OKHttpUpdateHttpService implements IUpdateHttpService {
}
