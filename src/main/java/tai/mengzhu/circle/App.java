/*
 * Keeps the running App in a static field from onCreate on, then calls HttpInitializer.init;
 * getContext returns null before onCreate.
 */
package tai.mengzhu.circle;

import android.app.Application;

import tai.mengzhu.circle.util.HttpInitializer;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        HttpInitializer.init(this);
    }

    public static App getContext() {
        return context;
    }
}
