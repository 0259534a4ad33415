/*
 * Shows a splash layout and, 100 ms later, overlays a centred consent panel whose buttons open two
 * text dialogs, quit the process, or accept. Accepting removes the panel and, four seconds later,
 * starts UnityPlayerActivity and finishes this activity. The static activity field set in onCreate
 * is the context every other method uses, so showProgressView, showActivity and the dialogs only
 * work after onCreate has run. initAssets and getString turn an asset file into the string each
 * dialog displays.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jq.htdeemgnnm.vivo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class loadingActivity extends Activity {
    /**
     * Set to the current instance in onCreate; the static showActivity reaches the activity only
     * through this field.
     */
    public static loadingActivity activity;
    public static View SplashViewTwo;
    public static int isshowFullVideo =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.splashactivity);
        // The 100 ms delay lets the layout from setContentView be attached before the panel is
        // stacked on top of it with addContentView.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressView();
            }
        },100);

    }

    /**
     * Runs when the consent button is tapped. The 4000 ms delay keeps the splash layout on screen
     * before the Unity activity replaces it, and finish drops this activity from the back stack so
     * Back does not return to the splash.
     */
    public static void showActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
//                启动unity
                Intent intent = new Intent(activity, UnityPlayerActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 4000);
    }

    public void showProgressView() {
        // WRAP_CONTENT with CENTER gravity keeps the panel at its own size in the middle of the
        // splash instead of stretching it over the whole screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        SplashViewTwo = View.inflate(activity, R.layout.showlogo, null);
        activity.addContentView(SplashViewTwo, params);
        // tv_yinsi2 is wired to showyhxy and tv_xieyi1 to showyszc; the pairing of ids and dialogs
        // is exactly as written here.
        Button yhxy = SplashViewTwo.findViewById(R.id.tv_yinsi2);
        yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyhxy();
            }
        });
        Button yszc = SplashViewTwo.findViewById(R.id.tv_xieyi1);
        yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showyszc();
            }
        });

        Button exit = SplashViewTwo.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish followed by System.exit ends the whole process, not just this screen, so
                // declining never reaches the Unity activity.
                activity.finish();
                System.exit(0);
            }
        });

        // Removing the panel from android.R.id.content first hides it during the four-second wait
        // that showActivity adds before the switch.
        Button qued = SplashViewTwo.findViewById(R.id.qued);
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(SplashViewTwo);
//                启动unity
                showActivity();
            }
        });
    }


    /**
     * Reads yszc.txt from assets and shows it with a fixed title in the dialog_xieyi_yinsi_style
     * layout; showyhxy repeats the same steps with a different asset and title, so layout changes
     * affect both.
     */
    public void showyszc() {
        String yszc = initAssets("yszc.txt");
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText("隐私政策");
        TextView content = dialogView.findViewById(R.id.tv_content);
        content.setText(yszc);
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .show();
        // Size is set after show(), which creates the dialog and its window. 800 is in pixels, so
        // the dialog's size on screen changes with display density.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = 800; // 设置宽度
        layoutParams.height = 800; // 设置高度
        alertDialog.getWindow().setAttributes(layoutParams);
        // A transparent window background leaves the inflated layout's own background as the
        // visible shape of the dialog.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置Dialog背景透明
    }

    /**
     * Same steps as showyszc, but with yhsyxy.txt and the service-agreement title.
     */
    public void showyhxy() {
        String yhsyxy = initAssets("yhsyxy.txt");

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText("用户服务协议");
        TextView content = dialogView.findViewById(R.id.tv_content);
        content.setText(yhsyxy);
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .show();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = 800; // 设置宽度
        layoutParams.height = 800; // 设置高度
        alertDialog.getWindow().setAttributes(layoutParams);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 设置Dialog背景透明

    }

    /**
     * Returns null when the asset cannot be opened; the stack trace is printed and
     * TextView.setText then shows empty text.
     */
    public String initAssets(String name) {
        String message = null;
        try {
            message = getString(getAssets().open(name));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return message;
    }


    /**
     * readLine strips each line ending and a single "\n" is appended after every line, so "a\r\nb"
     * becomes "a\nb\n". Any non-empty result ends with a newline, and an empty stream gives "".
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
