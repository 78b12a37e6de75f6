/*
 * Long-pressing a strip word opens SuggestionTextView's popup. Remove stores the word in the
 * BlackListWords database, so it leaves the strip now and after the word is typed again, while
 * Cancel changes nothing. The popup and its buttons are static fields, so each step acts on the
 * one popup that the last long press opened.
 */
package com.obdarel.eazytype.gujarati.free;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obdarel.eazytype.gujarati.free.helper.BlackListWords;
import com.obdarel.eazytype.gujarati.free.views.SuggestionTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SuggestionRemovalTest {
    private final KeyboardHarness keyboard = new KeyboardHarness();

    private int blacklisted(String word) {
        // Counts matching rows through its own BlackListWords helper, so it reads the database
        // that the removal wrote; it closes the cursor and the database on every call.
        SQLiteDatabase db = new BlackListWords(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM blacklistedWordsTable WHERE GUJARATIWords = ?",
                new String[]{word});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();
        return count;
    }

    @Test
    public void removedWordLeavesTheStripAndLaterSuggestions() {
        keyboard.type("kamal");
        // true means the long press was consumed; the last test shows that a view without a word
        // returns false.
        assertTrue(keyboard.stripWord("કમળ").performLongClick());
        assertTrue(SuggestionTextView.popupWindow.isShowing());
        assertTrue(SuggestionTextView.messageText.getText().toString().contains("કમળ"));

        SuggestionTextView.removeButton.performClick();
        assertFalse(SuggestionTextView.popupWindow.isShowing());
        // Removal takes effect at once: the strip drops કમળ but keeps other suggestions such as
        // કમલ.
        assertFalse(keyboard.stripWords().contains("કમળ"));
        assertTrue(keyboard.stripWords().contains("કમલ"));
        assertEquals(1, blacklisted("કમળ"));

        // Five deletes clear kamal before it is typed again, so the strip is rebuilt and still
        // leaves out the blacklisted word.
        keyboard.type("<<<<<kamal");
        assertEquals("kamal", keyboard.editor.getText().toString());
        assertTrue(keyboard.stripWords().contains("કમલ"));
        assertFalse(keyboard.stripWords().contains("કમળ"));
    }

    @Test
    public void cancelKeepsTheWordAndAViewWithoutAWordIsNotConsumed() {
        keyboard.type("kamal");
        assertTrue(keyboard.stripWord("કમળ").performLongClick());
        SuggestionTextView.cancelButton.performClick();
        assertFalse(SuggestionTextView.popupWindow.isShowing());
        assertTrue(keyboard.stripWords().contains("કમળ"));
        assertEquals(0, blacklisted("કમળ"));

        // Built with null attributes and no word set, so its long press must not be consumed.
        SuggestionTextView noWord = new SuggestionTextView(keyboard.ime, null, 0);
        assertFalse(noWord.onLongClick(noWord));
    }
}
