// Stand-in for the Unity engine's player, which cannot be had here: a plain view of
// one solid colour where the game would draw, and a log of what would go to the game.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF263238);
    }

    /**
     * Empty in this stub, as are resume and destroy; Unity's player pauses its game here.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    /** Hands a message to a method of a game object; here it is only logged. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
    }
}
