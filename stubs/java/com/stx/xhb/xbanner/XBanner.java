// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: a plain view so that the
// activity_all_play_app layout inflates and ActivityAllPlayAppBinding can hold it. Nothing in the
// app calls a banner method on it, so it shows nothing.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class XBanner extends View {
    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
