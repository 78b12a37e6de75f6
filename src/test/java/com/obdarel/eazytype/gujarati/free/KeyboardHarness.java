/*
 * Wires a LatinIME service to an EditText inside a Robolectric activity so tests can tap keys and
 * read the strip. The constructor creates the service, starts input on the editor's connection
 * through the service's InputMethodImpl, builds the input view, adds it below the editor and shows
 * it. show can be called again to restart the view. type taps keys by dispatching touch events at
 * their centres, and the strip helpers read the suggestion views back as text.
 */
package com.obdarel.eazytype.gujarati.free;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.gujarati.free.views.SuggestionStripHalperView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The manifest's keyboard service in an editor, as Android joins them: the service is created, an
 * input is started on the editor's connection, and the input view is shown under the editor.
 */
public class KeyboardHarness {
    public final LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
    public final EditText editor;
    public final View inputView;
    /**
     * One EditorInfo is shared by startInput and every show, so each restart describes the same
     * editor.
     */
    private final EditorInfo editorInfo = new EditorInfo();

    public KeyboardHarness() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        editor = new EditText(activity);
        screen.addView(editor);
        activity.setContentView(screen);
        ((InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface())
                .startInput(editor.onCreateInputConnection(editorInfo), editorInfo);
        // This call also replaces LatinIME.keyboardSwitcher, so the newest harness owns the static
        // banner state.
        inputView = ime.onCreateInputView();
        screen.addView(inputView);
        show();
    }

    /** Shows the keyboard in the editor (again). */
    public void show() {
        ime.onStartInputView(editorInfo, false);
        // Idling the main looper runs work posted during the start before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the keys of the letters, " " for space and "<" for delete. */
    public void type(String keys) {
        KeyboardView keyboardView = inputView.findViewById(R.id.keyboard);
        for (char c : keys.toCharArray()) {
            // '<' stands for delete and every other character is its own key code, so "ka<" taps
            // k, then a, then delete.
            int code = c == '<' ? Keyboard.KEYCODE_DELETE : c;
            // Every key whose first code matches is tapped, and a character with no key is skipped
            // without error.
            for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
                if (key.codes[0] == code) {
                    long time = SystemClock.uptimeMillis();
                    // Touching the key's centre makes KeyboardView resolve the touch to that key.
                    float x = key.x + key.width / 2f;
                    float y = key.y + key.height / 2f;
                    // A down followed by an up 20 ms later makes one tap, which KeyboardView
                    // reports through onKey.
                    keyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                    keyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0));
                    // Idling after each tap lets the posted handling finish before the next key.
                    ShadowLooper.idleMainLooper();
                }
            }
        }
    }

    /**
     * Reads each strip child's text in display order.
     */
    public List<String> stripWords() {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < strip().getChildCount(); i++) {
            words.add(((TextView) strip().getChildAt(i)).getText().toString());
        }
        return words;
    }

    /**
     * A word not on the strip gives index -1, and ViewGroup.getChildAt(-1) returns null.
     */
    public TextView stripWord(String word) {
        return (TextView) strip().getChildAt(stripWords().indexOf(word));
    }

    public SuggestionStripHalperView strip() {
        return inputView.findViewById(R.id.suggestionStrip);
    }
}
