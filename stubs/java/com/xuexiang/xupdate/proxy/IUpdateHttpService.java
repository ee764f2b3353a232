// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: the network interface that
// the app's updateversion.http.OKHttpUpdateHttpService implements and App.initUpdate hands to
// XUpdate.setIUpdateHttpService. Nothing calls its members, so it has none.
package com.xuexiang.xupdate.proxy;

public interface IUpdateHttpService {
}
