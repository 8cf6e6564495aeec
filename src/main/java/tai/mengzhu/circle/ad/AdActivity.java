/*
 * Base of the screens that show an ad before playing. No ad SDK is bundled: the ad here is a
 * stand-in that closes at once, so showAd() goes straight on to setupPlayer().
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class AdActivity extends Activity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is set before init(), so subclasses can find their views there.
        setContentView(getLayoutId());
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected abstract void setupPlayer();

    // 广告关闭后进入播放
    protected void showAd() {
        setupPlayer();
    }
}
