/*
 * Types Latin letters into an editor through the KeyboardHarness, using < for the delete key and a
 * space to end a word. It then checks the editor text, the composing span and the words on the
 * suggestion strip.
 */
package com.obdarel.eazytype.gujarati.free;

import android.text.Editable;
import android.view.inputmethod.BaseInputConnection;

import com.android.inputmethod.latin.SuggestedWords;
import com.obdarel.eazytype.gujarati.free.db.MUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * keyboard and an empty editor.
     */
    private final KeyboardHarness keyboard = new KeyboardHarness();

    private String editorText() {
        return keyboard.editor.getText().toString();
    }

    @Test
    public void typedWordGetsGujaratiSuggestionsAndATapCommitsOne() {
        keyboard.type("kamal");
        Editable text = keyboard.editor.getText();
        assertEquals("kamal", text.toString());
        // The typed letters stay one composing span over all five characters, from 0 to 5, until a
        // tap or a space commits them.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(text));
        assertEquals(5, BaseInputConnection.getComposingSpanEnd(text));
        List<String> words = keyboard.stripWords();
        assertTrue(words.toString(), words.contains("કમળ"));
        assertTrue(words.toString(), words.contains("કમલ"));

        // A tap replaces the composing Latin text with the Gujarati word and ends composing, so
        // the span start reads -1 and the strip empties.
        keyboard.stripWord("કમળ").performClick();
        assertEquals("કમળ", editorText());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(keyboard.editor.getText()));
        assertTrue(keyboard.stripWords().isEmpty());
    }

    @Test
    public void oneLetterGivesItsCandidatesAndDeleteAndSpaceEditTheWord() {
        keyboard.type("k");
        // Every candidate that MUtil gives for the single letter k must also be on the strip.
        for (SuggestedWords.SuggestedWordInfo candidate : MUtil.generateSuggestions("k")) {
            assertTrue(keyboard.stripWords().contains(candidate.mWord));
        }
        // Deleting the only composing letter leaves both the editor and the strip empty.
        keyboard.type("<");
        assertEquals("", editorText());
        assertTrue(keyboard.stripWords().isEmpty());

        // The w is deleted before r is typed, and the space commits the Latin word as typed, not a
        // Gujarati suggestion.
        keyboard.type("ghaw<r ");
        assertEquals("ghar ", editorText());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(keyboard.editor.getText()));
        assertTrue(keyboard.stripWords().isEmpty());
        // A delete after the space removes only the space and leaves the committed word.
        keyboard.type("<");
        assertEquals("ghar", editorText());
    }

    @Test
    public void wordThatNoDataHoldsStillGetsItsConversion() {
        // The strip must hold મિત્ર for mitra; the test's name says no stored data holds this
        // word.
        keyboard.type("mitra");
        assertTrue(keyboard.stripWords().toString(), keyboard.stripWords().contains("મિત્ર"));
    }
}
