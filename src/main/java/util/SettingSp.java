/*
 * Reads ad settings such as position ids from the app's private preferences file "setting",
 * through one shared instance.
 */
package util;

import android.content.Context;

import com.unity3d.player.UnityPlayerActivity;

// 广告位等设置，存于应用的 SharedPreferences
public class SettingSp {
    public static final String NAME = "setting";
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        // Works only once UnityPlayerActivity.onCreate has set mActivity; an unset key returns
        // defaultValue.
        return UnityPlayerActivity.mActivity.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
