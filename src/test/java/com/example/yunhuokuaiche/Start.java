package com.example.yunhuokuaiche;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (README), outside the test run: the server stand-in with its seed, and the
 * owner's home screen at his seed position, printing the texts that the screen shows.
 */
public class Start extends AppTest {

    @Test
    public void home() {
        locateAt(30.592, 114.305);
        HomeActivity home = open(HomeActivity.class);
        await(() -> home.findViewById(R.id.infor_tv) != null && !text(home, R.id.infor_tv).isEmpty());
        System.out.println("Server stand-in at " + server.url() + ", signed in as the seed's owner (uid 1)");
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
