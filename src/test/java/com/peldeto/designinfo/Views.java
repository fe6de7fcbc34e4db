/*
 * Test helpers that collect every TextView below a view by depth-first recursion. withText and
 * allText build on textViews, one to find a view by its exact text and the other to dump all the
 * text on a screen.
 */
package com.peldeto.designinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds views on a screen by their text, as a user would. */
public class Views {

    public static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, each parent before its children, so results
            // follow layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    public static TextView withText(View root, String text) {
        for (TextView view : textViews(root)) {
            // contentEquals compares characters whatever the CharSequence type, so styled text
            // matches a plain String. The first match in traversal order wins.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        // An AssertionError fails the calling test with the missing text in its message.
        throw new AssertionError("no view shows " + text);
    }

    public static String allText(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            // Hidden and empty views are included too, each followed by a newline.
            text.append(view.getText()).append('\n');
        }
        return text.toString();
    }
}
