/*
 * Runs the input method service. onCreateInputView inflates the themed keys and suggestion strip,
 * then publishes them with the banner container through the static KeyboardSwitcher.
 * onStartInputView clears the composed word and asks AdsUtil to show the banner, and onKey edits
 * the composing StringBuilder and mirrors it into the editor as composing text. Every edit ends in
 * updateSuggestions, which asks SoftDictionary for words and hands them to the strip; a tapped
 * strip word comes back through pickSuggestion. onCreateInputView must run before onStartInputView
 * or onKey, since strip is null until then.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.google.android.gms.ads.AdListener;
import com.obdarel.eazytype.gujarati.free.R;
import com.obdarel.eazytype.gujarati.free.util.AdsUtil;
import com.obdarel.eazytype.gujarati.free.util.AppContext;
import com.obdarel.eazytype.gujarati.free.views.SuggestionStripHalperView;
import com.obdarel.eazytype.gujarati.free.wordslibs.SoftDictionary;

import java.util.ArrayList;

/**
 * The keyboard. Letters build the word being composed, which the strip turns into Gujarati
 * suggestions; a tapped suggestion replaces the composed letters.
 */
public class LatinIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * The limit handed to SoftDictionary.getSuggestions on every lookup.
     */
    private static final int MAX_SUGGESTIONS = 8;

    /** The parts of the input view built last. */
    public static KeyboardSwitcher keyboardSwitcher;

    /**
     * One source object shared by every lookup; it is passed to SoftDictionary as its dictionary
     * argument.
     */
    private final Dictionary dictionary = new Dictionary();
    /**
     * The Latin letters typed since the last commit. They are both the editor's composing text and
     * the query for suggestions.
     */
    private final StringBuilder composing = new StringBuilder();
    private SuggestionStripHalperView strip;

    @Override
    public void onCreate() {
        // Registering with AppContext is what lets the strip's click listener reach pickSuggestion
        // through AppContext.latinIME.
        super.onCreate();
        ((AppContext) getApplication()).setLatinIME(this);
    }

    /**
     * Builds the input view in the chosen theme, and creates the shared banner.
     */
    @Override
    public View onCreateInputView() {
        AppContext appContext = (AppContext) getApplication();
        // The banner is created again on every rebuild of the input view, before the layout that
        // holds its container is inflated.
        appContext.createBannerAdView();
        // The chosen theme's style wraps the service context, so both the inflated layout and the
        // Keyboard read their attributes from it.
        ContextThemeWrapper themed = new ContextThemeWrapper(this, KeyboardTheme.getKeyboardTheme(this).styleId);
        View inputView = LayoutInflater.from(themed).inflate(R.layout.input_view, null);
        KeyboardView keys = inputView.findViewById(R.id.keyboard);
        keys.setKeyboard(new Keyboard(themed, R.xml.keys));
        keys.setOnKeyboardActionListener(this);
        strip = inputView.findViewById(R.id.suggestionStrip);
        // Each rebuild replaces the static switcher, so AdsUtil and the tests always reach the
        // container of the view built last.
        keyboardSwitcher = new KeyboardSwitcher(inputView, (LinearLayout) inputView.findViewById(R.id.adContainer),
                new AdListener() {
                });
        appContext.setKeyboardSwitcher(keyboardSwitcher);
        return inputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // A new input field starts with no composed word and, through updateSuggestions, with an
        // empty strip.
        composing.setLength(0);
        updateSuggestions();
        // The banner is requested on every start of input, not only when the view is built.
        AdsUtil.showAdView(this);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // Delete trims the composed word first and only touches the editor's text when nothing is
        // composed. For example, composing "ka" becomes "k", which is re-sent as composing text;
        // with nothing composed, the character before the cursor is removed.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (composing.length() > 0) {
                composing.setLength(composing.length() - 1);
                ic.setComposingText(composing, 1);
            } else {
                ic.deleteSurroundingText(1, 0);
            }
        } else if (primaryCode == ' ') {
            // Space commits the composed word plus a space (just " " when nothing is composed) and
            // starts a new word.
            ic.commitText(composing + " ", 1);
            composing.setLength(0);
        } else {
            // Any other code is appended as one char, and the whole composed word is re-sent,
            // replacing the previous composing text.
            composing.append((char) primaryCode);
            ic.setComposingText(composing, 1);
        }
        updateSuggestions();
    }

    /**
     * Commits the word in place of the composed letters.
     */
    public void pickSuggestion(String word) {
        // commitText replaces the current composing text, so the Latin letters give way to the
        // chosen word and the cursor lands after it.
        getCurrentInputConnection().commitText(word, 1);
        composing.setLength(0);
        updateSuggestions();
    }

    private void updateSuggestions() {
        // An empty composed word skips the lookup and clears the strip with an empty list.
        ArrayList<SuggestedWords.SuggestedWordInfo> words = composing.length() == 0 ? new ArrayList<>()
                : SoftDictionary.getSuggestions(this, composing.toString(), dictionary, MAX_SUGGESTIONS);
        strip.showSuggestions(new SuggestedWords(words));
    }

    /**
     * The remaining keyboard callbacks do nothing; only onKey acts on keys.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
